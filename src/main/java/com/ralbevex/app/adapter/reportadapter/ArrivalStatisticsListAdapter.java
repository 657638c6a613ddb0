/*
 * Turns a list of ArrivalStatisticsModel records into table rows showing a 1-based row number, the
 * end department, and counts, weight, volume and fee amounts. getView reuses a row it is given,
 * taking the ViewHolder from its tag. Otherwise it inflates the row layout and creates a
 * ViewHolder whose fields ButterKnife fills. It then writes the record's values and alternates the
 * row background. Only mModelslist feeds getCount and getView.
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
import com.ralbevex.app.models.Request.ArrivalStatisticsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArrivalStatisticsListAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so it is never null for the map-list constructor; the model
     * constructor replaces it with the caller's list.
     */
    List<ArrivalStatisticsModel> mModelslist = new ArrayList<>();
    Context mContext;
    private ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * Leaves mModelslist as its empty starting list, so an adapter built this way reports zero
     * rows.
     */
    public ArrivalStatisticsListAdapter(Context context, ArrayList<Map<String, Object>> ls) {
        this.mContext = context;
        this.mapArrayList = ls;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference, and it must not be null because getCount calls size on
     * it.
     */
    public ArrivalStatisticsListAdapter(Context context, List<ArrivalStatisticsModel> ls) {
        this.mContext = context;
        this.mModelslist = ls;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mModelslist.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A non-null view is a recycled row, whose tag was set to its ViewHolder when it was first
        // inflated in the branch below.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.activity_arrival_statistics_item, viewGroup, false);
            holder = new ViewHolder(view);
            // Storing the holder in the tag is what lets later calls for this view skip the
            // lookups.
            view.setTag(holder);
        }
        // Shows a 1-based row number: i + 1 is added first and then made a String, so position 0
        // shows "1" and position 4 shows "5".
        holder.StartName.setText(i + 1 + "");
        // The column bound as StartDeptName shows the record's EndDeptName.
        holder.StartDeptName.setText(mModelslist.get(i).EndDeptName);
        holder.OrderCount.setText(mModelslist.get(i).OrderCount + "");
        holder.GoodsNumber.setText(mModelslist.get(i).GoodsPackages + "");
        holder.GoodsWeight.setText(mModelslist.get(i).GoodsWeight + "");
        holder.GoodsVolume.setText(mModelslist.get(i).GoodsVolume + "");
        holder.GoodsFreightFee.setText(mModelslist.get(i).Freight + "");
        holder.GoodsDeliveryFee.setText(mModelslist.get(i).DeliverFee + "");
        holder.GoodsOtherFee.setText(mModelslist.get(i).OtherFee + "");
        holder.GoodsAmount.setText(mModelslist.get(i).CodAmount + "");
        holder.GoodsCashFee.setText(mModelslist.get(i).ClearInCash + "");
        holder.GoodsMentionFee.setText(mModelslist.get(i).ClearInCollect + "");
        holder.GoodsMonthlyFee.setText(mModelslist.get(i).ClearInMonthly + "");
        holder.GoodsInsuranceFee.setText(mModelslist.get(i).InsureFee + "");
        // Positions 1, 3, 5 and so on (even row numbers) get the EditInputFalse color, and the
        // rest get white. Both branches set a color, because a recycled view would otherwise keep
        // the previous row's background.
        if((i+1)%2==0) {
            holder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.EditInputFalse));
        }else {
            holder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }
    /**
     * Static, so it holds no reference to the adapter. Its fields are package-visible because the
     * binder class assigns them directly.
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
            // Fills every @Bind field from the row view; if one of the ids is missing from the
            // layout, this throws here instead of in getView.
            ButterKnife.bind(this, view);
        }

    }
}
