/*
 * Lists per-order statistics for a transport, one OrderStatistics per row. Each row shows the
 * order number, the total goods count and the signed count in three text views. Rows are inflated
 * from the parent's context and have no click handling.
 */
package com.ralbevex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.R;
import com.ralbevex.app.models.Respond.OrderStatistics;

import java.util.List;

public class TransportDetailsItemAdapter extends RecyclerView.Adapter<TransportDetailsItemAdapter.MyEditView>{
	List<OrderStatistics> mList;
	Context mContext;

	
    public TransportDetailsItemAdapter(Context context,List<OrderStatistics> orderStatisticsesList) {
    	mContext=context;
        // Keeps the caller's list reference, which may be null until data arrives.
        mList=orderStatisticsesList;
    }
    @Override
    public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_transport_details_item, viewGroup, false);
        MyEditView viewHolder = new MyEditView(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(MyEditView stowageView, int i) {
        stowageView.mTransportDetailsEndDeptName.setText(mList.get(i).OrderNo);//单号
        // The counts are joined with an empty string to turn them into text. A bare int given to
        // setText would be read as a resource id.
        stowageView.mTransportDetailsOrderCount.setText(mList.get(i).GoodsCount+"");//总件数
        stowageView.mTransportDetailsSignCurrent.setText(mList.get(i).SignedCount+"");//已签收
    }
    
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return mList!=null?mList.size():0;
    }
    public class MyEditView extends RecyclerView.ViewHolder{
        TextView mTransportDetailsEndDeptName;
        TextView mTransportDetailsOrderCount;
        TextView mTransportDetailsSignCurrent;
        /**
         * Looks up the three views once per inflated row, so that binding only sets text.
         */
        public MyEditView(View itemView) {
            super(itemView);
            mTransportDetailsEndDeptName = (TextView) itemView.findViewById(R.id.TransportDetails_EndDeptName);
            mTransportDetailsOrderCount=(TextView)itemView.findViewById(R.id.TransportDetails_OrderCount);
            mTransportDetailsSignCurrent=(TextView)itemView.findViewById(R.id.TransportDetails_SignCurrent);
        }
    }
}
