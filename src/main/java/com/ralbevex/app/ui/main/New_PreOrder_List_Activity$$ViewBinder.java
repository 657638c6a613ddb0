/*
 * Binds the views of New_PreOrder_List_Activity to its fields through ButterKnife and clears them
 * again. bind looks up each view by resource id in the given source, casts it to the field's type
 * and stores it on the target. The search button and the to-order-list button also get a click
 * listener that forwards to target.onClick. unbind nulls the same eleven fields, so bind must run
 * before any field is read, and unbind once the views are no longer needed.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class New_PreOrder_List_Activity$$ViewBinder<T extends com.ralbevex.app.ui.main.New_PreOrder_List_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the quoted description in its message, when an id is absent from
   * source, so every id below must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for every lookup, so each setOnClickListener call must stay
    // directly after its own lookup or the listener lands on a different view.
    View view;
    view = finder.findRequiredView(source, R.id.PreOrder_SerachType, "field 'mPreOrderSerachType'");
    target.mPreOrderSerachType = finder.castView(view, R.id.PreOrder_SerachType, "field 'mPreOrderSerachType'");
    view = finder.findRequiredView(source, R.id.serachImg, "field 'mSerachImg'");
    target.mSerachImg = finder.castView(view, R.id.serachImg, "field 'mSerachImg'");
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'mSerachTopOrderEdit'");
    target.mSerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'mSerachTopOrderEdit'");
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'mScanTopScanBtn'");
    target.mScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'mScanTopScanBtn'");
    view = finder.findRequiredView(source, R.id.SerachTop_CoustCodeEdit, "field 'mSerachTopCoustCodeEdit'");
    target.mSerachTopCoustCodeEdit = finder.castView(view, R.id.SerachTop_CoustCodeEdit, "field 'mSerachTopCoustCodeEdit'");
    // The description names both the field and the method because this view gets a field binding
    // and a click binding.
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'mScanTopSearchBtn' and method 'onClick'");
    target.mScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'mScanTopSearchBtn'");
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.PreOrder_PreOrderList, "field 'mPreOrderPreOrderList'");
    target.mPreOrderPreOrderList = finder.castView(view, R.id.PreOrder_PreOrderList, "field 'mPreOrderPreOrderList'");
    view = finder.findRequiredView(source, R.id.PreOrder_ToOrderListBtn, "field 'mPreOrderToOrderListBtn' and method 'onClick'");
    target.mPreOrderToOrderListBtn = finder.castView(view, R.id.PreOrder_ToOrderListBtn, "field 'mPreOrderToOrderListBtn'");
    // Both buttons call the same target.onClick, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.PreOrder_OrderCount, "field 'mPreOrderOrderCount'");
    target.mPreOrderOrderCount = finder.castView(view, R.id.PreOrder_OrderCount, "field 'mPreOrderOrderCount'");
    view = finder.findRequiredView(source, R.id.PreOrder_OrderXF, "field 'mPreOrderOrderXF'");
    target.mPreOrderOrderXF = finder.castView(view, R.id.PreOrder_OrderXF, "field 'mPreOrderOrderXF'");
    view = finder.findRequiredView(source, R.id.PreOrder_LabelCount, "field 'mPreOrderLabelCount'");
    target.mPreOrderLabelCount = finder.castView(view, R.id.PreOrder_LabelCount, "field 'mPreOrderLabelCount'");
  }

  /**
   * Nulls every field that bind set, releasing the target's references to the view tree; the click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mPreOrderSerachType = null;
    target.mSerachImg = null;
    target.mSerachTopOrderEdit = null;
    target.mScanTopScanBtn = null;
    target.mSerachTopCoustCodeEdit = null;
    target.mScanTopSearchBtn = null;
    target.mPreOrderPreOrderList = null;
    target.mPreOrderToOrderListBtn = null;
    target.mPreOrderOrderCount = null;
    target.mPreOrderOrderXF = null;
    target.mPreOrderLabelCount = null;
  }
}
