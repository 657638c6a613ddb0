/*
 * Opens the reinput index screen: it sets the layout and toolbar title, and reports that a back
 * button is wanted.
 */
package com.ralbevex.app.ui.main;

import android.os.Bundle;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;

/**
 * 点击进入运单补录页面
 */
public class OrderReinputIndexActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reinput_index);
        // Setting the title after setContentView keeps it on the toolbar of the just-set layout.
        setTitleActivityTex(R.string.ToolBarMenuTitle_ReinputIndex);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
