/*
 * Hooks a fragment implements to build its views from a parent View and load data.
 */
package com.ralbevex.app.Interf;

import android.view.View;

public interface BaseFragmentInterface {
    void initView(View parented);
    boolean isEditNull();
    void viewGetString();
    void viewSetString();
    void initData();
}
