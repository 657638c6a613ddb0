/*
 * Connects LodingActivity to its layout: bind finds the required LVLineWithText progress view by
 * id and stores it in lvLinetext, which the activity's progress handler writes to, and unbind sets
 * it back to null.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevex.app.R;
import com.ralbevex.app.tool.view.LVLineWithText;

public class LodingActivity$$ViewBinder<T extends LodingActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_linetext, "field 'lvLinetext'");
    target.lvLinetext = finder.castView(view, R.id.lv_linetext, "field 'lvLinetext'");
  }

  @Override public void unbind(T target) {
    target.lvLinetext = null;
  }
}
