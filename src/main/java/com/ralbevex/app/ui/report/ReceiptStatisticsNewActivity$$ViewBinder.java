/*
 * Looks up the activity's required views by resource id, casts each into the matching field of the
 * target and routes clicks on the search button to the target's onClick. bind must run after the
 * target's layout exists; unbind later clears those same fields.
 */
package com.ralbevex.app.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ListViewFinal;

import com.ralbevex.app.R;
import com.ralbevex.app.adapter.reportadapter.LinkedHorizontalScrollView;
import com.ralbevex.app.adapter.reportadapter.NoScrollHorizontalScrollView;

public class ReceiptStatisticsNewActivity$$ViewBinder<T extends ReceiptStatisticsNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists; the description names the field and
    // method so the error points to the failing binding.
    view = finder.findRequiredView(source, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn' and method 'onClick'");
    target.ReceiptSerachCheckBtn = finder.castView(view, R.id.Receipt_SerachCheckBtn, "field 'ReceiptSerachCheckBtn'");
    // The debouncing listener ignores further clicks until the current one has finished posting,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.TabNameScrollView, "field 'TabNameScrollView'");
    // castView fails if the found view is not the field's declared type, such as the linked scroll
    // view type.
    target.TabNameScrollView = finder.castView(view, R.id.TabNameScrollView, "field 'TabNameScrollView'");
    view = finder.findRequiredView(source, R.id.DeptNameList, "field 'DeptNameList'");
    target.DeptNameList = finder.castView(view, R.id.DeptNameList, "field 'DeptNameList'");
    view = finder.findRequiredView(source, R.id.Receipt_List, "field 'ReceiptList'");
    target.ReceiptList = finder.castView(view, R.id.Receipt_List, "field 'ReceiptList'");
    view = finder.findRequiredView(source, R.id.TabMsgScrollView, "field 'TabMsgScrollView'");
    target.TabMsgScrollView = finder.castView(view, R.id.TabMsgScrollView, "field 'TabMsgScrollView'");
  }

  /**
   * Nulls each field that bind set, so the activity no longer holds these views; the click
   * listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.ReceiptSerachCheckBtn = null;
    target.linearLayout2 = null;
    target.TabNameScrollView = null;
    target.DeptNameList = null;
    target.ReceiptList = null;
    target.TabMsgScrollView = null;
  }
}
