/*
 * Binds the widgets of the hand-over add screen to fields of the activity and wires its clicks.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. Three of those views also get a debouncing click listener that forwards to the
 * target's single onClick method. unbind clears every field that bind set, so the fields are only
 * usable between the two calls.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * The type bound lets the same binder serve this activity or any subclass of it, since only the
 * fields and onClick are touched.
 */
public class HandOverOrderBath_Add_Activity$$ViewBinder<T extends HandOverOrderBath_Add_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails if the id is absent or the widget has the wrong
   * type. The quoted string only names the field (and method) in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Handover_Add_HandOverNoText, "field 'HandoverAddHandOverNoText'");
    // castView returns the view typed to the field's declared type. The id and description are
    // passed again so a mismatch can be reported against the right field.
    target.HandoverAddHandOverNoText = finder.castView(view, R.id.Handover_Add_HandOverNoText, "field 'HandoverAddHandOverNoText'");
    view = finder.findRequiredView(source, R.id.Handover_Add_BgnDeptNameEdit, "field 'HandoverAddBgnDeptNameEdit'");
    target.HandoverAddBgnDeptNameEdit = finder.castView(view, R.id.Handover_Add_BgnDeptNameEdit, "field 'HandoverAddBgnDeptNameEdit'");
    view = finder.findRequiredView(source, R.id.Handover_Add_EndDeptName_Edit, "field 'HandoverAddEndDeptNameEdit'");
    target.HandoverAddEndDeptNameEdit = finder.castView(view, R.id.Handover_Add_EndDeptName_Edit, "field 'HandoverAddEndDeptNameEdit'");
    view = finder.findRequiredView(source, R.id.Handover_Add_NameEdit, "field 'HandoverAddNameEdit'");
    target.HandoverAddNameEdit = finder.castView(view, R.id.Handover_Add_NameEdit, "field 'HandoverAddNameEdit'");
    view = finder.findRequiredView(source, R.id.Handover_Add_MobileEdit, "field 'HandoverAddMobileEdit'");
    target.HandoverAddMobileEdit = finder.castView(view, R.id.Handover_Add_MobileEdit, "field 'HandoverAddMobileEdit'");
    view = finder.findRequiredView(source, R.id.Handover_Add_AddBtn, "field 'HandoverAddAddBtn' and method 'onClick'");
    target.HandoverAddAddBtn = finder.castView(view, R.id.Handover_Add_AddBtn, "field 'HandoverAddAddBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // All three listeners call the same onClick, so the target must tell the add button, next
        // button and screen filter apart by p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Handover_Add_NextBtn, "field 'HandoverAddNextBtn' and method 'onClick'");
    target.HandoverAddNextBtn = finder.castView(view, R.id.Handover_Add_NextBtn, "field 'HandoverAddNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Handover_Add_OrderList, "field 'mHandoverAddOrderList'");
    target.mHandoverAddOrderList = finder.castView(view, R.id.Handover_Add_OrderList, "field 'mHandoverAddOrderList'");
    view = finder.findRequiredView(source, R.id.Handover_Add_OrderInsUserEdit, "field 'mHandoverAddOrderInsUserEdit'");
    target.mHandoverAddOrderInsUserEdit = finder.castView(view, R.id.Handover_Add_OrderInsUserEdit, "field 'mHandoverAddOrderInsUserEdit'");
    // The filter view is both stored as a field and given the shared click handler, as the two
    // buttons above are.
    view = finder.findRequiredView(source, R.id.Handover_Add_Screen, "field 'mHandoverAddScreen' and method 'onClick'");
    target.mHandoverAddScreen = finder.castView(view, R.id.Handover_Add_Screen, "field 'mHandoverAddScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // The screen's root layout is bound as a required view like the others, so it must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.activity_referral_order, "field 'mActivityReferralOrder'");
    target.mActivityReferralOrder = finder.castView(view, R.id.activity_referral_order, "field 'mActivityReferralOrder'");
    view = finder.findRequiredView(source, R.id.Handover_Add_CheckAllBox, "field 'mHandoverAddCheckAllBox'");
    target.mHandoverAddCheckAllBox = finder.castView(view, R.id.Handover_Add_CheckAllBox, "field 'mHandoverAddCheckAllBox'");
    view = finder.findRequiredView(source, R.id.HandOverOrderBath_GoodsCount, "field 'mHandOverOrderBathGoodsCount'");
    target.mHandOverOrderBathGoodsCount = finder.castView(view, R.id.HandOverOrderBath_GoodsCount, "field 'mHandOverOrderBathGoodsCount'");
  }

  /**
   * Clears exactly the fields bind assigned. After this call they are null and any access throws,
   * while the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.HandoverAddHandOverNoText = null;
    target.HandoverAddBgnDeptNameEdit = null;
    target.HandoverAddEndDeptNameEdit = null;
    target.HandoverAddNameEdit = null;
    target.HandoverAddMobileEdit = null;
    target.HandoverAddAddBtn = null;
    target.HandoverAddNextBtn = null;
    target.mHandoverAddOrderList = null;
    target.mHandoverAddOrderInsUserEdit = null;
    target.mHandoverAddScreen = null;
    target.mActivityReferralOrder = null;
    target.mHandoverAddCheckAllBox = null;
    target.mHandOverOrderBathGoodsCount = null;
  }
}
