/*
 * Wires the views of the Handover_SignOrder_Activity layout into that activity's fields and routes
 * clicks on three buttons to its onClick. bind looks up each view by resource id in source, casts
 * it to the field's type and stores it on target. unbind later clears the same eight fields. bind
 * has to run after the layout is in place, because every lookup is required and fails when an id
 * is absent.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import com.ralbevex.app.R;

public class Handover_SignOrder_Activity$$ViewBinder<T extends com.ralbevex.app.ui.toolbarmenu.Handover_SignOrder_Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when source has no view with this id, so
    // a layout missing any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.Handover_SignNOText, "field 'HandoverSignNOText'");
    target.HandoverSignNOText = finder.castView(view, R.id.Handover_SignNOText, "field 'HandoverSignNOText'");
    view = finder.findRequiredView(source, R.id.Handover_SignOrderNoEdit, "field 'HandoverSignOrderNoEdit'");
    target.HandoverSignOrderNoEdit = finder.castView(view, R.id.Handover_SignOrderNoEdit, "field 'HandoverSignOrderNoEdit'");
    // The description names both the field and onClick because this one view fills the field and
    // also gets the click listener set just below.
    view = finder.findRequiredView(source, R.id.Handover_SignAddrBtn, "field 'HandoverSignAddrBtn' and method 'onClick'");
    target.HandoverSignAddrBtn = finder.castView(view, R.id.Handover_SignAddrBtn, "field 'HandoverSignAddrBtn'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a double tap reaches onClick once. The clicked view is passed on, so onClick can tell the
    // three buttons apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Handover_SignBtn, "field 'HandoverSignBtn' and method 'onClick'");
    target.HandoverSignBtn = finder.castView(view, R.id.Handover_SignBtn, "field 'HandoverSignBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Handover_Sign_ScanBtn, "field 'HandoverSignScanBtn' and method 'onClick'");
    target.HandoverSignScanBtn = finder.castView(view, R.id.Handover_Sign_ScanBtn, "field 'HandoverSignScanBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.RecyclerViewFramLayout, "field 'RecyclerViewFramLayout'");
    target.RecyclerViewFramLayout = finder.castView(view, R.id.RecyclerViewFramLayout, "field 'RecyclerViewFramLayout'");
    view = finder.findRequiredView(source, R.id.activity_handover_signorder, "field 'activityHandoverSignorder'");
    target.activityHandoverSignorder = finder.castView(view, R.id.activity_handover_signorder, "field 'activityHandoverSignorder'");
  }

  /**
   * Clears every field that bind set, so target no longer holds the views. The click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.HandoverSignNOText = null;
    target.HandoverSignOrderNoEdit = null;
    target.HandoverSignAddrBtn = null;
    target.HandoverSignBtn = null;
    target.HandoverSignScanBtn = null;
    target.RecyclerViewLayout = null;
    target.RecyclerViewFramLayout = null;
    target.activityHandoverSignorder = null;
  }
}
