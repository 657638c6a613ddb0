/*
 * Shows one row per ReceiptStatisticsModel, with a 1-based row number and the entry's OrderNo on
 * alternating backgrounds. The constructor keeps the caller's list by reference, and getCount
 * returns its size. getView reuses the ViewHolder tagged on a recycled row, or inflates and tags a
 * new one, then sets both texts. The holder's fields are filled through
 * ListNameAdapter$ViewHolder$$ViewBinder.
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
import com.ralbevex.app.models.Request.ReceiptStatisticsModel;

import java.util.ArrayList;
import java.util.List;

public class ListNameAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    List<ReceiptStatisticsModel> mModelslist = new ArrayList<>();
    Context mContext;

    public ListNameAdapter(Context context, List<ReceiptStatisticsModel> mModelsnamearr) {
        mContext = context;
        mModelslist = mModelsnamearr;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mModelslist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.activity_receipt_statistics_itemname_new, parent, false);
            //initialize holder here
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Concatenating onto an empty string selects setText(CharSequence) over setText(int),
        // which would read the number as a resource id. Position 4 displays 5.
        viewHolder.Count.setText("" + (position + 1));
        viewHolder.OrderNo.setText(mModelslist.get(position).OrderNo);

        // Position 1 gives 2 % 2 == 0, so the second row uses EditInputFalse. Every row sets a
        // color because recycled views keep their old one.
        if ((position + 1) % 2 == 0) {
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.EditInputFalse));

        } else {
            viewHolder.ListItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.Count)
        TextView Count;
        @Bind(R.id.OrderNo)
        TextView OrderNo;
        @Bind(R.id.ListItemLayout)
        LinearLayout ListItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
