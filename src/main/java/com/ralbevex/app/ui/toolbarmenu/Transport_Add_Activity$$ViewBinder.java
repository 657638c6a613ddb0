/*
 * Connects the views of the transport add screen to the fields of a Transport_Add_Activity, and
 * wires four of those views to the activity's single onClick handler. ButterKnife calls bind once
 * the activity's layout exists, passing a Finder that resolves ids against the source. Later,
 * unbind clears the same fields. The description strings only appear in ButterKnife's error
 * message, when an id is absent from the layout or the found view cannot be cast to the field's
 * type.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

/**
 * The binder is typed on T so that subclasses of Transport_Add_Activity reuse it; it writes the
 * fields directly, so those fields cannot be private.
 */
public class Transport_Add_Activity$$ViewBinder<T extends Transport_Add_Activity> implements ButterKnife.ViewBinder<T > {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a missing id throws during bind rather than leaving a null
    // field. Removing a view from the layout therefore also means removing its field and its lines
    // here.
    view = finder.findRequiredView(source, R.id.Transport_StartDept_Edit, "field 'TransportStartDeptEdit'");
    target.TransportStartDeptEdit = finder.castView(view, R.id.Transport_StartDept_Edit, "field 'TransportStartDeptEdit'");
    view = finder.findRequiredView(source, R.id.Transport_EndDept_Edit, "field 'TransportEndDeptEdit'");
    target.TransportEndDeptEdit = finder.castView(view, R.id.Transport_EndDept_Edit, "field 'TransportEndDeptEdit'");
    view = finder.findRequiredView(source, R.id.Transport_PlateNumber_Edit, "field 'TransportPlateNumberEdit'");
    target.TransportPlateNumberEdit = finder.castView(view, R.id.Transport_PlateNumber_Edit, "field 'TransportPlateNumberEdit'");
    view = finder.findRequiredView(source, R.id.Transport_Driver_Edit, "field 'TransportDriverEdit'");
    target.TransportDriverEdit = finder.castView(view, R.id.Transport_Driver_Edit, "field 'TransportDriverEdit'");
    view = finder.findRequiredView(source, R.id.Transport_DriverMobile_Edit, "field 'TransportDriverMobileEdit'");
    target.TransportDriverMobileEdit = finder.castView(view, R.id.Transport_DriverMobile_Edit, "field 'TransportDriverMobileEdit'");
    view = finder.findRequiredView(source, R.id.Transport_VehicleType_Edit, "field 'TransportVehicleTypeEdit'");
    target.TransportVehicleTypeEdit = finder.castView(view, R.id.Transport_VehicleType_Edit, "field 'TransportVehicleTypeEdit'");
    view = finder.findRequiredView(source, R.id.Transport_VehicleLength_Edit, "field 'TransportVehicleLengthEdit'");
    target.TransportVehicleLengthEdit = finder.castView(view, R.id.Transport_VehicleLength_Edit, "field 'TransportVehicleLengthEdit'");
    // The description names both the field and onClick, so an error for a missing view also
    // reports that the click binding could not be made.
    view = finder.findRequiredView(source, R.id.Transport_AddBtn, "field 'TransportAddBtn' and method 'onClick'");
    target.TransportAddBtn = finder.castView(view, R.id.Transport_AddBtn, "field 'TransportAddBtn'");
    // The listener goes on the found view, not on the cast field. Because the same onClick
    // receives all four views, it can tell them apart only through the view passed in.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Transport_NextBtn, "field 'TransportNextBtn' and method 'onClick'");
    target.TransportNextBtn = finder.castView(view, R.id.Transport_NextBtn, "field 'TransportNextBtn'");
    // The same forwarding is used for the next button; onClick gets this view as its argument.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Transport_AddVehicle_Img, "field 'TransportAddVehicleImg' and method 'onClick'");
    target.TransportAddVehicleImg = finder.castView(view, R.id.Transport_AddVehicle_Img, "field 'TransportAddVehicleImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Transport_AddDriver_Img, "field 'TransportAddDriverImg' and method 'onClick'");
    target.TransportAddDriverImg = finder.castView(view, R.id.Transport_AddDriver_Img, "field 'TransportAddDriverImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Unlike the vehicle and driver images above, the copilot image only gets its field and no
    // click listener here.
    view = finder.findRequiredView(source, R.id.Transport_AddCopilot_Img, "field 'TransportAddCopilotImg'");
    target.TransportAddCopilotImg = finder.castView(view, R.id.Transport_AddCopilot_Img, "field 'TransportAddCopilotImg'");
    view = finder.findRequiredView(source, R.id.TransLinName, "field 'TransLinName'");
    target.TransLinName = finder.castView(view, R.id.TransLinName, "field 'TransLinName'");
    view = finder.findRequiredView(source, R.id.TransLinBgnName, "field 'TransLinBgnName'");
    target.TransLinBgnName = finder.castView(view, R.id.TransLinBgnName, "field 'TransLinBgnName'");
    view = finder.findRequiredView(source, R.id.TransLinEndName, "field 'TransLinEndName'");
    target.TransLinEndName = finder.castView(view, R.id.TransLinEndName, "field 'TransLinEndName'");
  }

  /**
   * Sets every field assigned in bind back to null so the activity no longer references its views
   * after teardown; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.TransportStartDeptEdit = null;
    target.TransportEndDeptEdit = null;
    target.TransportPlateNumberEdit = null;
    target.TransportDriverEdit = null;
    target.TransportDriverMobileEdit = null;
    target.TransportVehicleTypeEdit = null;
    target.TransportVehicleLengthEdit = null;
    target.TransportAddBtn = null;
    target.TransportNextBtn = null;
    target.TransportAddVehicleImg = null;
    target.TransportAddDriverImg = null;
    target.TransportAddCopilotImg = null;
    target.TransLinName = null;
    target.TransLinBgnName = null;
    target.TransLinEndName = null;
  }
}
