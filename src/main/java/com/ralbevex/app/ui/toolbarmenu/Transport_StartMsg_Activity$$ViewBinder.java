/*
 * Binds ten views from the activity's layout to fields of the transport start-message activity and
 * connects two of its buttons to the activity's click handler. bind looks up each view by resource
 * id, casts it to the field's type and stores it on the target, then attaches debounced click
 * listeners to the departure and web-view buttons. unbind clears the same ten fields, so bind must
 * run before the activity reads them.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.ralbevex.app.R;

/**
 * Generic over subclasses of the activity, so one binder serves the activity and anything
 * extending it.
 */
public class Transport_StartMsg_Activity$$ViewBinder<T extends com.ralbevex.app.ui.toolbarmenu.Transport_StartMsg_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each lookup overwrites it before the cast reads it.
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.TransportMsg_TransNo_Edit, "field 'TransportMsgTransNoEdit'");
    // castView turns the plain View into the field's declared type, reporting the same field
    // description if the types don't match.
    target.TransportMsgTransNoEdit = finder.castView(view, R.id.TransportMsg_TransNo_Edit, "field 'TransportMsgTransNoEdit'");
    view = finder.findRequiredView(source, R.id.TransportMsg_CompactNO_Edit, "field 'TransportMsgCompactNOEdit'");
    target.TransportMsgCompactNOEdit = finder.castView(view, R.id.TransportMsg_CompactNO_Edit, "field 'TransportMsgCompactNOEdit'");
    view = finder.findRequiredView(source, R.id.TransportMsg_Fee_Edit, "field 'TransportMsgFeeEdit'");
    target.TransportMsgFeeEdit = finder.castView(view, R.id.TransportMsg_Fee_Edit, "field 'TransportMsgFeeEdit'");
    view = finder.findRequiredView(source, R.id.TransportMsg_YFFee_Edit, "field 'TransportMsgYFFeeEdit'");
    target.TransportMsgYFFeeEdit = finder.castView(view, R.id.TransportMsg_YFFee_Edit, "field 'TransportMsgYFFeeEdit'");
    view = finder.findRequiredView(source, R.id.TransportMsg_DFFee_Edit, "field 'TransportMsgDFFeeEdit'");
    target.TransportMsgDFFeeEdit = finder.castView(view, R.id.TransportMsg_DFFee_Edit, "field 'TransportMsgDFFeeEdit'");
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    target.RecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.TransportMsg_ContractOutNo_Edit, "field 'TransportMsgContractOutNoEdit'");
    target.TransportMsgContractOutNoEdit = finder.castView(view, R.id.TransportMsg_ContractOutNo_Edit, "field 'TransportMsgContractOutNoEdit'");
    view = finder.findRequiredView(source, R.id.TransportMsg_HFFee_Edit, "field 'TransportMsgHFFeeEdit'");
    target.TransportMsgHFFeeEdit = finder.castView(view, R.id.TransportMsg_HFFee_Edit, "field 'TransportMsgHFFeeEdit'");
    // The description names the method too, because this view also receives a listener below.
    view = finder.findRequiredView(source, R.id.TransportMsg_DepartureBtn, "field 'TransportMsgDepartureBtn' and method 'onClick'");
    target.TransportMsgDepartureBtn = finder.castView(view, R.id.TransportMsg_DepartureBtn, "field 'TransportMsgDepartureBtn'");
    // The debouncing listener ignores a further click that arrives before the previous one has
    // finished, so quick double taps call onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on, which lets the single shared handler tell this button
          // from the web-view button.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TransportMsg_WebViewBtn, "field 'TransportMsgWebViewBtn' and method 'onClick'");
    target.TransportMsgWebViewBtn = finder.castView(view, R.id.TransportMsg_WebViewBtn, "field 'TransportMsgWebViewBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields bind set; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.TransportMsgTransNoEdit = null;
    target.TransportMsgCompactNOEdit = null;
    target.TransportMsgFeeEdit = null;
    target.TransportMsgYFFeeEdit = null;
    target.TransportMsgDFFeeEdit = null;
    target.RecyclerViewLayout = null;
    target.TransportMsgContractOutNoEdit = null;
    target.TransportMsgHFFeeEdit = null;
    target.TransportMsgDepartureBtn = null;
    target.TransportMsgWebViewBtn = null;
  }
}
