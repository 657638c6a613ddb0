/*
 * Uses ButterKnife to bind the single ListView of HandOver_ItemOrder_DialogActivity's layout to
 * its field, throwing if the view is missing or has the wrong type; unbind clears that field
 * again.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralbevex.app.R;

public class HandOver_ItemOrder_DialogActivity$$ViewBinder<T extends HandOver_ItemOrder_DialogActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Handover_ItemOrder_OrderList, "field 'mHandoverItemOrderOrderList'");
    target.mHandoverItemOrderOrderList = finder.castView(view, R.id.Handover_ItemOrder_OrderList, "field 'mHandoverItemOrderOrderList'");
  }

  @Override
  public void unbind(T target) {
    target.mHandoverItemOrderOrderList = null;
  }
}
