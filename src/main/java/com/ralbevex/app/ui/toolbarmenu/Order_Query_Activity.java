/*
 * Shows the order query screen: onCreate sets its layout, binds the views, then sets the toolbar
 * title from a string resource.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;

public class Order_Query_Activity extends BaseToolBarActivity {

    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_query);
        // Binding needs the content view set on the line above; without it the lookups would find
        // no views.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.UpdatePassword);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
