package com.ralbevex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.ui.MainActivity;

import org.junit.Test;

/**
 * The start command (README): starts the server stand-in and the app at its launcher, StartActivity, logs in
 * (-Duser, -Dpassword; the seed's admin by default) and prints what the home screen shows.
 */
public class StartApp extends AppRun {
    @Test
    public void start() {
        MainActivity main = login(System.getProperty("user", "admin"), System.getProperty("password", "123456"));
        StringBuilder shown = new StringBuilder();
        texts(main.getWindow().getDecorView(), shown);
        System.out.println("App started at StartActivity, logged in; the home screen shows:" + shown);
    }

    /**
     * Appends, depth first in child order, the text of every shown TextView with non-empty text
     * under v, each on a new line indented two spaces. Hidden or empty views add nothing.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.append("\n  ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
