/*
 * Shows and hides a wait ProgressDialog, with a default, resource-id or plain-text message.
 */
package com.ralbevex.app.Interf;

import android.app.ProgressDialog;

public interface DialogControl {
    ProgressDialog showWaitDialog();

    ProgressDialog showWaitDialog(int resid);

    ProgressDialog showWaitDialog(String text);

    void hideWaitDialog();
}
