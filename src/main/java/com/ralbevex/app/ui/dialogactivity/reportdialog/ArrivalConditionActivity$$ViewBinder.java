/*
 * Connects an ArrivalConditionActivity to its layout through ButterKnife's binder contract. bind
 * looks up four required views by resource id and casts each into the matching field of the
 * target. Clicks on both date fields and on the search button all go to the target's single
 * onClick, which receives the clicked view. unbind clears the same four fields.
 */
package com.ralbevex.app.ui.dialogactivity.reportdialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class ArrivalConditionActivity$$ViewBinder<T extends ArrivalConditionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and this description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.Receipt_StartDate_Edit, "field 'ReceiptStartDateEdit' and method 'onClick'");
    target.ReceiptStartDateEdit = finder.castView(view, R.id.Receipt_StartDate_Edit, "field 'ReceiptStartDateEdit'");
    // The debouncing listener ignores a rapid second tap, so onClick is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Receipt_EndDate_Edit, "field 'ReceiptEndDateEdit' and method 'onClick'");
    target.ReceiptEndDateEdit = finder.castView(view, R.id.Receipt_EndDate_Edit, "field 'ReceiptEndDateEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no click listener; it is only stored in its field.
    view = finder.findRequiredView(source, R.id.Receipt_EndDeptName_Edit, "field 'ReceiptEndDeptNameEdit'");
    target.ReceiptEndDeptNameEdit = finder.castView(view, R.id.Receipt_EndDeptName_Edit, "field 'ReceiptEndDeptNameEdit'");
    view = finder.findRequiredView(source, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn' and method 'onClick'");
    target.ReceiptSerachCheckBtn = finder.castView(view, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ReceiptStartDateEdit = null;
    target.ReceiptEndDateEdit = null;
    target.ReceiptEndDeptNameEdit = null;
    target.ReceiptSerachCheckBtn = null;
  }
}
