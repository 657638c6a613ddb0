/*
 * Shows per-department order statistics in a RecyclerView. Each DeptOrderStatistics fills one row
 * with its department name, order count and goods count. The list reference is kept as given, and
 * the rows have no click handling.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.R;
import com.ralbevex.app.models.Request.DeptOrderStatistics;

import java.util.List;

public class TrainsLeaveAdapter extends RecyclerView.Adapter<TrainsLeaveAdapter.MyEditView>{
	
	List<DeptOrderStatistics> mList;
	
    public TrainsLeaveAdapter(List<DeptOrderStatistics> orderStatisticsesList) {
        mList=orderStatisticsesList;
    }
    @Override
    public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_trainsleave_dialog_item, viewGroup, false);
        MyEditView viewHolder = new MyEditView(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(MyEditView stowageView, int i) {
        stowageView.mTrainsLeaveDeptName.setText(mList.get(i).DeptName);
        // Each count is joined with an empty string to turn it into text. Passing a bare int to
        // setText would be read as a string resource id instead.
        stowageView.mTrainsLeaveOrderCount.setText(mList.get(i).OrderCount+"");
        stowageView.mTrainsLeaveGoodsCount.setText(mList.get(i).GoodsCount+"");
        
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives;
        // onBindViewHolder is then never called.
        return mList!=null?mList.size():0;
    }
    public class MyEditView extends RecyclerView.ViewHolder{
        TextView mTrainsLeaveDeptName;
        TextView mTrainsLeaveOrderCount;
        TextView mTrainsLeaveGoodsCount;
        /**
         * Looks up the three views once per inflated row, so that binding only sets text.
         */
        public MyEditView(View itemView) {
            super(itemView);
            mTrainsLeaveDeptName = (TextView) itemView.findViewById(R.id.TrainsLeave_DeptName);
            mTrainsLeaveOrderCount=(TextView)itemView.findViewById(R.id.TrainsLeave_OrderCount);
            mTrainsLeaveGoodsCount=(TextView)itemView.findViewById(R.id.TrainsLeave_GoodsCount);
        }
    }
}
