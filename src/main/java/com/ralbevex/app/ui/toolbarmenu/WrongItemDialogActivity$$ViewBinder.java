/*
 * Connects the views of a layout to fifteen view fields of a WrongItemDialogActivity, and later
 * clears them. The bind method takes each resource id in turn, asks the ButterKnife finder for
 * that view inside the given source, casts it to the field's declared type and stores it on the
 * target. The unbind method sets the same fields back to null. The fields hold views only between
 * a bind call and its matching unbind, so the activity may read them only in that window.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

/**
 * The type parameter accepts WrongItemDialogActivity or any subclass, so the same binder fills
 * those fields on a subclass instance too.
 */
public class WrongItemDialogActivity$$ViewBinder<T extends WrongItemDialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If the source has no view with a given id, findRequiredView
   * throws, and the quoted field description names the field in the error. A layout missing any of
   * these ids therefore fails during binding rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from the find call to
    // the cast that follows.
    View view;
    // castView casts the found view to the declared type of the field it is assigned to. If the
    // layout holds a view of another class under that id, the cast fails instead of storing a
    // wrong type.
    view = finder.findRequiredView(source, R.id.WrongItem_FlowNoTex, "field 'WrongItemFlowNoTex'");
    target.WrongItemFlowNoTex = finder.castView(view, R.id.WrongItem_FlowNoTex, "field 'WrongItemFlowNoTex'");
    view = finder.findRequiredView(source, R.id.Sign_Wrongdreate_OrderTex, "field 'SignWrongdreateOrderTex'");
    target.SignWrongdreateOrderTex = finder.castView(view, R.id.Sign_Wrongdreate_OrderTex, "field 'SignWrongdreateOrderTex'");
    view = finder.findRequiredView(source, R.id.WrongItem_RejectedBtn, "field 'WrongItemRejectedBtn'");
    target.WrongItemRejectedBtn = finder.castView(view, R.id.WrongItem_RejectedBtn, "field 'WrongItemRejectedBtn'");
    view = finder.findRequiredView(source, R.id.WrongItem_TypeTex, "field 'WrongItemTypeTex'");
    target.WrongItemTypeTex = finder.castView(view, R.id.WrongItem_TypeTex, "field 'WrongItemTypeTex'");
    view = finder.findRequiredView(source, R.id.WrongItem_WrongGoodsNoTex, "field 'WrongItemWrongGoodsNoTex'");
    target.WrongItemWrongGoodsNoTex = finder.castView(view, R.id.WrongItem_WrongGoodsNoTex, "field 'WrongItemWrongGoodsNoTex'");
    view = finder.findRequiredView(source, R.id.WrongItem_TimeTex, "field 'WrongItemTimeTex'");
    target.WrongItemTimeTex = finder.castView(view, R.id.WrongItem_TimeTex, "field 'WrongItemTimeTex'");
    view = finder.findRequiredView(source, R.id.Sign_WrongName_Edit, "field 'SignWrongNameEdit'");
    target.SignWrongNameEdit = finder.castView(view, R.id.Sign_WrongName_Edit, "field 'SignWrongNameEdit'");
    view = finder.findRequiredView(source, R.id.Sign_WrongMobile_Edit, "field 'SignWrongMobileEdit'");
    target.SignWrongMobileEdit = finder.castView(view, R.id.Sign_WrongMobile_Edit, "field 'SignWrongMobileEdit'");
    view = finder.findRequiredView(source, R.id.WrongItem_RemarkEdit, "field 'WrongItemRemarkEdit'");
    target.WrongItemRemarkEdit = finder.castView(view, R.id.WrongItem_RemarkEdit, "field 'WrongItemRemarkEdit'");
    view = finder.findRequiredView(source, R.id.WrongItem_ManageUserNameTex, "field 'WrongItemManageUserNameTex'");
    target.WrongItemManageUserNameTex = finder.castView(view, R.id.WrongItem_ManageUserNameTex, "field 'WrongItemManageUserNameTex'");
    view = finder.findRequiredView(source, R.id.WrongItem_ManageApproveStateTex, "field 'WrongItemManageApproveStateTex'");
    target.WrongItemManageApproveStateTex = finder.castView(view, R.id.WrongItem_ManageApproveStateTex, "field 'WrongItemManageApproveStateTex'");
    view = finder.findRequiredView(source, R.id.WrongItem_ManageRecommendTex, "field 'WrongItemManageRecommendTex'");
    target.WrongItemManageRecommendTex = finder.castView(view, R.id.WrongItem_ManageRecommendTex, "field 'WrongItemManageRecommendTex'");
    // The two RecyclerView fields are only assigned here. This binder sets no adapter or layout
    // manager on them.
    view = finder.findRequiredView(source, R.id.Sign_WrongOrder_Recycler, "field 'SignWrongOrderRecycler'");
    target.SignWrongOrderRecycler = finder.castView(view, R.id.Sign_WrongOrder_Recycler, "field 'SignWrongOrderRecycler'");
    view = finder.findRequiredView(source, R.id.WrongItem_RemarkTex, "field 'WrongItemRemarkTex'");
    target.WrongItemRemarkTex = finder.castView(view, R.id.WrongItem_RemarkTex, "field 'WrongItemRemarkTex'");
    view = finder.findRequiredView(source, R.id.Sign_WrongImage_Recycler, "field 'SignWrongImageRecycler'");
    target.SignWrongImageRecycler = finder.castView(view, R.id.Sign_WrongImage_Recycler, "field 'SignWrongImageRecycler'");
  }

  /**
   * Nulls exactly the fifteen fields that bind assigned, so the target no longer holds references
   * to those views. Any of these fields read after this call is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.WrongItemFlowNoTex = null;
    target.SignWrongdreateOrderTex = null;
    target.WrongItemRejectedBtn = null;
    target.WrongItemTypeTex = null;
    target.WrongItemWrongGoodsNoTex = null;
    target.WrongItemTimeTex = null;
    target.SignWrongNameEdit = null;
    target.SignWrongMobileEdit = null;
    target.WrongItemRemarkEdit = null;
    target.WrongItemManageUserNameTex = null;
    target.WrongItemManageApproveStateTex = null;
    target.WrongItemManageRecommendTex = null;
    target.SignWrongOrderRecycler = null;
    target.WrongItemRemarkTex = null;
    target.SignWrongImageRecycler = null;
  }
}
