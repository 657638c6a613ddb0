/*
 * Finds the sign-for screen's order input, list and two buttons in the given source, stores them
 * in fields of the target activity, and sends both button clicks to the activity's one onClick
 * method. bind needs the layout already in place, because every lookup is required; unbind nulls
 * the same four fields.
 */
package com.ralbevex.app.ui.main;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class SignFor_Activity$$ViewBinder<T extends com.ralbevex.app.ui.main.SignFor_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.SignFor_Order_Edit, "field 'SignForOrderEdit'");
    target.SignForOrderEdit = finder.castView(view, R.id.SignFor_Order_Edit, "field 'SignForOrderEdit'");
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'SignOrderRecycler'");
    target.SignOrderRecycler = finder.castView(view, R.id.RecyclerView_Layout, "field 'SignOrderRecycler'");
    view = finder.findRequiredView(source, R.id.SignFor_ScanAdd_Btn, "field 'SignForScanAddBtn' and method 'onClick'");
    target.SignForScanAddBtn = finder.castView(view, R.id.SignFor_ScanAdd_Btn, "field 'SignForScanAddBtn'");
    // The debouncing listener drops quick repeat taps. Both buttons call the same onClick, so it
    // must tell them apart by the view it receives.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SignFor_Add_Btn, "field 'SignForAddBtn' and method 'onClick'");
    target.SignForAddBtn = finder.castView(view, R.id.SignFor_Add_Btn, "field 'SignForAddBtn'");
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

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views.
    target.SignForOrderEdit = null;
    target.SignOrderRecycler = null;
    target.SignForScanAddBtn = null;
    target.SignForAddBtn = null;
  }
}
