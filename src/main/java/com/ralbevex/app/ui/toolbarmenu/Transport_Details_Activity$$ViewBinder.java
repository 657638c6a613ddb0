/*
 * Looks up the transport number text and the signed and not-signed lists in the details layout and
 * stores them in a Transport_Details_Activity's fields, and unbind sets the same three fields back
 * to null. Each lookup is required, so a missing id fails during bind instead of leaving a null
 * field.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class Transport_Details_Activity$$ViewBinder<T extends Transport_Details_Activity> implements ButterKnife.ViewBinder<T > {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Transport_Details_No, "field 'mTransportDetailsNo'");
    target.mTransportDetailsNo = finder.castView(view, R.id.Transport_Details_No, "field 'mTransportDetailsNo'");
    view = finder.findRequiredView(source, R.id.NotSignedList, "field 'mNotSignedRecyclerList'");
    target.mNotSignedRecyclerList = finder.castView(view, R.id.NotSignedList, "field 'mNotSignedRecyclerList'");
    view = finder.findRequiredView(source, R.id.SignedList, "field 'mSignedRecyclerList'");
    target.mSignedRecyclerList = finder.castView(view, R.id.SignedList, "field 'mSignedRecyclerList'");
  }

  @Override
  public void unbind(T target) {
    target.mTransportDetailsNo = null;
    target.mNotSignedRecyclerList = null;
    target.mSignedRecyclerList = null;
  }
}
