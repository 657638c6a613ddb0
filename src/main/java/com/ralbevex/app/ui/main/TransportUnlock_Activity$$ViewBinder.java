/*
 * Binds the unlock-list screen's widgets by resource id into the activity's fields. It routes
 * clicks on the scan, search and add buttons to the activity's single onClick handler. bind has to
 * run after the activity has set its layout, because every lookup here is required. unbind then
 * clears the same fields so the activity stops holding the views.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class TransportUnlock_Activity$$ViewBinder<T extends TransportUnlock_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs findRequiredView with castView; the quoted description is used only in the
    // error raised when the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    target.SerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn' and method 'onClick'");
    target.ScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn'");
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn' and method 'onClick'");
    target.ScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BaseList_StateType, "field 'BaseListStateType'");
    target.BaseListStateType = finder.castView(view, R.id.BaseList_StateType, "field 'BaseListStateType'");
    view = finder.findRequiredView(source, R.id.BaseList_Add_Btn, "field 'BaseListAddBtn' and method 'onClick'");
    target.BaseListAddBtn = finder.castView(view, R.id.BaseList_Add_Btn, "field 'BaseListAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
          target.onClick(p0);
        }
      });
    // The list view gets no click listener here; the activity wires its paging itself.
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
  }

  /**
   * Nulls exactly the six fields assigned in bind; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.SerachTopOrderEdit = null;
    target.ScanTopScanBtn = null;
    target.ScanTopSearchBtn = null;
    target.BaseListStateType = null;
    target.BaseListAddBtn = null;
    target.RecyclerViewLayout = null;
  }
}
