/*
 * Application that stores itself in a static field from onCreate on, so context() can return the
 * app context anywhere (null before then); GetHttpUrl reads the server URL from string resources.
 */
package com.ralbevex.app.application;

import android.app.Application;
import android.content.Context;

import com.ralbevex.app.R;

public class AppContext extends Application {
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context context() {
        return instance;
    }

    public String GetHttpUrl() {
        return getString(R.string.HttpUrl);
    }
}
