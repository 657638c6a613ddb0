/*
 * Wires the sales-return screen's views into the activity's fields and sends clicks on the search,
 * add and scan buttons to the activity's single onClick. bind looks up each view by resource id in
 * the given source, casts it to the field's declared type and stores it in the target. unbind
 * nulls the same seventeen fields, so the activity no longer holds those views after teardown.
 * bind needs the layout to be inflated first, because every lookup is required.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * The generic bound lets one binder serve the activity or any subclass of it, since it only
 * touches fields and the onClick method declared on Add_SalesReturn_Activity.
 */
public class Add_SalesReturn_Activity$$ViewBinder<T extends Add_SalesReturn_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The local view is reused for every lookup. After a button lookup it still holds that button
    // when the listener is attached, so each button's lookup, cast and setOnClickListener must
    // stay together in this order.
    View view;
    // findRequiredView throws, quoting the description string, when the id is not in the layout. A
    // missing view therefore fails at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.SalesReturn_AutoText, "field 'SalesReturnAutoText'");
    target.SalesReturnAutoText = finder.castView(view, R.id.SalesReturn_AutoText, "field 'SalesReturnAutoText'");
    view = finder.findRequiredView(source, R.id.SalesReturn_Search_Btn, "field 'SalesReturnSearchBtn' and method 'onClick'");
    target.SalesReturnSearchBtn = finder.castView(view, R.id.SalesReturn_Search_Btn, "field 'SalesReturnSearchBtn'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap on search starts only one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SalesReturn_NoTex, "field 'SalesReturnNoTex'");
    target.SalesReturnNoTex = finder.castView(view, R.id.SalesReturn_NoTex, "field 'SalesReturnNoTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_DeptNameTex, "field 'SalesReturnDeptNameTex'");
    target.SalesReturnDeptNameTex = finder.castView(view, R.id.SalesReturn_DeptNameTex, "field 'SalesReturnDeptNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_UserNameTex, "field 'SalesReturnUserNameTex'");
    target.SalesReturnUserNameTex = finder.castView(view, R.id.SalesReturn_UserNameTex, "field 'SalesReturnUserNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_OrderNoTex, "field 'SalesReturnOrderNoTex'");
    target.SalesReturnOrderNoTex = finder.castView(view, R.id.SalesReturn_OrderNoTex, "field 'SalesReturnOrderNoTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_StatusTex, "field 'SalesReturnStatusTex'");
    target.SalesReturnStatusTex = finder.castView(view, R.id.SalesReturn_StatusTex, "field 'SalesReturnStatusTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_ShipperNameTex, "field 'SalesReturnShipperNameTex'");
    target.SalesReturnShipperNameTex = finder.castView(view, R.id.SalesReturn_ShipperNameTex, "field 'SalesReturnShipperNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_CurrentNameTex, "field 'SalesReturnCurrentNameTex'");
    target.SalesReturnCurrentNameTex = finder.castView(view, R.id.SalesReturn_CurrentNameTex, "field 'SalesReturnCurrentNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_InventoryDateTex, "field 'SalesReturnInventoryDateTex'");
    target.SalesReturnInventoryDateTex = finder.castView(view, R.id.SalesReturn_InventoryDateTex, "field 'SalesReturnInventoryDateTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_GoodsNameTex, "field 'SalesReturnGoodsNameTex'");
    target.SalesReturnGoodsNameTex = finder.castView(view, R.id.SalesReturn_GoodsNameTex, "field 'SalesReturnGoodsNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_GoodsNumberTex, "field 'SalesReturnGoodsNumberTex'");
    target.SalesReturnGoodsNumberTex = finder.castView(view, R.id.SalesReturn_GoodsNumberTex, "field 'SalesReturnGoodsNumberTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_StartDeptName, "field 'SalesReturnStartDeptName'");
    target.SalesReturnStartDeptName = finder.castView(view, R.id.SalesReturn_StartDeptName, "field 'SalesReturnStartDeptName'");
    view = finder.findRequiredView(source, R.id.SalesReturn_EndDeptNameTex, "field 'SalesReturnEndDeptNameTex'");
    target.SalesReturnEndDeptNameTex = finder.castView(view, R.id.SalesReturn_EndDeptNameTex, "field 'SalesReturnEndDeptNameTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_ApplyCauseTex, "field 'SalesReturnApplyCauseTex'");
    target.SalesReturnApplyCauseTex = finder.castView(view, R.id.SalesReturn_ApplyCauseTex, "field 'SalesReturnApplyCauseTex'");
    view = finder.findRequiredView(source, R.id.SalesReturn_AddBtn, "field 'SalesReturnAddBtn' and method 'onClick'");
    target.SalesReturnAddBtn = finder.castView(view, R.id.SalesReturn_AddBtn, "field 'SalesReturnAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Scan_Btn, "field 'ScanBtn' and method 'onClick'");
    target.ScanBtn = finder.castView(view, R.id.Scan_Btn, "field 'ScanBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set. The click listeners stay on the views themselves; only the
   * activity's references to the views are dropped.
   */
  @Override
  public void unbind(T target) {
    target.SalesReturnAutoText = null;
    target.SalesReturnSearchBtn = null;
    target.SalesReturnNoTex = null;
    target.SalesReturnDeptNameTex = null;
    target.SalesReturnUserNameTex = null;
    target.SalesReturnOrderNoTex = null;
    target.SalesReturnStatusTex = null;
    target.SalesReturnShipperNameTex = null;
    target.SalesReturnCurrentNameTex = null;
    target.SalesReturnInventoryDateTex = null;
    target.SalesReturnGoodsNameTex = null;
    target.SalesReturnGoodsNumberTex = null;
    target.SalesReturnStartDeptName = null;
    target.SalesReturnEndDeptNameTex = null;
    target.SalesReturnApplyCauseTex = null;
    target.SalesReturnAddBtn = null;
    target.ScanBtn = null;
  }
}
