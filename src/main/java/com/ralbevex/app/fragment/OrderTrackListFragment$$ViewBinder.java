/*
 * Binds the RecyclerView with id OrderTrackListRecycler into an OrderTrackListFragment's field of
 * the same name when the view is created, and nulls that field again on unbind.
 */
package com.ralbevex.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class OrderTrackListFragment$$ViewBinder<T extends OrderTrackListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout has no view with this id, and names the
    // field in its error.
    view = finder.findRequiredView(source, R.id.OrderTrackListRecycler, "field 'OrderTrackListRecycler'");
    target.OrderTrackListRecycler = finder.castView(view, R.id.OrderTrackListRecycler, "field 'OrderTrackListRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the destroyed view hierarchy be released while the fragment
    // object lives on.
    target.OrderTrackListRecycler = null;
  }
}
