/*
 * Starts screens with the extras they read: showSimpleActivityBack adds a type flag for three menu
 * URLs and none for the others, and showSimpleToolBarBack opens an enum entry's class with the
 * transport id, number and line type.
 */
package com.ralbevex.app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralbevex.app.enumtab.MenuUrl;
import com.ralbevex.app.enumtab.ToolBarMenuActivity;

public class UIUtil {
    /** opens a menu tile's screen with the type its screen reads */
    public static void showSimpleActivityBack(Activity activity, Class<?> cls, String menuUrl) {
        Intent intent = new Intent(activity, cls);
        // Each of the three URLs sets a different extra key with value 1; any other URL starts the
        // activity without an extra.
        if (MenuUrl.Order_Add.equals(menuUrl)) {
            intent.putExtra("IntentType", 1);
        } else if (MenuUrl.TransportEnd_Index.equals(menuUrl)) {
            intent.putExtra("TransportType", 1);
        } else if (MenuUrl.Transport_HandOverSign.equals(menuUrl)) {
            intent.putExtra("HandOverType", 1);
        }
        activity.startActivity(intent);
    }

    public static void showSimpleToolBarBack(Context context, ToolBarMenuActivity page, String transportId, String transportNo, int lineType) {
        Intent intent = new Intent(context, page.getClz());
        intent.putExtra("TransportId", transportId);
        intent.putExtra("TransportNo", transportNo);
        intent.putExtra("LineType", lineType);
        context.startActivity(intent);
    }
}
