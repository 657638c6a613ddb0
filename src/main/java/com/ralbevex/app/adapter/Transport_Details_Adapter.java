/*
 * Shows one RecyclerView row per TransportStatistics entry, with a department name, an order count
 * and a label count, and passes row taps to an optional RecycleItemClickListener.
 * onCreateViewHolder inflates a row and makes the adapter the row's click handler.
 * onBindViewHolder fills the three TextViews and stores the row position as the view's tag.
 * onClick reads that tag back and passes it on, so a row must have been bound before a tap on it
 * can be reported.
 */
package com.ralbevex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.models.Respond.TransportStatistics;

import java.util.List;

/**
 * Package:com.ralbevex.app.adapter
 * ClassName:Transport_Details_Adapter
 */
public class Transport_Details_Adapter extends RecyclerView.Adapter<Transport_Details_Adapter.MyEditView> implements View.OnClickListener {

    List<TransportStatistics> mList;
    Context mContext;

    public Transport_Details_Adapter(Context context, List<TransportStatistics> list) {
        // Keeps the caller's list by reference; the adapter reads it on every count and bind.
        mList = list;
        mContext = context;
    }

    @Override
    public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_transport_details_item, parent, false);
        // The adapter is the single click handler for every row, and it tells rows apart only by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyEditView(view);
    }

    @Override
    public void onBindViewHolder(MyEditView holder, int position) {
        holder.mTransportDetailsEndDeptName.setText(mList.get(position).DeptName);
        // Appending "" turns the number into a String, so setText shows it as text rather than
        // treating it as a resource id.
        holder.mTransportDetailsOrderCount.setText(mList.get(position).OrderCount + "");
        holder.mTransportDetailsSignCurrent.setText(mList.get(position).LabelCount + "");
        // This is rewritten on every bind because recycled views move between positions, so the
        // tag always holds the row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener has been set.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class MyEditView extends RecyclerView.ViewHolder {
        TextView mTransportDetailsEndDeptName;
        TextView mTransportDetailsOrderCount;
        TextView mTransportDetailsSignCurrent;

        public MyEditView(View itemView) {
            super(itemView);
            mTransportDetailsEndDeptName = (TextView) itemView.findViewById(R.id.TransportDetails_EndDeptName);
            mTransportDetailsOrderCount = (TextView) itemView.findViewById(R.id.TransportDetails_OrderCount);
            mTransportDetailsSignCurrent = (TextView) itemView.findViewById(R.id.TransportDetails_SignCurrent);
        }
    }

    /**
     * Set through setOnItemClickListener and null until then.
     */
    private RecycleItemClickListener itemClickListener;

    public void setOnItemClickListener(RecycleItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
