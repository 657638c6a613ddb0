/*
 * Binds eleven views of the New_SignFor_Car_Activity layout to the activity's fields and sends
 * clicks on five of them to its single onClick method. bind runs the lookups in order, so the
 * first id missing from source ends binding with an error naming that field. unbind nulls the same
 * eleven fields, while the click listeners remain on the views. Binding belongs after the layout
 * has been set on source.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import com.ralbevex.app.R;

public class New_SignFor_Car_Activity$$ViewBinder<T extends com.ralbevex.app.ui.toolbarmenu.New_SignFor_Car_Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SignFor_Car_No_Edit, "field 'SignForCarNoEdit'");
    target.SignForCarNoEdit = finder.castView(view, R.id.SignFor_Car_No_Edit, "field 'SignForCarNoEdit'");
    // RecyclerView_Layout is also bound by the handover screen's binder, but each binder searches
    // only its own source, so the shared id does not clash.
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.SignFor_Car_Scan_image, "field 'SignForCarScanImage' and method 'onClick'");
    // castView casts to the declared type of SignForCarScanImage and fails with the description if
    // the view is of another type. The image view gets a click listener like the buttons.
    target.SignForCarScanImage = finder.castView(view, R.id.SignFor_Car_Scan_image, "field 'SignForCarScanImage'");
    // Each of the five listeners forwards to the same target.onClick with the clicked view, so
    // onClick must branch on the view's id. Debouncing keeps a rapid double tap from reaching it
    // twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SignFor_Car_AddOrder_Btn, "field 'SignForCarAddOrderBtn' and method 'onClick'");
    target.SignForCarAddOrderBtn = finder.castView(view, R.id.SignFor_Car_AddOrder_Btn, "field 'SignForCarAddOrderBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SignFor_CarOrderNo_Edit, "field 'SignForCarOrderNoEdit'");
    target.SignForCarOrderNoEdit = finder.castView(view, R.id.SignFor_CarOrderNo_Edit, "field 'SignForCarOrderNoEdit'");
    view = finder.findRequiredView(source, R.id.SignFor_Car_OrderVerify_Btn, "field 'SignForCarOrderVerifyBtn' and method 'onClick'");
    target.SignForCarOrderVerifyBtn = finder.castView(view, R.id.SignFor_Car_OrderVerify_Btn, "field 'SignForCarOrderVerifyBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SignFor_StartTransport_Btn, "field 'SignForStartTransportBtn' and method 'onClick'");
    target.SignForStartTransportBtn = finder.castView(view, R.id.SignFor_StartTransport_Btn, "field 'SignForStartTransportBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Field names are written here exactly as the activity declares them, m prefix included, so
    // renaming a field there requires the same change in bind and unbind.
    view = finder.findRequiredView(source, R.id.Transport_DepartByBgn_Btn, "field 'mTransportDepartByBgnBtn' and method 'onClick'");
    target.mTransportDepartByBgnBtn = finder.castView(view, R.id.Transport_DepartByBgn_Btn, "field 'mTransportDepartByBgnBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three count views get no click listener here; they are bound only so the activity can
    // reach them through these fields.
    view = finder.findRequiredView(source, R.id.SignFor_OrderCountText, "field 'mSignForOrderCountText'");
    target.mSignForOrderCountText = finder.castView(view, R.id.SignFor_OrderCountText, "field 'mSignForOrderCountText'");
    view = finder.findRequiredView(source, R.id.SignFor_GoodsCountText, "field 'mSignForGoodsCountText'");
    target.mSignForGoodsCountText = finder.castView(view, R.id.SignFor_GoodsCountText, "field 'mSignForGoodsCountText'");
    view = finder.findRequiredView(source, R.id.SignFor_SignGoodsCountText, "field 'mSignForSignGoodsCountText'");
    target.mSignForSignGoodsCountText = finder.castView(view, R.id.SignFor_SignGoodsCountText, "field 'mSignForSignGoodsCountText'");
  }

  /**
   * Nulls the same eleven fields bind assigned, so code touching them after unbind and before
   * another bind gets null.
   */
  @Override public void unbind(T target) {
    target.SignForCarNoEdit = null;
    target.RecyclerViewLayout = null;
    target.SignForCarScanImage = null;
    target.SignForCarAddOrderBtn = null;
    target.SignForCarOrderNoEdit = null;
    target.SignForCarOrderVerifyBtn = null;
    target.SignForStartTransportBtn = null;
    target.mTransportDepartByBgnBtn = null;
    target.mSignForOrderCountText = null;
    target.mSignForGoodsCountText = null;
    target.mSignForSignGoodsCountText = null;
  }
}
