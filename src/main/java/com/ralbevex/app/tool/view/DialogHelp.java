/*
 * Factory methods for a wait dialog and two AlertDialog builders; nothing is shown here, so
 * callers can adjust the builders and must call show() themselves.
 */
package com.ralbevex.app.tool.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.ralbevex.app.R;

/**
 * 对话框辅助类
 */
public class DialogHelp {

    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog waitDialog = new ProgressDialog(context);
        waitDialog.setMessage(message);
        return waitDialog;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener onClickListener) {
        // A single Confirm button, which runs the given listener when pressed.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.Confirm, onClickListener);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        // The null listener on Cancel still closes the dialog, because AlertDialog buttons dismiss
        // it by default.
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.Confirm, onOkClickListener)
                .setNegativeButton(R.string.Cancel, null);
    }
}
