/*
 * Connects an add-car dialog screen's layout views to fields of the target activity, and sends
 * taps on its add button to the target's onClick. bind finds each view by resource id in the given
 * source, casts it to the field's type and assigns it. unbind clears the same seven fields. bind
 * must run before these fields are read.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class AddCarDialogActivity$$ViewBinder<T extends AddCarDialogActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the source,
        // so every view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.AddDialog_Company, "field 'AddDialogCompany'");
        // castView converts the generic View to the field's declared type.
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
        // The description names both the field and onClick because this one view backs both.
        view = finder.findRequiredView(source, R.id.Dialog_AddCar_Add_Btn, "field 'DialogAddCarAddBtn' and method 'onClick'");
        target.DialogAddCarAddBtn = finder.castView(view, R.id.Dialog_AddCar_Add_Btn, "field 'DialogAddCarAddBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nulls each field so the target stops holding the views; the click listener set in bind is
     * left in place.
     */
    @Override public void unbind(T target) {
        target.AddDialogCompany = null;
        target.AddDialogDept = null;
        target.AddDialogrCarPlate = null;
        target.AddDialogCarLicense = null;
        target.AddDialogCarTypeSpi = null;
        target.AddDialogCarLengthSpi = null;
        target.DialogAddCarAddBtn = null;
    }
}
