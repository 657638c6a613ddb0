/*
 * Looks up the activity's views by resource id in the given source and stores them in the target's
 * fields. Clicks on the search button are routed to the target's onClick. unbind clears those same
 * fields so the views are not held after teardown.
 */
package com.ralbevex.app.ui.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class StockStatisticsActivity$$ViewBinder<T extends StockStatisticsActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.DeptTypeName, "field 'DeptTypeName'");
    target.DeptTypeName = finder.castView(view, R.id.DeptTypeName, "field 'DeptTypeName'");
    view = (View) finder.findRequiredView(source, R.id.Receipt_List, "field 'ReceiptList'");
    target.ReceiptList = finder.castView(view, R.id.Receipt_List, "field 'ReceiptList'");
    // findRequiredView throws if this id is absent, naming the field and method in its message, so
    // the layout must contain this button.
    view = (View) finder.findRequiredView(source, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn' and method 'onClick'");
    target.ReceiptSerachCheckBtn = finder.castView(view, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind(T target) {
    target.DeptTypeName = null;
    target.ReceiptList = null;
    target.ReceiptSerachCheckBtn = null;
  }
}
