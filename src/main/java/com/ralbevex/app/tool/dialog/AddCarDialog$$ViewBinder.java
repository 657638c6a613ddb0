/*
 * Wires the seven view fields of AddCarDialog to the views in its layout, and clears them again.
 * bind looks up each id in the given source through the ButterKnife Finder, requires it to be
 * present, and casts it to the field's declared type. unbind sets the same seven fields to null,
 * so the dialog must be bound again before those fields are used.
 */
package com.ralbevex.app.tool.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class AddCarDialog$$ViewBinder<T extends com.ralbevex.app.tool.dialog.AddCarDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in source; the quoted field name is the
    // description the Finder puts in that error.
    view = finder.findRequiredView(source, R.id.AddDialog_Company, "field 'AddDialogCompany'");
    // castView returns the view typed as the target field, so an id that points to a view of
    // another type fails here and not later at use.
    target.AddDialogCompany = finder.castView(view, R.id.AddDialog_Company, "field 'AddDialogCompany'");
    view = finder.findRequiredView(source, R.id.AddDialog_Dept, "field 'AddDialogDept'");
    target.AddDialogDept = finder.castView(view, R.id.AddDialog_Dept, "field 'AddDialogDept'");
    view = finder.findRequiredView(source, R.id.AddDialogr_Car_Plate, "field 'AddDialogrCarPlate'");
    target.AddDialogrCarPlate = finder.castView(view, R.id.AddDialogr_Car_Plate, "field 'AddDialogrCarPlate'");
    view = finder.findRequiredView(source, R.id.AddDialog_Car_License, "field 'AddDialogCarLicense'");
    target.AddDialogCarLicense = finder.castView(view, R.id.AddDialog_Car_License, "field 'AddDialogCarLicense'");
    view = finder.findRequiredView(source, R.id.AddDialog_Car_Type_Spi, "field 'AddDialogCarTypeSpi'");
    target.AddDialogCarTypeSpi = finder.castView(view, R.id.AddDialog_Car_Type_Spi, "field 'AddDialogCarTypeSpi'");
    view = finder.findRequiredView(source, R.id.AddDialog_Car_Length_Spi, "field 'AddDialogCarLengthSpi'");
    target.AddDialogCarLengthSpi = finder.castView(view, R.id.AddDialog_Car_Length_Spi, "field 'AddDialogCarLengthSpi'");
    view = finder.findRequiredView(source, R.id.Dialog_AddCar_Add_Btn, "field 'DialogAddCarAddBtn'");
    target.DialogAddCarAddBtn = finder.castView(view, R.id.Dialog_AddCar_Add_Btn, "field 'DialogAddCarAddBtn'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the dialog stop holding its views; any later access to these
    // fields before a new bind sees null.
    target.AddDialogCompany = null;
    target.AddDialogDept = null;
    target.AddDialogrCarPlate = null;
    target.AddDialogCarLicense = null;
    target.AddDialogCarTypeSpi = null;
    target.AddDialogCarLengthSpi = null;
    target.DialogAddCarAddBtn = null;
  }
}
