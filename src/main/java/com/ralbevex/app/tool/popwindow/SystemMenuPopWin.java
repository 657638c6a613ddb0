/*
 * Dropdown popup with four entries; each click dismisses the popup first, then opens settings, the
 * password change or the loading screen from the host activity, or finishes every tracked activity
 * through AppManager.
 */
package com.ralbevex.app.tool.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralbevex.app.R;
import com.ralbevex.app.tool.AppManager;
import com.ralbevex.app.ui.System_Settings_Activity;
import com.ralbevex.app.ui.dialogactivity.LodingActivity;
import com.ralbevex.app.ui.toolbarmenu.UpdatePasswordActivity;

/**
 * 系统菜单: 打印机设置, 修改密码, 更新部门信息, 退出
 */
public class SystemMenuPopWin extends PopupWindow implements View.OnClickListener {
    /**
     * Kept apart from the context passed in, because screens are started from this activity.
     */
    private Activity mActivity;

    public SystemMenuPopWin(Context context, Activity activity) {
        // The true flag makes the popup focusable, so it takes key and touch input while shown.
        super(LayoutInflater.from(context).inflate(R.layout.popwin_system_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        // A background drawable, even a transparent one, together with setOutsideTouchable lets a
        // touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.SystemMenu_Settings).setOnClickListener(this);
        view.findViewById(R.id.SystemMenu_UpdatePassword).setOnClickListener(this);
        view.findViewById(R.id.SystemMenu_UpdateDept).setOnClickListener(this);
        view.findViewById(R.id.SystemMenu_Exit).setOnClickListener(this);
    }

    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // A switch on resource ids needs them to be compile-time constants, as they are in an app
        // module.
        switch (v.getId()) {
            case R.id.SystemMenu_Settings:
                mActivity.startActivity(new Intent(mActivity, System_Settings_Activity.class));
                break;
            case R.id.SystemMenu_UpdatePassword:
                mActivity.startActivity(new Intent(mActivity, UpdatePasswordActivity.class));
                break;
            case R.id.SystemMenu_UpdateDept:
                mActivity.startActivity(new Intent(mActivity, LodingActivity.class));
                break;
            case R.id.SystemMenu_Exit:
                // Finishes every activity in AppManager's stack rather than only the host.
                AppManager.getAppManager().AppExit();
                break;
        }
    }
}
