/*
 * Looks up three views of a DeliveryStatisticsActivity by resource id, stores them in its fields
 * and routes clicks on the search button to the activity's onClick. bind must run after the layout
 * is in place, since each lookup is a required one; unbind clears the same three fields.
 */
package com.ralbevex.app.ui.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class DeliveryStatisticsActivity$$ViewBinder<T extends com.ralbevex.app.ui.report.DeliveryStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.DeptTypeName, "field 'DeptTypeName'");
    target.DeptTypeName = finder.castView(view, R.id.DeptTypeName, "field 'DeptTypeName'");
    view = finder.findRequiredView(source, R.id.Receipt_List, "field 'ReceiptList'");
    target.ReceiptList = finder.castView(view, R.id.Receipt_List, "field 'ReceiptList'");
    // This view gets both a field and a click listener, so its lookup message names both.
    view = finder.findRequiredView(source, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn' and method 'onClick'");
    target.ReceiptSerachCheckBtn = finder.castView(view, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn'");
    // The debouncing listener filters rapid repeat clicks before passing the clicked view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views; the listener set on the
   * button is left as it is.
   */
  @Override public void unbind(T target) {
    target.DeptTypeName = null;
    target.ReceiptList = null;
    target.ReceiptSerachCheckBtn = null;
  }
}
