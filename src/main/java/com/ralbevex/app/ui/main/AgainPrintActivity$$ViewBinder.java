/*
 * Wires the views of an AgainPrintActivity target to its fields and hands clicks on four buttons
 * to its onClick. bind looks up each of eleven ids in source with findRequiredView and casts the
 * result into the matching field with castView. For the scan, search, start-date and end-date
 * buttons it also installs a DebouncingOnClickListener that forwards the clicked view. unbind sets
 * the same eleven fields back to null, so the fields hold views only between the two calls.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class AgainPrintActivity$$ViewBinder<T extends AgainPrintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: if the id is absent from source, findRequiredView throws, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    // castView converts the found view to the field's declared type; a view of another type fails
    // here, again naming the field.
    target.SerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn' and method 'onClick'");
    target.ScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn'");
    // A debouncing listener drops further clicks until it is re-enabled on a later main-thread
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onClick, with the clicked view passed as p0.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn' and method 'onClick'");
    target.ScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.BaseList_StateType, "field 'mBaseListStateType'");
    target.mBaseListStateType = finder.castView(view, R.id.BaseList_StateType, "field 'mBaseListStateType'");
    view = finder.findRequiredView(source, R.id.OrderStatus_Spi, "field 'mOrderStatusSpi'");
    target.mOrderStatusSpi = finder.castView(view, R.id.OrderStatus_Spi, "field 'mOrderStatusSpi'");
    view = finder.findRequiredView(source, R.id.Top_StartDateName, "field 'mTopStartDateName'");
    target.mTopStartDateName = finder.castView(view, R.id.Top_StartDateName, "field 'mTopStartDateName'");
    view = finder.findRequiredView(source, R.id.Top_StartDate_Edit, "field 'mTopStartDateEdit'");
    target.mTopStartDateEdit = finder.castView(view, R.id.Top_StartDate_Edit, "field 'mTopStartDateEdit'");
    view = finder.findRequiredView(source, R.id.Top_StartDateBtn, "field 'mTopStartDateBtn' and method 'onClick'");
    target.mTopStartDateBtn = finder.castView(view, R.id.Top_StartDateBtn, "field 'mTopStartDateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Top_EndDate_Edit, "field 'mTopEndDateEdit'");
    target.mTopEndDateEdit = finder.castView(view, R.id.Top_EndDate_Edit, "field 'mTopEndDateEdit'");
    view = finder.findRequiredView(source, R.id.Top_EndDateBtn, "field 'mTopEndDateBtn' and method 'onClick'");
    target.mTopEndDateBtn = finder.castView(view, R.id.Top_EndDateBtn, "field 'mTopEndDateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.SerachTopOrderEdit = null;
    target.ScanTopScanBtn = null;
    target.ScanTopSearchBtn = null;
    target.RecyclerViewLayout = null;
    target.mBaseListStateType = null;
    target.mOrderStatusSpi = null;
    target.mTopStartDateName = null;
    target.mTopStartDateEdit = null;
    target.mTopStartDateBtn = null;
    target.mTopEndDateEdit = null;
    target.mTopEndDateBtn = null;
  }
}
