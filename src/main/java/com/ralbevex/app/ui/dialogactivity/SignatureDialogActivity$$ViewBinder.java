/*
 * Connects the signature dialog's layout views to the activity's fields and sends taps on the
 * clear and save buttons to the activity's onClick. bind must run after the layout is set, because
 * every lookup is a required view that fails when the id is missing or the view has another type.
 * unbind clears the four fields again.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;
import com.ralbevex.app.tool.view.SignatureView;

public class SignatureDialogActivity$$ViewBinder<T extends com.ralbevex.app.ui.dialogactivity.SignatureDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves two purposes. The same view fills btnResume and gets a debouncing
    // listener, which drops quick repeat taps before it forwards a tap to onClick.
    view = finder.findRequiredView(source, R.id.btn_resume, "field 'btnResume' and method 'onClick'");
    target.btnResume = (Button) finder.castView(view, R.id.btn_resume, "field 'btnResume'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = (Button) finder.castView(view, R.id.btn_save, "field 'btnSave'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature pad and the root layout only fill fields and get no click handler.
    view = finder.findRequiredView(source, R.id.signatureView1, "field 'signatureView1'");
    target.signatureView1 = (SignatureView) finder.castView(view, R.id.signatureView1, "field 'signatureView1'");
    view = finder.findRequiredView(source, R.id.activity_signature_dialog, "field 'activitySignatureDialog'");
    target.activitySignatureDialog = (LinearLayout) finder.castView(view, R.id.activity_signature_dialog, "field 'activitySignatureDialog'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views. The click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnResume = null;
    target.btnSave = null;
    target.signatureView1 = null;
    target.activitySignatureDialog = null;
  }
}
