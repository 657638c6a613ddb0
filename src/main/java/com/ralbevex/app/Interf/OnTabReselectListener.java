/*
 * Callback run when an already selected tab is selected again.
 */
package com.ralbevex.app.Interf;

public interface OnTabReselectListener {
    void onTabReselect();
}
