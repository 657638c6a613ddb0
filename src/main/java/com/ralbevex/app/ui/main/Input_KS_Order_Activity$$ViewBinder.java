/*
 * Wires the order-input screen's layout views to the fields of an Input_KS_Order_Activity, and
 * later clears those fields. bind looks up each view by its resource id within source, checks it
 * is present and of the field's type, and stores it in the matching field. Two buttons also get a
 * debounced click listener that forwards to the same target.onClick method. unbind reverses the
 * field assignments so the target stops holding view references. bind must run before any code
 * reads these fields, and unbind must come after bind.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * Each field is written directly as target.Field from this class in the same package, so none of
 * the bound fields in the activity can be private. Renaming a field or layout id means changing
 * both the lookup here and the assignment, or binding fails.
 */
public class Input_KS_Order_Activity$$ViewBinder<T extends Input_KS_Order_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding runs strictly in order, one view at a time. If a lookup or cast fails, the exception
   * stops the method there: fields bound earlier stay set, later ones stay null, and the second
   * click listener is never attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each listener below is attached to whatever this
    // variable holds at that moment, so a listener call must come right after its own lookup.
    View view;
    // findRequiredView throws instead of returning null when the id has no view under source. The
    // quoted description is only used in that exception's message, to name the field that could
    // not be bound.
    view = finder.findRequiredView(source, R.id.Input_KS_Order_Edit, "field 'InputKSOrderEdit'");
    // castView converts to the declared field type and throws, using the same description, if the
    // view found is of another class. No conversion happens beyond the cast.
    target.InputKSOrderEdit = finder.castView(view, R.id.Input_KS_Order_Edit, "field 'InputKSOrderEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_IsManual_Box, "field 'InputKSIsManualBox'");
    target.InputKSIsManualBox = finder.castView(view, R.id.Input_KS_IsManual_Box, "field 'InputKSIsManualBox'");
    // The description names both the field and onClick because this one view serves both. A
    // missing view is then reported against the handler as well as the field.
    view = finder.findRequiredView(source, R.id.Correlation_KS_Btn, "field 'CorrelationKSBtn' and method 'onClick'");
    target.CorrelationKSBtn = finder.castView(view, R.id.Correlation_KS_Btn, "field 'CorrelationKSBtn'");
    // The listener goes on the uncast view. It is the same object now stored in CorrelationKSBtn,
    // so the field and the clickable view cannot drift apart.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              // DebouncingOnClickListener ignores a click that arrives while an earlier debounced
              // click is still being handled. It re-enables clicks on a post to the main thread,
              // so a quick double tap fires doClick once.
              @Override
              public void doClick(
                      View p0
              ) {
                // Both buttons call the same handler with the clicked view, so onClick must tell
                // them apart by the view's id. Nothing here passes any other context.
                target.onClick(p0);
              }
            });
    // This view is assigned without castView, so no type check is made. The field accepts the view
    // as found.
    view = finder.findRequiredView(source, R.id.Input_KS_Correlation_View, "field 'InputKSCorrelationView'");
    target.InputKSCorrelationView = view;
    view = finder.findRequiredView(source, R.id.Input_KS_CorrelationOrder_Edit, "field 'InputKSCorrelationOrderEdit'");
    target.InputKSCorrelationOrderEdit = finder.castView(view, R.id.Input_KS_CorrelationOrder_Edit, "field 'InputKSCorrelationOrderEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_Correlation_Layout, "field 'InputKSCorrelationLayout'");
    target.InputKSCorrelationLayout = finder.castView(view, R.id.Input_KS_Correlation_Layout, "field 'InputKSCorrelationLayout'");
    view = finder.findRequiredView(source, R.id.Input_KS_EndDeptName_Edit, "field 'InputKSEndDeptNameEdit'");
    target.InputKSEndDeptNameEdit = finder.castView(view, R.id.Input_KS_EndDeptName_Edit, "field 'InputKSEndDeptNameEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_StartDeptName_Edit, "field 'InputKSStartDeptNameEdit'");
    target.InputKSStartDeptNameEdit = finder.castView(view, R.id.Input_KS_StartDeptName_Edit, "field 'InputKSStartDeptNameEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_VipNo, "field 'InputKSVipNo'");
    target.InputKSVipNo = finder.castView(view, R.id.Input_KS_VipNo, "field 'InputKSVipNo'");
    view = finder.findRequiredView(source, R.id.Input_KS_CodAmount_Edit, "field 'InputKSCodAmountEdit'");
    target.InputKSCodAmountEdit = finder.castView(view, R.id.Input_KS_CodAmount_Edit, "field 'InputKSCodAmountEdit'");
    // The three COD radio views are bound separately, and nothing here groups them. Any exclusive
    // checking comes from the layout or the activity.
    view = finder.findRequiredView(source, R.id.Input_KS_CodAmountT1_Radio, "field 'InputKSCodAmountT1Radio'");
    target.InputKSCodAmountT1Radio = finder.castView(view, R.id.Input_KS_CodAmountT1_Radio, "field 'InputKSCodAmountT1Radio'");
    view = finder.findRequiredView(source, R.id.Input_KS_CodAmountT3_Radio, "field 'InputKSCodAmountT3Radio'");
    target.InputKSCodAmountT3Radio = finder.castView(view, R.id.Input_KS_CodAmountT3_Radio, "field 'InputKSCodAmountT3Radio'");
    view = finder.findRequiredView(source, R.id.Input_KS_CodAmountT_Radio, "field 'InputKSCodAmountTRadio'");
    target.InputKSCodAmountTRadio = finder.castView(view, R.id.Input_KS_CodAmountT_Radio, "field 'InputKSCodAmountTRadio'");
    view = finder.findRequiredView(source, R.id.Input_KS_BankAccountName_Edit, "field 'InputKSBankAccountNameEdit'");
    target.InputKSBankAccountNameEdit = finder.castView(view, R.id.Input_KS_BankAccountName_Edit, "field 'InputKSBankAccountNameEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_BankAccount_Edit, "field 'InputKSBankAccountEdit'");
    target.InputKSBankAccountEdit = finder.castView(view, R.id.Input_KS_BankAccount_Edit, "field 'InputKSBankAccountEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsName_Edit, "field 'InputKSGoodsNameEdit'");
    target.InputKSGoodsNameEdit = finder.castView(view, R.id.Input_KS_GoodsName_Edit, "field 'InputKSGoodsNameEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_OrderPack1_Edit, "field 'InputKSOrderPack1Edit'");
    target.InputKSOrderPack1Edit = finder.castView(view, R.id.Input_KS_OrderPack1_Edit, "field 'InputKSOrderPack1Edit'");
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsWeight_Edit, "field 'InputKSGoodsWeightEdit'");
    target.InputKSGoodsWeightEdit = finder.castView(view, R.id.Input_KS_GoodsWeight_Edit, "field 'InputKSGoodsWeightEdit'");
    // The three dimension edits and the total volume edit are independent bindings. Any link
    // between their values is handled outside this binder.
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsVolumeL_Edit, "field 'InputKSGoodsVolumeLEdit'");
    target.InputKSGoodsVolumeLEdit = finder.castView(view, R.id.Input_KS_GoodsVolumeL_Edit, "field 'InputKSGoodsVolumeLEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsVolumeW_Edit, "field 'InputKSGoodsVolumeWEdit'");
    target.InputKSGoodsVolumeWEdit = finder.castView(view, R.id.Input_KS_GoodsVolumeW_Edit, "field 'InputKSGoodsVolumeWEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsVolumeH_Edit, "field 'InputKSGoodsVolumeHEdit'");
    target.InputKSGoodsVolumeHEdit = finder.castView(view, R.id.Input_KS_GoodsVolumeH_Edit, "field 'InputKSGoodsVolumeHEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_GoodsVolume_Edit, "field 'InputKSGoodsVolumeEdit'");
    target.InputKSGoodsVolumeEdit = finder.castView(view, R.id.Input_KS_GoodsVolume_Edit, "field 'InputKSGoodsVolumeEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_FreightXF_Edit, "field 'InputKSFreightXFEdit'");
    target.InputKSFreightXFEdit = finder.castView(view, R.id.Input_KS_FreightXF_Edit, "field 'InputKSFreightXFEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_FreightTF_Edit, "field 'InputKSFreightTFEdit'");
    target.InputKSFreightTFEdit = finder.castView(view, R.id.Input_KS_FreightTF_Edit, "field 'InputKSFreightTFEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_FreightYJ_Edit, "field 'InputKSFreightYJEdit'");
    target.InputKSFreightYJEdit = finder.castView(view, R.id.Input_KS_FreightYJ_Edit, "field 'InputKSFreightYJEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_MinCostFee_Edit, "field 'InputKSMinCostFeeEdit'");
    target.InputKSMinCostFeeEdit = finder.castView(view, R.id.Input_KS_MinCostFee_Edit, "field 'InputKSMinCostFeeEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_Remark_Edit, "field 'InputKSRemarkEdit'");
    target.InputKSRemarkEdit = finder.castView(view, R.id.Input_KS_Remark_Edit, "field 'InputKSRemarkEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_OrderPrint_Box, "field 'InputKSOrderPrintBox'");
    target.InputKSOrderPrintBox = finder.castView(view, R.id.Input_KS_OrderPrint_Box, "field 'InputKSOrderPrintBox'");
    view = finder.findRequiredView(source, R.id.Input_KS_OrderPrintTab_Box, "field 'InputKSOrderPrintTabBox'");
    target.InputKSOrderPrintTabBox = finder.castView(view, R.id.Input_KS_OrderPrintTab_Box, "field 'InputKSOrderPrintTabBox'");
    view = finder.findRequiredView(source, R.id.Input_KS_OrderLabel_Start_Edit, "field 'InputKSOrderLabelStartEdit'");
    target.InputKSOrderLabelStartEdit = finder.castView(view, R.id.Input_KS_OrderLabel_Start_Edit, "field 'InputKSOrderLabelStartEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_OrderLabel_End_Edit, "field 'InputKSOrderLabelEndEdit'");
    target.InputKSOrderLabelEndEdit = finder.castView(view, R.id.Input_KS_OrderLabel_End_Edit, "field 'InputKSOrderLabelEndEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_PrintLabel_All_Radio, "field 'InputKSPrintLabelAllRadio'");
    target.InputKSPrintLabelAllRadio = finder.castView(view, R.id.Input_KS_PrintLabel_All_Radio, "field 'InputKSPrintLabelAllRadio'");
    view = finder.findRequiredView(source, R.id.Input_KS_PrintLabel_End_Radio, "field 'InputKSPrintLabelEndRadio'");
    target.InputKSPrintLabelEndRadio = finder.castView(view, R.id.Input_KS_PrintLabel_End_Radio, "field 'InputKSPrintLabelEndRadio'");
    view = finder.findRequiredView(source, R.id.Input_KS_PrintLabel_Radio, "field 'InputKSPrintLabelRadio'");
    target.InputKSPrintLabelRadio = finder.castView(view, R.id.Input_KS_PrintLabel_Radio, "field 'InputKSPrintLabelRadio'");
    view = finder.findRequiredView(source, R.id.Input_KS_Freight_Edit, "field 'InputKSFreightEdit'");
    target.InputKSFreightEdit = finder.castView(view, R.id.Input_KS_Freight_Edit, "field 'InputKSFreightEdit'");
    view = finder.findRequiredView(source, R.id.Input_KS_FreightAll_Edit, "field 'InputKSFreightAllEdit'");
    target.InputKSFreightAllEdit = finder.castView(view, R.id.Input_KS_FreightAll_Edit, "field 'InputKSFreightAllEdit'");
    // Like the correlation button, this lookup carries both a field and the onClick handler. It
    // gets its own debouncing listener instance.
    view = finder.findRequiredView(source, R.id.Input_KS_Order_Btn, "field 'InputKSOrderBtn' and method 'onClick'");
    target.InputKSOrderBtn = finder.castView(view, R.id.Input_KS_Order_Btn, "field 'InputKSOrderBtn'");
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(
                      View p0
              ) {
                // This shares the handler used by the correlation button. A click here reaches
                // onClick with the order button as p0.
                target.onClick(p0);
              }
            });
  }

  /**
   * unbind only sets the fields back to null. The views and the click listeners attached in bind
   * are left as they are; clearing the fields just lets the activity drop its references to the
   * layout.
   */
  @Override public void unbind(T target) {
    // Every field assigned in bind has one matching line here, in the same order. Adding a binding
    // above without a null here would keep that view referenced after unbind.
    target.InputKSOrderEdit = null;
    target.InputKSIsManualBox = null;
    target.CorrelationKSBtn = null;
    target.InputKSCorrelationView = null;
    target.InputKSCorrelationOrderEdit = null;
    target.InputKSCorrelationLayout = null;
    target.InputKSEndDeptNameEdit = null;
    target.InputKSStartDeptNameEdit = null;
    target.InputKSVipNo = null;
    target.InputKSCodAmountEdit = null;
    target.InputKSCodAmountT1Radio = null;
    target.InputKSCodAmountT3Radio = null;
    target.InputKSCodAmountTRadio = null;
    target.InputKSBankAccountNameEdit = null;
    target.InputKSBankAccountEdit = null;
    target.InputKSGoodsNameEdit = null;
    target.InputKSOrderPack1Edit = null;
    target.InputKSGoodsWeightEdit = null;
    target.InputKSGoodsVolumeLEdit = null;
    target.InputKSGoodsVolumeWEdit = null;
    target.InputKSGoodsVolumeHEdit = null;
    target.InputKSGoodsVolumeEdit = null;
    target.InputKSFreightXFEdit = null;
    target.InputKSFreightTFEdit = null;
    target.InputKSFreightYJEdit = null;
    target.InputKSMinCostFeeEdit = null;
    target.InputKSRemarkEdit = null;
    target.InputKSOrderPrintBox = null;
    target.InputKSOrderPrintTabBox = null;
    target.InputKSOrderLabelStartEdit = null;
    target.InputKSOrderLabelEndEdit = null;
    target.InputKSPrintLabelAllRadio = null;
    target.InputKSPrintLabelEndRadio = null;
    target.InputKSPrintLabelRadio = null;
    target.InputKSFreightEdit = null;
    target.InputKSFreightAllEdit = null;
    // This is the last field cleared, matching the last binding in bind. After this returns,
    // reading any bound field from the target gives null.
    target.InputKSOrderBtn = null;
  }
}
