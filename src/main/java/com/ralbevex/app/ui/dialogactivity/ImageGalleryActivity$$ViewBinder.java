/*
 * Connects ImageGalleryActivity to its layout: bind looks up the required horizontal RecyclerView
 * by id, failing if it is absent, and stores it in mRecyclerView, while unbind clears that field
 * again.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class ImageGalleryActivity$$ViewBinder<T extends ImageGalleryActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
