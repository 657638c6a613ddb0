/*
 * Binds the ten views of one MyAdapter row in New_PreOrder_List_Activity to the fields of its
 * ViewHolder and clears them again. bind looks up each view by id in the given source and casts it
 * to the field's type. unbind nulls the same ten fields. No click listeners are set here.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class New_PreOrder_List_Activity$MyAdapter$ViewHolder$$ViewBinder<T extends com.ralbevex.app.ui.main.New_PreOrder_List_Activity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through source, so the row layout passed in must hold all ten ids, or
   * findRequiredView fails and names the missing field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This id carries a handover_ prefix unlike the rest, so the row layout must include that
    // exact id too.
    view = finder.findRequiredView(source, R.id.handover_CheckItem_Check, "field 'mHandoverCheckItemCheck'");
    target.mHandoverCheckItemCheck = finder.castView(view, R.id.handover_CheckItem_Check, "field 'mHandoverCheckItemCheck'");
    view = finder.findRequiredView(source, R.id.PreOrder_PreNo, "field 'mPreOrderPreNo'");
    target.mPreOrderPreNo = finder.castView(view, R.id.PreOrder_PreNo, "field 'mPreOrderPreNo'");
    view = finder.findRequiredView(source, R.id.PreOrder_CashFeeSum, "field 'mPreOrderCashFeeSum'");
    target.mPreOrderCashFeeSum = finder.castView(view, R.id.PreOrder_CashFeeSum, "field 'mPreOrderCashFeeSum'");
    view = finder.findRequiredView(source, R.id.PreOrder_Freight, "field 'mPreOrderFreight'");
    target.mPreOrderFreight = finder.castView(view, R.id.PreOrder_Freight, "field 'mPreOrderFreight'");
    view = finder.findRequiredView(source, R.id.PreOrder_EndDeptName, "field 'mPreOrderEndDeptName'");
    target.mPreOrderEndDeptName = finder.castView(view, R.id.PreOrder_EndDeptName, "field 'mPreOrderEndDeptName'");
    view = finder.findRequiredView(source, R.id.PreOrder_GoodsCount, "field 'mPreOrderGoodsCount'");
    target.mPreOrderGoodsCount = finder.castView(view, R.id.PreOrder_GoodsCount, "field 'mPreOrderGoodsCount'");
    view = finder.findRequiredView(source, R.id.PreOrder_Packing, "field 'mPreOrderPacking'");
    target.mPreOrderPacking = finder.castView(view, R.id.PreOrder_Packing, "field 'mPreOrderPacking'");
    // Both the id and the field are spelled PrOrder here; a rename has to change both together.
    view = finder.findRequiredView(source, R.id.PrOrder_Consignee, "field 'mPrOrderConsignee'");
    target.mPrOrderConsignee = finder.castView(view, R.id.PrOrder_Consignee, "field 'mPrOrderConsignee'");
    view = finder.findRequiredView(source, R.id.PreOrder_Shipper, "field 'mPreOrderShipper'");
    target.mPreOrderShipper = finder.castView(view, R.id.PreOrder_Shipper, "field 'mPreOrderShipper'");
    view = finder.findRequiredView(source, R.id.PreOrder_Remark, "field 'mPreOrderRemark'");
    target.mPreOrderRemark = finder.castView(view, R.id.PreOrder_Remark, "field 'mPreOrderRemark'");
  }

  /**
   * Clears each field bind set, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mHandoverCheckItemCheck = null;
    target.mPreOrderPreNo = null;
    target.mPreOrderCashFeeSum = null;
    target.mPreOrderFreight = null;
    target.mPreOrderEndDeptName = null;
    target.mPreOrderGoodsCount = null;
    target.mPreOrderPacking = null;
    target.mPrOrderConsignee = null;
    target.mPreOrderShipper = null;
    target.mPreOrderRemark = null;
  }
}
