/*
 * Shows one row per DeliveryStatisticsModel: a 1-based row number, a department name, and that
 * model's order count, goods and fee values. The constructor keeps the caller's list, and getCount
 * and getView read from it. getView reuses a recycled row through the ViewHolder stored in its
 * tag, or inflates and tags a new row. It then fills every column and alternates the row
 * background.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevex.app.R;
import com.ralbevex.app.models.Respond.DeliveryStatisticsModel;

import java.util.ArrayList;
import java.util.List;

public class DeliveryStatisticsListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<DeliveryStatisticsModel> mModelslist = new ArrayList<>();
    Context mContext;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list
     * appear after notifyDataSetChanged. A null list makes getCount throw NullPointerException.
     */
    public DeliveryStatisticsListAdapter(Context context, List<DeliveryStatisticsModel> StartDeptNamearr) {

        mModelslist = StartDeptNamearr;
        mContext = context;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mModelslist.size();
    }

    /**
     * Returns the boxed position, not the model, so callers that need the data must index
     * mModelslist themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries the holder that setTag attached below. Without that tag,
        // getTag returns null and the setText calls fail.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // attachToRoot is false, so the parent's layout params apply while the AdapterView
            // adds the row itself.
            view = mInflater.inflate(R.layout.activity_delivery_statistics_item, parent, false);
            //initialize holder here
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Numbers are concatenated onto an empty string so that setText's CharSequence overload
        // runs, because setText(int) would treat the value as a resource id. Position 0 displays
        // 1.
        viewHolder.StartName.setText("" + (position + 1));
        viewHolder.StartDeptName.setText(mModelslist.get(position).EndDeptName);
        viewHolder.OrderCount.setText("" + mModelslist.get(position).OrderCount);//订单票数
        viewHolder.GoodsNumber.setText("" + mModelslist.get(position).GoodsPackages);//货物件数
        viewHolder.GoodsWeight.setText("" + mModelslist.get(position).GoodsWeight);//货物重量
        viewHolder.GoodsVolume.setText("" + mModelslist.get(position).GoodsVolume);//货物体积
        viewHolder.GoodsFreightFee.setText("" + mModelslist.get(position).Freight);//运费
        viewHolder.GoodsDeliveryFee.setText("" + mModelslist.get(position).DeliverFee);//送货费
        viewHolder.GoodsOtherFee.setText("" + mModelslist.get(position).OtherFee);//其他费用
        viewHolder.GoodsAmount.setText("" + mModelslist.get(position).CodAmount);//代收货款
        viewHolder.GoodsCashFee.setText("" + mModelslist.get(position).ClearInCash);//现金
        viewHolder.GoodsMentionFee.setText("" +mModelslist.get(position).ClearInCollect);//客户自提
        viewHolder.GoodsMonthlyFee.setText("" + mModelslist.get(position).ClearInMonthly);//白名单
        viewHolder.GoodsInsuranceFee.setText("" + mModelslist.get(position).InsureFee);//保价费用


        // Even display numbers (positions 1, 3, ...) get EditInputFalse and odd ones get white.
        // Both branches set a color because a recycled row keeps its previous background.
        if ((position + 1) % 2 == 0) {
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.EditInputFalse));

        } else {
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }

    /**
     * Holds the row's views, looked up once by ButterKnife when the row is inflated, so recycling
     * skips those lookups.
     */
    static class ViewHolder {
        @Bind(R.id.StartName)
        TextView StartName;
        @Bind(R.id.StartDeptName)
        TextView StartDeptName;
        @Bind(R.id.OrderCount)
        TextView OrderCount;
        @Bind(R.id.GoodsNumber)
        TextView GoodsNumber;
        @Bind(R.id.GoodsWeight)
        TextView GoodsWeight;
        @Bind(R.id.GoodsVolume)
        TextView GoodsVolume;
        @Bind(R.id.GoodsFreightFee)
        TextView GoodsFreightFee;
        @Bind(R.id.GoodsDeliveryFee)
        TextView GoodsDeliveryFee;
        @Bind(R.id.GoodsOtherFee)
        TextView GoodsOtherFee;
        @Bind(R.id.GoodsInsuranceFee)
        TextView GoodsInsuranceFee;
        @Bind(R.id.GoodsAmount)
        TextView GoodsAmount;
        @Bind(R.id.GoodsCashFee)
        TextView GoodsCashFee;
        @Bind(R.id.GoodsMentionFee)
        TextView GoodsMentionFee;
        @Bind(R.id.GoodsMonthlyFee)
        TextView GoodsMonthlyFee;
        @Bind(R.id.ListItemLayout)
        LinearLayout ListItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
