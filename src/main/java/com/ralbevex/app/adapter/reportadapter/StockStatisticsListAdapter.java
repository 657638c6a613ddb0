/*
 * Shows one table row per stock statistics record in a ListView. The row count follows the list
 * handed to the constructor. Each row view is inflated once and holds a ViewHolder in its tag, so
 * getView can reuse scrolled-off rows and only refresh their text and background. Rows alternate
 * between two background colours.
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
import com.ralbevex.app.models.Respond.StockStatisticsModel;

import java.util.ArrayList;
import java.util.List;

public class StockStatisticsListAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, which is kept by reference, so a null list fails in
     * getCount and later changes by the caller show only after the list is redrawn.
     */
    List<StockStatisticsModel> mModelslist = new ArrayList();
    Context mContext;
    private LayoutInflater mInflater;
    public StockStatisticsListAdapter(Context context, List<StockStatisticsModel> mModels)
    {
        mModelslist = mModels;
        mContext  = context;
        this.mInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return mModelslist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position index itself, the same value getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with false applies the parent's layout params without attaching the
            // row, since the ListView attaches it itself.
            convertView = mInflater.inflate(R.layout.activity_stock_statistics_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Shows a 1-based row number, so position 0 reads "1"; the string concatenation keeps
        // setText from treating the int as a resource id.
        viewHolder.StartName.setText((position+1)+"");
        // This column shows the record's EndDeptName.
        viewHolder.StartDeptName.setText(mModelslist.get(position).EndDeptName);
        // Numbers are turned into strings the same way as the row number, for the same reason.
        viewHolder.OrderCount.setText(mModelslist.get(position).OrderCount+"");
        viewHolder.GoodsNumber.setText(mModelslist.get(position).GoodsPackages+"");
        viewHolder.GoodsWeight.setText(mModelslist.get(position).GoodsWeight+"");
        viewHolder.GoodsVolume.setText(mModelslist.get(position).GoodsVolume+"");
        viewHolder.GoodsFreightFee.setText("" + mModelslist.get(position).Freight);
        viewHolder.GoodsDeliveryFee.setText("" + mModelslist.get(position).DeliverFee);
        viewHolder.GoodsOtherFee.setText("" + mModelslist.get(position).OtherFee);
        viewHolder.GoodsAmount.setText("" + mModelslist.get(position).CodAmount);
        viewHolder.GoodsCashFee.setText("" + mModelslist.get(position).ClearInCash);
        viewHolder.GoodsMentionFee.setText("" + mModelslist.get(position).ClearInCollect);
        viewHolder.GoodsMonthlyFee.setText("" + mModelslist.get(position).ClearInMonthly);
        viewHolder.GoodsInsuranceFee.setText("" + mModelslist.get(position).InsureFee);
        // Both branches set a colour because a recycled row keeps its old background; positions 1,
        // 3 and 5 (rows 2, 4 and 6) get EditInputFalse.
        if((position+1)%2 == 0){
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.EditInputFalse));
        }else{
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }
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
        ViewHolder(View rootView){
            ButterKnife.bind(this,rootView);
        }
    }
}
