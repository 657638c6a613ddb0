/*
 * Fills ListNameAdapter.ViewHolder's three fields by finding each id in the source view and
 * casting it to the field's type. unbind nulls the same fields so the holder drops its references
 * to the row's views.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class ListNameAdapter$ViewHolder$$ViewBinder<T extends ListNameAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.Count, "field 'Count'");
    target.Count = finder.<TextView>castView(view, R.id.Count, "field 'Count'");
    view = finder.findRequiredView(source, R.id.OrderNo, "field 'OrderNo'");
    target.OrderNo = finder.<TextView>castView(view, R.id.OrderNo, "field 'OrderNo'");
    view = finder.findRequiredView(source, R.id.ListItemLayout, "field 'ListItemLayout'");
    target.ListItemLayout = finder.<LinearLayout>castView(view, R.id.ListItemLayout, "field 'ListItemLayout'");
  }

  @Override public void unbind(T target) {
    target.Count = null;
    target.OrderNo = null;
    target.ListItemLayout = null;
  }
}
