/*
 * Adds access to an Android Context on top of okhttpfinal's HttpCycleContext.
 */
package com.ralbevex.app.Interf;

import android.content.Context;

import cn.finalteam.okhttpfinal.HttpCycleContext;

public interface MyHttpCycleContext extends HttpCycleContext {
    Context getContext();

}
