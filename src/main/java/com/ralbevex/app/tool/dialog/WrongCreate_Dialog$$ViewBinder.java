/*
 * Connects WrongCreate_Dialog's annotated fields to views in an inflated layout and routes clicks
 * on its commit and cancel buttons to the dialog's onClick. bind looks up each required id in
 * source through the Finder, casts the view to the field's declared type and stores it on the
 * target. The two buttons also get a click listener that passes the clicked view on. unbind clears
 * the same nine fields. bind must run before the dialog reads any of these fields.
 */
package com.ralbevex.app.tool.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class WrongCreate_Dialog$$ViewBinder<T extends WrongCreate_Dialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text, naming the
    // field and, for the buttons, the click method, goes into that error message; castView then
    // converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.Sign_Wrongdreate_OrderTex, "field 'SignWrongdreateOrderTex'");
    target.SignWrongdreateOrderTex = finder.castView(view, R.id.Sign_Wrongdreate_OrderTex, "field 'SignWrongdreateOrderTex'");
    view = finder.findRequiredView(source, R.id.Sign_WrongType, "field 'SignWrongType'");
    target.SignWrongType = finder.castView(view, R.id.Sign_WrongType, "field 'SignWrongType'");
    view = finder.findRequiredView(source, R.id.Sign_WrongGoodsNoEdit, "field 'SignWrongGoodsNoEdit'");
    target.SignWrongGoodsNoEdit = finder.castView(view, R.id.Sign_WrongGoodsNoEdit, "field 'SignWrongGoodsNoEdit'");
    view = finder.findRequiredView(source, R.id.Sign_WrongOrder_Recycler, "field 'SignWrongOrderRecycler'");
    target.SignWrongOrderRecycler = finder.castView(view, R.id.Sign_WrongOrder_Recycler, "field 'SignWrongOrderRecycler'");
    view = finder.findRequiredView(source, R.id.Sign_WrongName_Edit, "field 'SignWrongNameEdit'");
    target.SignWrongNameEdit = finder.castView(view, R.id.Sign_WrongName_Edit, "field 'SignWrongNameEdit'");
    view = finder.findRequiredView(source, R.id.Sign_WrongMobile_Edit, "field 'SignWrongMobileEdit'");
    target.SignWrongMobileEdit = finder.castView(view, R.id.Sign_WrongMobile_Edit, "field 'SignWrongMobileEdit'");
    view = finder.findRequiredView(source, R.id.Sign_WrongRemark_Edit, "field 'SignWrongRemarkEdit'");
    target.SignWrongRemarkEdit = finder.castView(view, R.id.Sign_WrongRemark_Edit, "field 'SignWrongRemarkEdit'");
    view = finder.findRequiredView(source, R.id.Sign_WrongCommit_Btn, "field 'SignWrongCommitBtn' and method 'onClick'");
    target.SignWrongCommitBtn = finder.castView(view, R.id.Sign_WrongCommit_Btn, "field 'SignWrongCommitBtn'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has moved
    // past the first one, so a quick double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sign_WrongCancel_Btn, "field 'SignWrongCancelBtn' and method 'onClick'");
    target.SignWrongCancelBtn = finder.castView(view, R.id.Sign_WrongCancel_Btn, "field 'SignWrongCancelBtn'");
    // Cancel gets the same debounced listener, and both buttons share the single onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind set; the click listeners attached to the two buttons are left in
   * place.
   */
  @Override public void unbind(final T target) {
    target.SignWrongdreateOrderTex = null;
    target.SignWrongType = null;
    target.SignWrongGoodsNoEdit = null;
    target.SignWrongOrderRecycler = null;
    target.SignWrongNameEdit = null;
    target.SignWrongMobileEdit = null;
    target.SignWrongRemarkEdit = null;
    target.SignWrongCommitBtn = null;
    target.SignWrongCancelBtn = null;
  }
}
