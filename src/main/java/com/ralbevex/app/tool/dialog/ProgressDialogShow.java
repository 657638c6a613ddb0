/*
 * Keeps one shared wait dialog in static state and shows it only while the _isVisible flag is set.
 * The show methods create the dialog through DialogHelp on first use, then refresh its message and
 * show it. hideWaitDialog dismisses the dialog and clears the reference, so the next show builds a
 * new one.
 */
package com.ralbevex.app.tool.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.ralbevex.app.tool.view.DialogHelp;

public class ProgressDialogShow {
    /**
     * Gates both showing and hiding: while it is false, the show methods return null and
     * hideWaitDialog does nothing.
     */
    public static boolean _isVisible;
    private static ProgressDialog _waitDialog;

    public static ProgressDialog showWaitDialogShow(Context content, String loadingName) {
        return showWaitDialog(content, loadingName);
    }

    public static ProgressDialog showWaitDialog(Context content, int loadingName) {
        return showWaitDialog(content, content.getString(loadingName));
    }

    public static ProgressDialog showWaitDialog(
            Context content, String loadingmsg) {
        if (_isVisible) {
            if (_waitDialog == null) {
                _waitDialog = DialogHelp.getWaitDialog(content,
                        loadingmsg);
            }
            if (_waitDialog != null) {
                _waitDialog.setMessage(loadingmsg);
                _waitDialog.setCanceledOnTouchOutside(false);
                _waitDialog.show();
            }

            return _waitDialog;
        }
        return null;
    }

    public static void hideWaitDialog() {
        if (_isVisible && (_waitDialog != null)) {
            try {
                _waitDialog.dismiss();
                _waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
