/*
 * Binder that ButterKnife runs for AddTransportUnlock: bind finds each required view by id in
 * source, casts it into the matching target field, and routes the cancel and apply buttons to
 * target.onClick; unbind clears the same four fields.
 */
package com.ralbevex.app.tool.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class AddTransportUnlock$$ViewBinder<T extends AddTransportUnlock> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the layout lacks the id, so a layout change
    // that drops one of these views breaks bind.
    view = finder.findRequiredView(source, R.id.AddUnlock_Transport_No_Text, "field 'AddUnlockTransportNoText'");
    target.AddUnlockTransportNoText = finder.castView(view, R.id.AddUnlock_Transport_No_Text, "field 'AddUnlockTransportNoText'");
    view = finder.findRequiredView(source, R.id.Unlock_Add_ApplyCause, "field 'UnlockAddApplyCause'");
    target.UnlockAddApplyCause = finder.castView(view, R.id.Unlock_Add_ApplyCause, "field 'UnlockAddApplyCause'");
    view = finder.findRequiredView(source, R.id.Cancel_Btn, "field 'CancelBtn' and method 'onClick'");
    target.CancelBtn = finder.castView(view, R.id.Cancel_Btn, "field 'CancelBtn'");
    // The debouncing wrapper ignores a second click that arrives before the first has been
    // handled; AddTransportUnlock.initView later sets its own listener on these buttons, which
    // replaces this one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Unlock_Apply_Btn, "field 'UnlockApplyBtn' and method 'onClick'");
    target.UnlockApplyBtn = finder.castView(view, R.id.Unlock_Apply_Btn, "field 'UnlockApplyBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Dropping the view references lets the views be collected after the dialog is unbound.
    target.AddUnlockTransportNoText = null;
    target.UnlockAddApplyCause = null;
    target.CancelBtn = null;
    target.UnlockApplyBtn = null;
  }
}
