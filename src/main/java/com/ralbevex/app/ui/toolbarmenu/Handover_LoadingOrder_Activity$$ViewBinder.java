/*
 * Connects the loading-order screen's eight views to the activity's fields by id. Clicks on the
 * address, loading and scan buttons all go to the single target.onClick method, which must tell
 * them apart by the view it receives. Unbinding nulls the eight fields but leaves the click
 * listeners on the views.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class Handover_LoadingOrder_Activity$$ViewBinder<T extends Handover_LoadingOrder_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Handover_LoadingNOText, "field 'HandoverLoadingNOText'");
    target.HandoverLoadingNOText = finder.castView(view, R.id.Handover_LoadingNOText, "field 'HandoverLoadingNOText'");
    view = finder.findRequiredView(source, R.id.Handover_LoadingOrderNoEdit, "field 'HandoverLoadingOrderNoEdit'");
    target.HandoverLoadingOrderNoEdit = finder.castView(view, R.id.Handover_LoadingOrderNoEdit, "field 'HandoverLoadingOrderNoEdit'");
    // The quoted text names both the field and the onClick handler, so a failed lookup reports
    // everything that depends on this view.
    view = finder.findRequiredView(source, R.id.Handover_Loading_AddrBtn, "field 'HandoverLoadingAddrBtn' and method 'onClick'");
    target.HandoverLoadingAddrBtn = finder.castView(view, R.id.Handover_Loading_AddrBtn, "field 'HandoverLoadingAddrBtn'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one. Its enabled flag is shared, so rapid taps on different bound buttons also
    // collapse into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Handover_LoadingBtn, "field 'HandoverLoadingBtn' and method 'onClick'");
    target.HandoverLoadingBtn = finder.castView(view, R.id.Handover_LoadingBtn, "field 'HandoverLoadingBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Handover_Loading_ScanBtn, "field 'HandoverLoadingScanBtn' and method 'onClick'");
    target.HandoverLoadingScanBtn = finder.castView(view, R.id.Handover_Loading_ScanBtn, "field 'HandoverLoadingScanBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining three views are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.RecyclerViewFramLayout, "field 'RecyclerViewFramLayout'");
    target.RecyclerViewFramLayout = finder.castView(view, R.id.RecyclerViewFramLayout, "field 'RecyclerViewFramLayout'");
    view = finder.findRequiredView(source, R.id.activity_handover_loadingorder, "field 'activityHandoverLoadingorder'");
    target.activityHandoverLoadingorder = finder.castView(view, R.id.activity_handover_loadingorder, "field 'activityHandoverLoadingorder'");
  }

  /**
   * After unbind, the activity's eight fields are null, so code that runs later must not
   * dereference them.
   */
  @Override public void unbind(T target) {
    target.HandoverLoadingNOText = null;
    target.HandoverLoadingOrderNoEdit = null;
    target.HandoverLoadingAddrBtn = null;
    target.HandoverLoadingBtn = null;
    target.HandoverLoadingScanBtn = null;
    target.RecyclerViewLayout = null;
    target.RecyclerViewFramLayout = null;
    target.activityHandoverLoadingorder = null;
  }
}
