/*
 * Binds five views from the activity's layout to its fields. The complete and scan buttons both
 * call the same onClick, so the target must tell them apart by the clicked view. unbind nulls
 * every field that bind sets, so a field added to one must also be added to the other.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class AddCheckOrderActivity$$ViewBinder<T extends AddCheckOrderActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.CheckOrder_Complete_Btn, "field 'mCheckOrderCompleteBtn' and method 'onClick'");
    target.mCheckOrderCompleteBtn = finder.castView(view, R.id.CheckOrder_Complete_Btn, "field 'mCheckOrderCompleteBtn'");
    // The debouncing listener ignores clicks that arrive right after one has been handled, which
    // guards against quick double taps on the complete button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shared local view is reassigned on each lookup, so each button's listener must be
    // attached before the next findRequiredView call replaces it.
    view = (View) finder.findRequiredView(source, R.id.CheckOrder_Scan_Btn, "field 'mCheckOrderScanBtn' and method 'onClick'");
    target.mCheckOrderScanBtn = finder.castView(view, R.id.CheckOrder_Scan_Btn, "field 'mCheckOrderScanBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'mRecyclerViewLayout'");
    target.mRecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'mRecyclerViewLayout'");
    view = (View) finder.findRequiredView(source, R.id.RecyclerViewFramLayout, "field 'mRecyclerViewFramLayout'");
    target.mRecyclerViewFramLayout = finder.castView(view, R.id.RecyclerViewFramLayout, "field 'mRecyclerViewFramLayout'");
    view = (View) finder.findRequiredView(source, R.id.CheckSignOrder, "field 'mCheckSignOrder'");
    target.mCheckSignOrder = finder.castView(view, R.id.CheckSignOrder, "field 'mCheckSignOrder'");
  }

  public void unbind(T target) {
    target.mCheckOrderCompleteBtn = null;
    target.mCheckOrderScanBtn = null;
    target.mRecyclerViewLayout = null;
    target.mRecyclerViewFramLayout = null;
    target.mCheckSignOrder = null;
  }
}
