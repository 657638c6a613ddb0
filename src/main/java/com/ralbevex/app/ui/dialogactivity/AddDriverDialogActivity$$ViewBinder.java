/*
 * Connects an activity's views to its fields and its click handler with ButterKnife. bind looks up
 * each view by resource id inside the given source, casts it to the target field's type and stores
 * it on the target. It also routes the add button's clicks to the target's onClick method. unbind
 * clears the same ten fields, so bind must run before the fields are read.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class AddDriverDialogActivity$$ViewBinder<T extends AddDriverDialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are searched for in source, so the same code works whether source
   * is the activity or another view holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception rather than returning null when the id is absent;
    // the quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.AddVerhice_Company, "field 'AddVerhiceCompany'");
    // castView casts to the field's declared type, so a layout element of another class fails here
    // instead of at first use.
    target.AddVerhiceCompany = finder.castView(view, R.id.AddVerhice_Company, "field 'AddVerhiceCompany'");
    view = finder.findRequiredView(source, R.id.AddVerhice_Company_Dept, "field 'AddVerhiceCompanyDept'");
    target.AddVerhiceCompanyDept = finder.castView(view, R.id.AddVerhice_Company_Dept, "field 'AddVerhiceCompanyDept'");
    view = finder.findRequiredView(source, R.id.AddVerhice_DriverName, "field 'AddVerhiceDriverName'");
    target.AddVerhiceDriverName = finder.castView(view, R.id.AddVerhice_DriverName, "field 'AddVerhiceDriverName'");
    view = finder.findRequiredView(source, R.id.AddVerhice_DriverenderG_Spi, "field 'AddVerhiceDriverenderGSpi'");
    target.AddVerhiceDriverenderGSpi = finder.castView(view, R.id.AddVerhice_DriverenderG_Spi, "field 'AddVerhiceDriverenderGSpi'");
    view = finder.findRequiredView(source, R.id.AddDialog_DriverMobile_Edit, "field 'AddDialogDriverMobileEdit'");
    target.AddDialogDriverMobileEdit = finder.castView(view, R.id.AddDialog_DriverMobile_Edit, "field 'AddDialogDriverMobileEdit'");
    view = finder.findRequiredView(source, R.id.AddDialog_DriverID_Edit, "field 'AddDialogDriverIDEdit'");
    target.AddDialogDriverIDEdit = finder.castView(view, R.id.AddDialog_DriverID_Edit, "field 'AddDialogDriverIDEdit'");
    view = finder.findRequiredView(source, R.id.AddDialog_DriverCarID_Edit, "field 'AddDialogDriverCarIDEdit'");
    target.AddDialogDriverCarIDEdit = finder.castView(view, R.id.AddDialog_DriverCarID_Edit, "field 'AddDialogDriverCarIDEdit'");
    view = finder.findRequiredView(source, R.id.AddDialog_DriverCarType_Spi, "field 'AddDialogDriverCarTypeSpi'");
    target.AddDialogDriverCarTypeSpi = finder.castView(view, R.id.AddDialog_DriverCarType_Spi, "field 'AddDialogDriverCarTypeSpi'");
    view = finder.findRequiredView(source, R.id.AddDialog_DriverRemark_Spi, "field 'AddDialogDriverRemarkSpi'");
    target.AddDialogDriverRemarkSpi = finder.castView(view, R.id.AddDialog_DriverRemark_Spi, "field 'AddDialogDriverRemarkSpi'");
    // The error text names both the field and onClick because this one view feeds both.
    view = finder.findRequiredView(source, R.id.Dialog_AddDriver_Add_Btn, "field 'DialogAddDriverAddBtn' and method 'onClick'");
    target.DialogAddDriverAddBtn = finder.castView(view, R.id.Dialog_AddDriver_Add_Btn, "field 'DialogAddDriverAddBtn'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the button's click listener is left in place.
   */
  @Override public void unbind(T target) {
    target.AddVerhiceCompany = null;
    target.AddVerhiceCompanyDept = null;
    target.AddVerhiceDriverName = null;
    target.AddVerhiceDriverenderGSpi = null;
    target.AddDialogDriverMobileEdit = null;
    target.AddDialogDriverIDEdit = null;
    target.AddDialogDriverCarIDEdit = null;
    target.AddDialogDriverCarTypeSpi = null;
    target.AddDialogDriverRemarkSpi = null;
    target.DialogAddDriverAddBtn = null;
  }
}
