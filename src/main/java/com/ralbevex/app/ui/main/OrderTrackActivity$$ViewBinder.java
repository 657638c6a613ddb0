/*
 * Connects OrderTrackActivity's annotated fields to the views in its inflated layout and routes
 * clicks on the scan and search buttons to its onClick. bind looks up each required view by ID,
 * casts it to the field's type and stores it on the target. unbind nulls the same six fields so
 * the views can be released. bind must run after the layout is set, since findRequiredView throws
 * when an ID is absent.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class OrderTrackActivity$$ViewBinder<T extends com.ralbevex.app.ui.main.OrderTrackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    target.SerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn' and method 'onClick'");
    target.ScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn'");
    // The debouncing wrapper ignores repeat clicks until it re-enables itself on the main thread,
    // then forwards to onClick, where the view ID picks the action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn' and method 'onClick'");
    target.ScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.orderTrackTopLayout, "field 'orderTrackTopLayout'");
    target.orderTrackTopLayout = finder.castView(view, R.id.orderTrackTopLayout, "field 'orderTrackTopLayout'");
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, R.id.viewpagertab, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears only the fields that bind assigned; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.SerachTopOrderEdit = null;
    target.ScanTopScanBtn = null;
    target.ScanTopSearchBtn = null;
    target.orderTrackTopLayout = null;
    target.viewpagertab = null;
    target.viewpager = null;
  }
}
