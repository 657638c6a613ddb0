/*
 * Shows one toast at a time: every new message first cancels the toast kept in the shared static
 * field, so quick successive calls replace the visible message instead of queueing behind it.
 */
package com.ralbevex.app.tool.view;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {
    private static Toast toast;

    public static Toast ShowToastMark(Context context, String msg, int duration) {
        ToastCancle();
        toast = Toast.makeText(context, msg, duration);
        toast.show();
        return toast;
    }

    public static void ShowHttpErrotToastMark(Context context, String errorCode, int duration) {
        ShowToastMark(context, "网络请求失败，错误码：" + errorCode, duration);
    }

    public static void ToastCancle() {
        if (toast != null) toast.cancel();
    }
}
