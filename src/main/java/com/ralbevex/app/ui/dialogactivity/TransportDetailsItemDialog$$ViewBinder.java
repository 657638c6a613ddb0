/*
 * Binds the single RecyclerView of the transport details dialog to mSignedList and clears it on
 * unbind. The lookup is required, so a missing id or a view of another type stops binding.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class TransportDetailsItemDialog$$ViewBinder<T extends com.ralbevex.app.ui.dialogactivity.TransportDetailsItemDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SignedList, "field 'mSignedList'");
    target.mSignedList = (RecyclerView) finder.castView(view, R.id.SignedList, "field 'mSignedList'");
  }

  @Override public void unbind(T target) {
    target.mSignedList = null;
  }
}
