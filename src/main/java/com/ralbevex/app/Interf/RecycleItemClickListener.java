package com.ralbevex.app.Interf;

import android.view.View;

/**
 * Click callback for a RecyclerView row, given the clicked view and its position.
 */
public interface RecycleItemClickListener {
    void onItemClick(View view, int position);
}
