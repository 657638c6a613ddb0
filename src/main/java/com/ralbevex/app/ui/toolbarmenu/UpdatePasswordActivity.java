/*
 * Shows the update-password layout with its title set from a string resource once created, and
 * answers true when its base class asks about a back button.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.os.Bundle;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;

public class UpdatePasswordActivity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        setTitleActivityTex(R.string.UpdatePassword);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
