/*
 * Binds the view with id recycler into an EndStationFragment's EndStationRecycler field, and nulls
 * that field on unbind so the released view hierarchy is not held.
 */
package com.ralbevex.app.fragment.mianfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class EndStationFragment$$ViewBinder<T extends EndStationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name goes into the error that findRequiredView reports if the layout lacks the
    // recycler id.
    view = finder.findRequiredView(source, R.id.recycler, "field 'EndStationRecycler'");
    target.EndStationRecycler = finder.castView(view, R.id.recycler, "field 'EndStationRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.EndStationRecycler = null;
  }
}
