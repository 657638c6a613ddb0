/*
 * Looks up the check-order screen's sign-number text and order list by id on bind, casts each to
 * its field's type and stores it on the activity, and sets both fields back to null on unbind.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class Handover_CheckOrder_List$$ViewBinder<T extends Handover_CheckOrder_List> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the source has no view with this id, and the quoted field name
    // only appears in that error.
    view = finder.findRequiredView(source, R.id.Handover_Check_SignNOText, "field 'mHandoverCheckSignNOText'");
    target.mHandoverCheckSignNOText = finder.castView(view, R.id.Handover_Check_SignNOText, "field 'mHandoverCheckSignNOText'");
    view = finder.findRequiredView(source, R.id.Handover_CheckOrder_OrderList, "field 'mHandoverCheckOrderOrderList'");
    target.mHandoverCheckOrderOrderList = finder.castView(view, R.id.Handover_CheckOrder_OrderList, "field 'mHandoverCheckOrderOrderList'");
  }

  @Override public void unbind(T target) {
    target.mHandoverCheckSignNOText = null;
    target.mHandoverCheckOrderOrderList = null;
  }
}
