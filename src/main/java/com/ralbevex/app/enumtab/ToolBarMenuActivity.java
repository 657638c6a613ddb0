/*
 * Maps each toolbar menu entry to the activity class it opens; UIUtil.showSimpleToolBarBack starts
 * the class returned by getClz and passes the transport extras.
 */
package com.ralbevex.app.enumtab;

import com.ralbevex.app.ui.toolbarmenu.Transport_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Stowage_Activity;

/**
 * Description: 工具栏菜单页面
 */
public enum ToolBarMenuActivity {
    ADDTRANSPORT(Transport_Add_Activity.class),
    STOWAGE(Transport_Stowage_Activity.class);

    private final Class<?> clz;

    ToolBarMenuActivity(Class<?> clz) {
        this.clz = clz;
    }

    public Class<?> getClz() {
        return clz;
    }
}
