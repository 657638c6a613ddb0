/*
 * Wires an UnlockEditDialogActivity's views to its fields and its click handling. bind looks up
 * six required views in the source by resource id and casts each one into the matching target
 * field. Both buttons route clicks through a debouncing listener to the target's single onClick,
 * which must tell them apart by the view it receives. unbind clears the same six fields.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class UnlockEditDialogActivity$$ViewBinder<T extends UnlockEditDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the source's layout.
    view = finder.findRequiredView(source, R.id.UnlockEdit_Transport_No_Text, "field 'UnlockEditTransportNoText'");
    target.UnlockEditTransportNoText = finder.castView(view, R.id.UnlockEdit_Transport_No_Text, "field 'UnlockEditTransportNoText'");
    view = finder.findRequiredView(source, R.id.UnlockEdit_BgnDeptName, "field 'UnlockEditBgnDeptName'");
    target.UnlockEditBgnDeptName = finder.castView(view, R.id.UnlockEdit_BgnDeptName, "field 'UnlockEditBgnDeptName'");
    view = finder.findRequiredView(source, R.id.UnlockEdit_EndDeptName, "field 'UnlockEditEndDeptName'");
    target.UnlockEditEndDeptName = finder.castView(view, R.id.UnlockEdit_EndDeptName, "field 'UnlockEditEndDeptName'");
    view = finder.findRequiredView(source, R.id.UnlockEdit_ApplyCause, "field 'UnlockEditApplyCause'");
    target.UnlockEditApplyCause = finder.castView(view, R.id.UnlockEdit_ApplyCause, "field 'UnlockEditApplyCause'");
    // The description also names onClick, so an error for a missing button reports that the click
    // binding is lost as well.
    view = finder.findRequiredView(source, R.id.UnlockEdit_Undo_Btn, "field 'UnlockEditUndoBtn' and method 'onClick'");
    target.UnlockEditUndoBtn = finder.castView(view, R.id.UnlockEdit_Undo_Btn, "field 'UnlockEditUndoBtn'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.UnlockEdit_Update_Btn, "field 'UnlockEditUpdateBtn' and method 'onClick'");
    target.UnlockEditUpdateBtn = finder.castView(view, R.id.UnlockEdit_Update_Btn, "field 'UnlockEditUpdateBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the target's references to the bound views once they are no longer
    // needed.
    target.UnlockEditTransportNoText = null;
    target.UnlockEditBgnDeptName = null;
    target.UnlockEditEndDeptName = null;
    target.UnlockEditApplyCause = null;
    target.UnlockEditUndoBtn = null;
    target.UnlockEditUpdateBtn = null;
  }
}
