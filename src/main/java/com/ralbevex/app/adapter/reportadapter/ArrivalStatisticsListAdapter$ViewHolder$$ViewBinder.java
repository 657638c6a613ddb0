/*
 * Connects the views of one arrival-statistics row to the fields of
 * ArrivalStatisticsListAdapter.ViewHolder, and later disconnects them. bind looks up each view id
 * in the given source, casts the view to the field's declared type and assigns it. unbind sets the
 * same fields back to null. ButterKnife.bind, called in the ViewHolder constructor, reaches this
 * class, so every field is filled before getView writes to it. The ids here match the @Bind
 * annotations on the holder's fields one for one.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

/**
 * The type bound lets this binder serve ViewHolder or any subclass of it.
 */
public class ArrivalStatisticsListAdapter$ViewHolder$$ViewBinder<T extends ArrivalStatisticsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until its cast.
    View view;
    // findRequiredView throws, with the quoted field description in its message, if the id is
    // absent from the row layout. A layout missing any of these ids therefore fails at bind time
    // rather than with a later null.
    view = finder.findRequiredView(source, R.id.StartName, "field 'StartName'");
    // castView converts the view to the field's type: TextView here, and LinearLayout for
    // ListItemLayout. A view of another type makes it fail with the same description.
    target.StartName = finder.castView(view, R.id.StartName, "field 'StartName'");
    view = finder.findRequiredView(source, R.id.StartDeptName, "field 'StartDeptName'");
    target.StartDeptName = finder.castView(view, R.id.StartDeptName, "field 'StartDeptName'");
    view = finder.findRequiredView(source, R.id.OrderCount, "field 'OrderCount'");
    target.OrderCount = finder.castView(view, R.id.OrderCount, "field 'OrderCount'");
    view = finder.findRequiredView(source, R.id.GoodsNumber, "field 'GoodsNumber'");
    target.GoodsNumber = finder.castView(view, R.id.GoodsNumber, "field 'GoodsNumber'");
    view = finder.findRequiredView(source, R.id.GoodsWeight, "field 'GoodsWeight'");
    target.GoodsWeight = finder.castView(view, R.id.GoodsWeight, "field 'GoodsWeight'");
    view = finder.findRequiredView(source, R.id.GoodsVolume, "field 'GoodsVolume'");
    target.GoodsVolume = finder.castView(view, R.id.GoodsVolume, "field 'GoodsVolume'");
    view = finder.findRequiredView(source, R.id.GoodsFreightFee, "field 'GoodsFreightFee'");
    target.GoodsFreightFee = finder.castView(view, R.id.GoodsFreightFee, "field 'GoodsFreightFee'");
    view = finder.findRequiredView(source, R.id.GoodsDeliveryFee, "field 'GoodsDeliveryFee'");
    target.GoodsDeliveryFee = finder.castView(view, R.id.GoodsDeliveryFee, "field 'GoodsDeliveryFee'");
    view = finder.findRequiredView(source, R.id.GoodsOtherFee, "field 'GoodsOtherFee'");
    target.GoodsOtherFee = finder.castView(view, R.id.GoodsOtherFee, "field 'GoodsOtherFee'");
    view = finder.findRequiredView(source, R.id.GoodsInsuranceFee, "field 'GoodsInsuranceFee'");
    target.GoodsInsuranceFee = finder.castView(view, R.id.GoodsInsuranceFee, "field 'GoodsInsuranceFee'");
    view = finder.findRequiredView(source, R.id.GoodsAmount, "field 'GoodsAmount'");
    target.GoodsAmount = finder.castView(view, R.id.GoodsAmount, "field 'GoodsAmount'");
    view = finder.findRequiredView(source, R.id.GoodsCashFee, "field 'GoodsCashFee'");
    target.GoodsCashFee = finder.castView(view, R.id.GoodsCashFee, "field 'GoodsCashFee'");
    view = finder.findRequiredView(source, R.id.GoodsMentionFee, "field 'GoodsMentionFee'");
    target.GoodsMentionFee = finder.castView(view, R.id.GoodsMentionFee, "field 'GoodsMentionFee'");
    view = finder.findRequiredView(source, R.id.GoodsMonthlyFee, "field 'GoodsMonthlyFee'");
    target.GoodsMonthlyFee = finder.castView(view, R.id.GoodsMonthlyFee, "field 'GoodsMonthlyFee'");
    // ListItemLayout is the one field that is not a TextView; getView sets its background to shade
    // alternate rows.
    view = finder.findRequiredView(source, R.id.ListItemLayout, "field 'ListItemLayout'");
    target.ListItemLayout = finder.castView(view, R.id.ListItemLayout, "field 'ListItemLayout'");
  }

  /**
   * Clears every field that bind assigned, fifteen in all, so the holder no longer holds the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.StartName = null;
    target.StartDeptName = null;
    target.OrderCount = null;
    target.GoodsNumber = null;
    target.GoodsWeight = null;
    target.GoodsVolume = null;
    target.GoodsFreightFee = null;
    target.GoodsDeliveryFee = null;
    target.GoodsOtherFee = null;
    target.GoodsInsuranceFee = null;
    target.GoodsAmount = null;
    target.GoodsCashFee = null;
    target.GoodsMentionFee = null;
    target.GoodsMonthlyFee = null;
    target.ListItemLayout = null;
  }
}
