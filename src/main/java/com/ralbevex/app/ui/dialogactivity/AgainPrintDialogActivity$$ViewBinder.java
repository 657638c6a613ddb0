/*
 * Uses ButterKnife to wire the views of AgainPrintDialogActivity's layout into its fields and to
 * route three click sources to it. bind looks up each required id in the source, casts the view to
 * the field's type and assigns it to the target. The print button and the two print-type views
 * also get a click listener that calls target.onClick with the clicked view. unbind later sets
 * every one of those fields back to null. bind has to run after the layout is inflated, because
 * every lookup is required.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * The type parameter lets a subclass of AgainPrintDialogActivity reuse this binder. Every field
 * written here must stay non-private in the activity, because each one is assigned directly from
 * this class.
 */
public class AgainPrintDialogActivity$$ViewBinder<T extends AgainPrintDialogActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. A listener must therefore be attached right after its
    // own lookup and before view is reassigned, or it lands on the wrong widget.
    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent, and castView reports the field in the same way when the view has the wrong type. A
    // mismatched layout therefore fails here rather than as a later null.
    view = finder.findRequiredView(source, R.id.Order_PrintLabel_All, "field 'OrderPrintLabelAllEdit'");
    target.OrderPrintLabelAllEdit = finder.castView(view, R.id.Order_PrintLabel_All, "field 'OrderPrintLabelAllEdit'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabelAll, "field 'OrderPrintLabelAll'");
    target.OrderPrintLabelAll = finder.castView(view, R.id.Order_PrintLabelAll, "field 'OrderPrintLabelAll'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabel_Start, "field 'OrderPrintLabelStartEdit'");
    target.OrderPrintLabelStartEdit = finder.castView(view, R.id.Order_PrintLabel_Start, "field 'OrderPrintLabelStartEdit'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabel_End, "field 'OrderPrintLabelEndEdit'");
    target.OrderPrintLabelEndEdit = finder.castView(view, R.id.Order_PrintLabel_End, "field 'OrderPrintLabelEndEdit'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabelEnd, "field 'OrderPrintLabelEnd'");
    target.OrderPrintLabelEnd = finder.castView(view, R.id.Order_PrintLabelEnd, "field 'OrderPrintLabelEnd'");
    view = finder.findRequiredView(source, R.id.Order_PrintOrder_Box, "field 'OrderPrintOrderBox'");
    target.OrderPrintOrderBox = finder.castView(view, R.id.Order_PrintOrder_Box, "field 'OrderPrintOrderBox'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabel_Box, "field 'OrderPrintLabelBox'");
    target.OrderPrintLabelBox = finder.castView(view, R.id.Order_PrintLabel_Box, "field 'OrderPrintLabelBox'");
    view = finder.findRequiredView(source, R.id.Order_PrintCheck, "field 'OrderPrintCheck'");
    target.OrderPrintCheck = finder.castView(view, R.id.Order_PrintCheck, "field 'OrderPrintCheck'");
    view = finder.findRequiredView(source, R.id.PrintOrderNoText, "field 'PrintOrderNoText'");
    target.PrintOrderNoText = finder.castView(view, R.id.PrintOrderNoText, "field 'PrintOrderNoText'");
    // The description names both the field and onClick, so a missing view is reported against both
    // bindings.
    view = finder.findRequiredView(source, R.id.Order_Print_Btn, "field 'OrderPrintBtn' and method 'onClick'");
    target.OrderPrintBtn = finder.castView(view, R.id.Order_Print_Btn, "field 'OrderPrintBtn'");
    // A DebouncingOnClickListener drops a click that arrives before the re-enable step, posted
    // after the previous click, has run. This keeps a quick double tap from reaching onClick
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The print button, Print_Type_1 and Print_Type_2 all call the same onClick, so the
          // activity must tell them apart by the passed view, for example by its id.
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.PrintGoodsNumberText, "field 'PrintGoodsNumberText'");
    target.PrintGoodsNumberText = finder.castView(view, R.id.PrintGoodsNumberText, "field 'PrintGoodsNumberText'");
    view = finder.findRequiredView(source, R.id.Order_PrintlabelEnd_Radio, "field 'OrderPrintlabelEndRadio'");
    target.OrderPrintlabelEndRadio = finder.castView(view, R.id.Order_PrintlabelEnd_Radio, "field 'OrderPrintlabelEndRadio'");
    view = finder.findRequiredView(source, R.id.Order_PrintlabelAll_Radio, "field 'OrderPrintlabelAllRadio'");
    target.OrderPrintlabelAllRadio = finder.castView(view, R.id.Order_PrintlabelAll_Radio, "field 'OrderPrintlabelAllRadio'");
    view = finder.findRequiredView(source, R.id.Order_PrintlabelType_Group, "field 'OrderPrintlabelTypeGroup'");
    target.OrderPrintlabelTypeGroup = finder.castView(view, R.id.Order_PrintlabelType_Group, "field 'OrderPrintlabelTypeGroup'");
    view = finder.findRequiredView(source, R.id.Order_PrintLabel_Count, "field 'OrderPrintLabelCount'");
    target.OrderPrintLabelCount = finder.castView(view, R.id.Order_PrintLabel_Count, "field 'OrderPrintLabelCount'");
    view = finder.findRequiredView(source, R.id.Order_PrintOrder_Radio, "field 'OrderPrintOrderRadio'");
    target.OrderPrintOrderRadio = finder.castView(view, R.id.Order_PrintOrder_Radio, "field 'OrderPrintOrderRadio'");
    view = finder.findRequiredView(source, R.id.Order_PrintSettlement_Radio, "field 'OrderPrintSettlementRadio'");
    target.OrderPrintSettlementRadio = finder.castView(view, R.id.Order_PrintSettlement_Radio, "field 'OrderPrintSettlementRadio'");
    view = finder.findRequiredView(source, R.id.Order_PrintType_Group, "field 'OrderPrintTypeGroup'");
    target.OrderPrintTypeGroup = finder.castView(view, R.id.Order_PrintType_Group, "field 'OrderPrintTypeGroup'");
    view = finder.findRequiredView(source, R.id.Order_Print_SignatureImg, "field 'OrderPrintSignatureImg'");
    target.OrderPrintSignatureImg = finder.castView(view, R.id.Order_Print_SignatureImg, "field 'OrderPrintSignatureImg'");
    view = finder.findRequiredView(source, R.id.print_LabelType_Layout, "field 'printLabelTypeLayout'");
    target.printLabelTypeLayout = finder.castView(view, R.id.print_LabelType_Layout, "field 'printLabelTypeLayout'");
    view = finder.findRequiredView(source, R.id.PrintState, "field 'mPrintState'");
    target.mPrintState = finder.castView(view, R.id.PrintState, "field 'mPrintState'");
    // Like the print button, this view is both stored in a field and given a click listener from
    // the same lookup.
    view = finder.findRequiredView(source, R.id.Print_Type_1, "field 'mPrintType1' and method 'onClick'");
    target.mPrintType1 = finder.castView(view, R.id.Print_Type_1, "field 'mPrintType1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.Print_Type_2, "field 'mPrintType2' and method 'onClick'");
    target.mPrintType2 = finder.castView(view, R.id.Print_Type_2, "field 'mPrintType2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    // The shipper and consignee name and mobile views are only stored; nothing here sets their
    // text or listeners.
    view = finder.findRequiredView(source, R.id.ShipperNameText, "field 'mShipperNameText'");
    target.mShipperNameText = finder.castView(view, R.id.ShipperNameText, "field 'mShipperNameText'");
    view = finder.findRequiredView(source, R.id.ConsigneeNameText, "field 'mConsigneeNameText'");
    target.mConsigneeNameText = finder.castView(view, R.id.ConsigneeNameText, "field 'mConsigneeNameText'");
    view = finder.findRequiredView(source, R.id.ShipperMobileText, "field 'mShipperMobileText'");
    target.mShipperMobileText = finder.castView(view, R.id.ShipperMobileText, "field 'mShipperMobileText'");
    view = finder.findRequiredView(source, R.id.ConsigneeMobileText, "field 'mConsigneeMobileText'");
    target.mConsigneeMobileText = finder.castView(view, R.id.ConsigneeMobileText, "field 'mConsigneeMobileText'");
  }

  /**
   * unbind nulls the same 27 fields that bind assigned, one for one, so the target no longer
   * references the views. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.OrderPrintLabelAllEdit = null;
    target.OrderPrintLabelAll = null;
    target.OrderPrintLabelStartEdit = null;
    target.OrderPrintLabelEndEdit = null;
    target.OrderPrintLabelEnd = null;
    target.OrderPrintOrderBox = null;
    target.OrderPrintLabelBox = null;
    target.OrderPrintCheck = null;
    target.PrintOrderNoText = null;
    target.OrderPrintBtn = null;
    target.PrintGoodsNumberText = null;
    target.OrderPrintlabelEndRadio = null;
    target.OrderPrintlabelAllRadio = null;
    target.OrderPrintlabelTypeGroup = null;
    target.OrderPrintLabelCount = null;
    target.OrderPrintOrderRadio = null;
    target.OrderPrintSettlementRadio = null;
    target.OrderPrintTypeGroup = null;
    target.OrderPrintSignatureImg = null;
    target.printLabelTypeLayout = null;
    target.mPrintState = null;
    target.mPrintType1 = null;
    target.mPrintType2 = null;
    target.mShipperNameText = null;
    target.mConsigneeNameText = null;
    target.mShipperMobileText = null;
    target.mConsigneeMobileText = null;
  }
}
