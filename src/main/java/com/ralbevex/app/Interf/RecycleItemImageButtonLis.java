package com.ralbevex.app.Interf;

import android.view.View;

/**
 * Click callback for a view in a row, taking the view and two integer indexes.
 */
public interface RecycleItemImageButtonLis {
    void onClick(View v,int position,int pp);
}
