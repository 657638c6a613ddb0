/*
 * Static helpers for parsing input text, tidying strings, formatting the current date, measuring a
 * time span, masking characters and reading the app version. Most return a default such as 0, an
 * empty string or the input itself instead of throwing.
 */
package com.ralbevex.app.tool;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tool {

    /**
     * Null, blank or non-numeric text all give 0, because trim on null and parseDouble both throw
     * into the catch.
     */
    public static double stringToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Goes through the double parser, so "12.9" gives 12, and values beyond the int range are
     * clamped by the cast.
     */
    public static int stringToInt(String s) {
        return (int) stringToDouble(s);
    }

    public static boolean stringToBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    /** "12.0" -> "12", "12.50" -> "12.5" */
    public static String isDecimals(String s) {
        try {
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return s;
        }
    }

    public static String isStringNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    public static String isStringNullSow(String s) {
        return isStringNull(s);
    }

    /** true when the text is filled in */
    public static boolean isStringNullErr(String s) {
        return s != null && s.length() > 0;
    }

    /** true when the field holds a value other than 0 */
    public static boolean isOrderStrNull(EditText edit) {
        // The text is trimmed, so blanks count as empty; only an exact "0" is rejected, so "0.0"
        // or "00" still count as filled.
        String s = edit.getText().toString().trim();
        return s.length() > 0 && !s.equals("0");
    }

    /** true when the field holds a number above 0 */
    public static boolean isOrderStrdouble(EditText edit) {
        return stringToDouble(edit.getText().toString()) > 0;
    }

    /** hint text at a smaller size (sp) */
    public static void editHitSize(String hint, int size, EditText edit) {
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(new AbsoluteSizeSpan(size, true), 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.setHint(new SpannedString(ss));
    }

    public static String GetDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String GetPrintDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** time between two "yyyy-MM-dd HH:mm:ss" dates, as 天/小时/分 */
    public static String dateDiff(String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Whole minutes between the two; e.g. m = 3065 gives 3065/1440 = 2 天, 3065/60 % 24 = 3
            // 小时 and 3065 % 60 = 5 分. A parse error or null returns an empty string.
            long m = (f.parse(end).getTime() - f.parse(start).getTime()) / 60000;
            return m / 1440 + "天" + m / 60 % 24 + "小时" + m % 60 + "分";
        } catch (Exception e) {
            return "";
        }
    }

    /** replaces the characters in [start,end) with '*' */
    public static String getStarString(String s, int start, int end) {
        StringBuilder b = new StringBuilder(s);
        // Stops at the string's end, so an end past the length is allowed; e.g. "abcdefgh" with 2
        // and 5 gives "ab***fgh".
        for (int i = start; i < end && i < b.length(); i++) b.setCharAt(i, '*');
        return b.toString();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void errorLog(String tag, String msg) {
        // Concatenating with an empty string makes a null msg log as the text "null".
        Log.e(tag, "" + msg);
    }
}
