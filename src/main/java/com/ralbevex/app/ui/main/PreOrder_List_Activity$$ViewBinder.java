/*
 * Connects a PreOrder_List_Activity to its layout by finding six views by resource id, casting
 * each into a field on the target, and wiring both buttons so taps reach the target's onClick.
 * bind fills the fields and unbind nulls the same six.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class PreOrder_List_Activity$$ViewBinder<T extends PreOrder_List_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    target.SerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'SerachTopOrderEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn' and method 'onClick'");
    target.ScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'ScanTopScanBtn'");
    // The debouncing listener drops rapid repeat taps; both buttons share onClick, which receives
    // the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SerachTop_CoustCodeEdit, "field 'SerachTopCoustCodeEdit'");
    target.SerachTopCoustCodeEdit = finder.castView(view, R.id.SerachTop_CoustCodeEdit, "field 'SerachTopCoustCodeEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn' and method 'onClick'");
    target.ScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'ScanTopSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.PreOrder_SerachType, "field 'mPreOrderSerachType'");
    target.mPreOrderSerachType = finder.castView(view, R.id.PreOrder_SerachType, "field 'mPreOrderSerachType'");
  }

  /**
   * Only the fields are cleared here; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.SerachTopOrderEdit = null;
    target.ScanTopScanBtn = null;
    target.SerachTopCoustCodeEdit = null;
    target.ScanTopSearchBtn = null;
    target.RecyclerViewLayout = null;
    target.mPreOrderSerachType = null;
  }
}
