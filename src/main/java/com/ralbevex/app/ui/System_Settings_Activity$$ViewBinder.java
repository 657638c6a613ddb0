/*
 * Binds the settings activity's layout views into its fields and sends its button clicks to its
 * onClick. bind looks up each view by resource id in source, casts it to the field's declared type
 * and assigns it to target. Three buttons also get a debouncing click listener that calls
 * target.onClick. unbind sets the same ten fields back to null, so it pairs with an earlier bind
 * once the views are no longer in use.
 */
package com.ralbevex.app.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class System_Settings_Activity$$ViewBinder<T extends System_Settings_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error, so a layout without UpdatePassword_Btn fails here instead of
    // leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.UpdatePassword_Btn, "field 'mUpdatePasswordBtn' and method 'onClick'");
    target.mUpdatePasswordBtn = finder.castView(view, R.id.UpdatePassword_Btn, "field 'mUpdatePasswordBtn'");
    // The debouncing wrapper drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.PrintType_HMRadio, "field 'mPrintTypeHMRadio'");
    target.mPrintTypeHMRadio = finder.castView(view, R.id.PrintType_HMRadio, "field 'mPrintTypeHMRadio'");
    view = finder.findRequiredView(source, R.id.PrintType_JLPRadio, "field 'mPrintTypeJLPRadio'");
    target.mPrintTypeJLPRadio = finder.castView(view, R.id.PrintType_JLPRadio, "field 'mPrintTypeJLPRadio'");
    // The radio group is bound separately from its two buttons because the activity registers its
    // check-change listener on the group, not on the buttons.
    view = finder.findRequiredView(source, R.id.Print_Type_Radio, "field 'mPrintTypeRadio'");
    target.mPrintTypeRadio = finder.castView(view, R.id.Print_Type_Radio, "field 'mPrintTypeRadio'");
    view = finder.findRequiredView(source, R.id.printOneName, "field 'mPrintOneName'");
    target.mPrintOneName = finder.castView(view, R.id.printOneName, "field 'mPrintOneName'");
    view = finder.findRequiredView(source, R.id.Sys_PrintMac, "field 'mSysPrintMac'");
    target.mSysPrintMac = finder.castView(view, R.id.Sys_PrintMac, "field 'mSysPrintMac'");
    view = finder.findRequiredView(source, R.id.printOne, "field 'mPrintOne'");
    target.mPrintOne = finder.castView(view, R.id.printOne, "field 'mPrintOne'");
    view = finder.findRequiredView(source, R.id.Sys_PrintMAC_Save, "field 'mSysPrintMACSave' and method 'onClick'");
    target.mSysPrintMACSave = finder.castView(view, R.id.Sys_PrintMAC_Save, "field 'mSysPrintMACSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sys_SerachMAC, "field 'mSysSerachMAC' and method 'onClick'");
    target.mSysSerachMAC = finder.castView(view, R.id.Sys_SerachMAC, "field 'mSysSerachMAC'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sys_PrintMAC_List, "field 'mSysPrintMACList'");
    target.mSysPrintMACList = finder.castView(view, R.id.Sys_PrintMAC_List, "field 'mSysPrintMACList'");
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mUpdatePasswordBtn = null;
    target.mPrintTypeHMRadio = null;
    target.mPrintTypeJLPRadio = null;
    target.mPrintTypeRadio = null;
    target.mPrintOneName = null;
    target.mSysPrintMac = null;
    target.mPrintOne = null;
    target.mSysPrintMACSave = null;
    target.mSysSerachMAC = null;
    target.mSysPrintMACList = null;
  }
}
