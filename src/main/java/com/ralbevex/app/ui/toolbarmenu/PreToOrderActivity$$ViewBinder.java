/*
 * Wires the widgets of a pre-order entry screen into a PreToOrderActivity and releases them again,
 * in the ButterKnife ViewBinder form. bind looks up each view by resource id inside source, casts
 * it to the type of the matching target field and stores it there. It also routes clicks on the
 * order button, through a debouncing listener, to the activity's onClick. unbind later sets every
 * one of those fields back to null, so bind must run before the activity reads any of them.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * The type bound T lets the same binder serve PreToOrderActivity and any subclass, since the
 * fields and onClick are reached through target as T.
 */
public class PreToOrderActivity$$ViewBinder<T extends com.ralbevex.app.ui.toolbarmenu.PreToOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched. The same code can therefore bind from an Activity,
   * a View or a Dialog without knowing which one it was handed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and the one setOnClickListener must
    // use it before the next findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an exception that quotes the description string when the id is
    // not found in source. A layout lacking any of these ids stops binding partway, leaving the
    // fields after it unset.
    view = finder.findRequiredView(source, R.id.PreToOrder_OrderNo, "field 'PreToOrderOrderNo'");
    // castView casts to the declared type of the assigned field, inferred from the generic return.
    // If the view is of another widget type, binding fails here, not later at the first use of the
    // field.
    target.PreToOrderOrderNo = finder.castView(view, R.id.PreToOrder_OrderNo, "field 'PreToOrderOrderNo'");
    view = finder.findRequiredView(source, R.id.PreToOrder_GoodsPackagesTex, "field 'PreToOrderGoodsPackagesTex'");
    target.PreToOrderGoodsPackagesTex = finder.castView(view, R.id.PreToOrder_GoodsPackagesTex, "field 'PreToOrderGoodsPackagesTex'");
    view = finder.findRequiredView(source, R.id.Input_CodAmount_Edit, "field 'InputCodAmountEdit'");
    target.InputCodAmountEdit = finder.castView(view, R.id.Input_CodAmount_Edit, "field 'InputCodAmountEdit'");
    // Radio buttons are bound as separate fields. Which one is checked is read later from these
    // references, since the binder records no selection.
    view = finder.findRequiredView(source, R.id.Input_CodAmountT0_Radio, "field 'InputCodAmountT0Radio'");
    target.InputCodAmountT0Radio = finder.castView(view, R.id.Input_CodAmountT0_Radio, "field 'InputCodAmountT0Radio'");
    view = finder.findRequiredView(source, R.id.Input_CodAmountT1_Radio, "field 'InputCodAmountT1Radio'");
    target.InputCodAmountT1Radio = finder.castView(view, R.id.Input_CodAmountT1_Radio, "field 'InputCodAmountT1Radio'");
    view = finder.findRequiredView(source, R.id.Input_CodAmountT3_Radio, "field 'InputCodAmountT3Radio'");
    target.InputCodAmountT3Radio = finder.castView(view, R.id.Input_CodAmountT3_Radio, "field 'InputCodAmountT3Radio'");
    view = finder.findRequiredView(source, R.id.Input_CodAmountT_Radio, "field 'InputCodAmountTRadio'");
    target.InputCodAmountTRadio = finder.castView(view, R.id.Input_CodAmountT_Radio, "field 'InputCodAmountTRadio'");
    view = finder.findRequiredView(source, R.id.Input_InsureAmount_Edit, "field 'InputInsureAmountEdit'");
    target.InputInsureAmountEdit = finder.castView(view, R.id.Input_InsureAmount_Edit, "field 'InputInsureAmountEdit'");
    view = finder.findRequiredView(source, R.id.Input_InsureRate_Edit, "field 'InputInsureRateEdit'");
    target.InputInsureRateEdit = finder.castView(view, R.id.Input_InsureRate_Edit, "field 'InputInsureRateEdit'");
    view = finder.findRequiredView(source, R.id.Input_InsureFee_Edit, "field 'InputInsureFeeEdit'");
    target.InputInsureFeeEdit = finder.castView(view, R.id.Input_InsureFee_Edit, "field 'InputInsureFeeEdit'");
    view = finder.findRequiredView(source, R.id.Input_Freight_Edit, "field 'InputFreightEdit'");
    target.InputFreightEdit = finder.castView(view, R.id.Input_Freight_Edit, "field 'InputFreightEdit'");
    view = finder.findRequiredView(source, R.id.Input_MinCostFee_Edit, "field 'InputMinCostFeeEdit'");
    target.InputMinCostFeeEdit = finder.castView(view, R.id.Input_MinCostFee_Edit, "field 'InputMinCostFeeEdit'");
    view = finder.findRequiredView(source, R.id.Input_DeliveryFee_Edit, "field 'InputDeliveryFeeEdit'");
    target.InputDeliveryFeeEdit = finder.castView(view, R.id.Input_DeliveryFee_Edit, "field 'InputDeliveryFeeEdit'");
    // The lookups run in field order. A missing id earlier in the list therefore hides whether the
    // ids further down are present.
    view = finder.findRequiredView(source, R.id.Input_SelfHelpCollect_Radio, "field 'InputSelfHelpCollectRadio'");
    target.InputSelfHelpCollectRadio = finder.castView(view, R.id.Input_SelfHelpCollect_Radio, "field 'InputSelfHelpCollectRadio'");
    view = finder.findRequiredView(source, R.id.Input_IsDeliver_Radio, "field 'InputIsDeliverRadio'");
    target.InputIsDeliverRadio = finder.castView(view, R.id.Input_IsDeliver_Radio, "field 'InputIsDeliverRadio'");
    view = finder.findRequiredView(source, R.id.Input_null_Radio, "field 'InputNullRadio'");
    target.InputNullRadio = finder.castView(view, R.id.Input_null_Radio, "field 'InputNullRadio'");
    view = finder.findRequiredView(source, R.id.Input_DeliverMode_Radio, "field 'InputDeliverModeRadio'");
    target.InputDeliverModeRadio = finder.castView(view, R.id.Input_DeliverMode_Radio, "field 'InputDeliverModeRadio'");
    view = finder.findRequiredView(source, R.id.Input_DeliverFee_Edit, "field 'InputDeliverFeeEdit'");
    target.InputDeliverFeeEdit = finder.castView(view, R.id.Input_DeliverFee_Edit, "field 'InputDeliverFeeEdit'");
    view = finder.findRequiredView(source, R.id.Input_OtherFee_Edit, "field 'InputOtherFeeEdit'");
    target.InputOtherFeeEdit = finder.castView(view, R.id.Input_OtherFee_Edit, "field 'InputOtherFeeEdit'");
    view = finder.findRequiredView(source, R.id.Input_OtherFeeReamrk_Edit, "field 'InputOtherFeeReamrkEdit'");
    target.InputOtherFeeReamrkEdit = finder.castView(view, R.id.Input_OtherFeeReamrk_Edit, "field 'InputOtherFeeReamrkEdit'");
    // Box-suffixed fields go through the same required lookup as the edits. castView fixes their
    // widget type from the field declarations.
    view = finder.findRequiredView(source, R.id.Input_IntroServiceFee_Box, "field 'InputIntroServiceFeeBox'");
    target.InputIntroServiceFeeBox = finder.castView(view, R.id.Input_IntroServiceFee_Box, "field 'InputIntroServiceFeeBox'");
    view = finder.findRequiredView(source, R.id.Input_IsWaitNoTice_Box, "field 'InputIsWaitNoTiceBox'");
    target.InputIsWaitNoTiceBox = finder.castView(view, R.id.Input_IsWaitNoTice_Box, "field 'InputIsWaitNoTiceBox'");
    view = finder.findRequiredView(source, R.id.Input_SignWaybill_Type_Box, "field 'InputSignWaybillTypeBox'");
    target.InputSignWaybillTypeBox = finder.castView(view, R.id.Input_SignWaybill_Type_Box, "field 'InputSignWaybillTypeBox'");
    view = finder.findRequiredView(source, R.id.Input_FreightXF_Edit, "field 'InputFreightXFEdit'");
    target.InputFreightXFEdit = finder.castView(view, R.id.Input_FreightXF_Edit, "field 'InputFreightXFEdit'");
    view = finder.findRequiredView(source, R.id.Input_FreightTF_Edit, "field 'InputFreightTFEdit'");
    target.InputFreightTFEdit = finder.castView(view, R.id.Input_FreightTF_Edit, "field 'InputFreightTFEdit'");
    view = finder.findRequiredView(source, R.id.Input_FreightXFYJ_Edit, "field 'InputFreightXFYJEdit'");
    target.InputFreightXFYJEdit = finder.castView(view, R.id.Input_FreightXFYJ_Edit, "field 'InputFreightXFYJEdit'");
    view = finder.findRequiredView(source, R.id.Input_FreightAll_Edit, "field 'InputFreightAllEdit'");
    target.InputFreightAllEdit = finder.castView(view, R.id.Input_FreightAll_Edit, "field 'InputFreightAllEdit'");
    // The description names both the field and the method. A lookup failure then reports that the
    // click binding depends on this id as well.
    view = finder.findRequiredView(source, R.id.Input_Order_Btn, "field 'InputOrderBtn' and method 'onClick'");
    // The field and the listener below share one view object, because castView returns the view it
    // was given.
    target.InputOrderBtn = finder.castView(view, R.id.Input_Order_Btn, "field 'InputOrderBtn'");
    // DebouncingOnClickListener drops further clicks until the main thread has run again after the
    // first. A rapid double tap on the order button therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick can tell this button apart by id if other
        // views route to the same method.
        target.onClick(p0);
      }
    });
    // Lookups resume after the listener is attached, so reusing view from here on leaves the
    // button's listener in place.
    view = finder.findRequiredView(source, R.id.Input_OrderPrint_Box, "field 'mInputOrderPrintBox'");
    target.mInputOrderPrintBox = finder.castView(view, R.id.Input_OrderPrint_Box, "field 'mInputOrderPrintBox'");
    // The five pack edits are bound one by one with numbered ids. Adding a sixth needs a new
    // field, a lookup here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.Input_OrderPack1_Edit, "field 'mInputOrderPack1Edit'");
    target.mInputOrderPack1Edit = finder.castView(view, R.id.Input_OrderPack1_Edit, "field 'mInputOrderPack1Edit'");
    view = finder.findRequiredView(source, R.id.Input_OrderPack2_Edit, "field 'mInputOrderPack2Edit'");
    target.mInputOrderPack2Edit = finder.castView(view, R.id.Input_OrderPack2_Edit, "field 'mInputOrderPack2Edit'");
    view = finder.findRequiredView(source, R.id.Input_OrderPack3_Edit, "field 'mInputOrderPack3Edit'");
    target.mInputOrderPack3Edit = finder.castView(view, R.id.Input_OrderPack3_Edit, "field 'mInputOrderPack3Edit'");
    view = finder.findRequiredView(source, R.id.Input_OrderPack4_Edit, "field 'mInputOrderPack4Edit'");
    target.mInputOrderPack4Edit = finder.castView(view, R.id.Input_OrderPack4_Edit, "field 'mInputOrderPack4Edit'");
    view = finder.findRequiredView(source, R.id.Input_OrderPack5_Edit, "field 'mInputOrderPack5Edit'");
    target.mInputOrderPack5Edit = finder.castView(view, R.id.Input_OrderPack5_Edit, "field 'mInputOrderPack5Edit'");
    // Package count, weight and volume edits are bound as separate fields from PreToOrderOrderNo
    // and PreToOrderGoodsPackagesTex near the top, with their own ids.
    view = finder.findRequiredView(source, R.id.Input_GoodsPackages_Edit, "field 'mInputGoodsPackagesEdit'");
    target.mInputGoodsPackagesEdit = finder.castView(view, R.id.Input_GoodsPackages_Edit, "field 'mInputGoodsPackagesEdit'");
    view = finder.findRequiredView(source, R.id.Input_GoodsWeight_Edit, "field 'mInputGoodsWeightEdit'");
    target.mInputGoodsWeightEdit = finder.castView(view, R.id.Input_GoodsWeight_Edit, "field 'mInputGoodsWeightEdit'");
    view = finder.findRequiredView(source, R.id.Input_GoodsVolume_Edit, "field 'mInputGoodsVolumeEdit'");
    target.mInputGoodsVolumeEdit = finder.castView(view, R.id.Input_GoodsVolume_Edit, "field 'mInputGoodsVolumeEdit'");
  }

  /**
   * unbind only clears references held by target. The views and the click listener on the order
   * button are left as they are.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the order bind assigned them. Any field added to bind needs a matching
    // line here, or the activity keeps that view after unbinding.
    target.PreToOrderOrderNo = null;
    target.PreToOrderGoodsPackagesTex = null;
    target.InputCodAmountEdit = null;
    target.InputCodAmountT0Radio = null;
    target.InputCodAmountT1Radio = null;
    target.InputCodAmountT3Radio = null;
    target.InputCodAmountTRadio = null;
    target.InputInsureAmountEdit = null;
    target.InputInsureRateEdit = null;
    target.InputInsureFeeEdit = null;
    target.InputFreightEdit = null;
    target.InputMinCostFeeEdit = null;
    target.InputDeliveryFeeEdit = null;
    target.InputSelfHelpCollectRadio = null;
    target.InputIsDeliverRadio = null;
    target.InputNullRadio = null;
    target.InputDeliverModeRadio = null;
    target.InputDeliverFeeEdit = null;
    target.InputOtherFeeEdit = null;
    target.InputOtherFeeReamrkEdit = null;
    target.InputIntroServiceFeeBox = null;
    target.InputIsWaitNoTiceBox = null;
    target.InputSignWaybillTypeBox = null;
    target.InputFreightXFEdit = null;
    target.InputFreightTFEdit = null;
    target.InputFreightXFYJEdit = null;
    target.InputFreightAllEdit = null;
    // Nulling InputOrderBtn does not detach its listener. A click still delivered after unbind
    // would still call target.onClick.
    target.InputOrderBtn = null;
    target.mInputOrderPrintBox = null;
    target.mInputOrderPack1Edit = null;
    target.mInputOrderPack2Edit = null;
    target.mInputOrderPack3Edit = null;
    target.mInputOrderPack4Edit = null;
    target.mInputOrderPack5Edit = null;
    target.mInputGoodsPackagesEdit = null;
    target.mInputGoodsWeightEdit = null;
    // After this line no field set by bind refers to a view. Reading one of them before a new bind
    // yields null.
    target.mInputGoodsVolumeEdit = null;
  }
}
