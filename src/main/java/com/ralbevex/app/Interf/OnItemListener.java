/*
 * Callback for an item's click and long click, given its view and position.
 */
package com.ralbevex.app.Interf;

import android.view.View;

public interface OnItemListener {
    void onItemClickListener(View itemView,int position);
    boolean onItemLongClickListener(View itemView, int position);
}
