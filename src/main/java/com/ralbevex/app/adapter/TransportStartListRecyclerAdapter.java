/*
 * Lists transports ready for departure, one map per row. Each row shows the transport number,
 * total order count, end department name and state as text. Taps reach a listener held in a static
 * field, because the holder class is static and has no link to its adapter. As a result, the
 * listener from the most recent constructor call serves the rows of every instance.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 配载发车界面RecycleriewAdapter
 */
public class TransportStartListRecyclerAdapter extends RecyclerView.Adapter<TransportStartListRecyclerAdapter.TransportStartListView> {

    /**
     * Kept as given. Every map needs TransportNo, OrderTotalCount, EndDeptName and State entries,
     * because binding calls toString() on each.
     */
    ArrayList <HashMap<String, Object>> transportStartList=null;
    /**
     * Static, so each construction replaces it for all instances, and it stays referenced after
     * the adapter is dropped.
     */
    private static RecycleItemClickListener itemClickListener;
    public TransportStartListRecyclerAdapter(ArrayList <HashMap<String, Object>> transportStartList,RecycleItemClickListener itemClickListener){
        this.transportStartList=transportStartList;
        TransportStartListRecyclerAdapter.itemClickListener=itemClickListener;

    }


    @Override
    public TransportStartListView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_transport_start_item, viewGroup, false);
        TransportStartListView viewHolder = new TransportStartListView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TransportStartListView orderSearchListView, int i) {
        orderSearchListView.TransportSearchListNo.setText(transportStartList.get(i).get("TransportNo").toString());
        orderSearchListView.TransportSearchListOrderCount.setText(transportStartList.get(i).get("OrderTotalCount").toString());
        orderSearchListView.TransportSearchListEndDeptName.setText(transportStartList.get(i).get("EndDeptName").toString());
        // The State value is shown exactly as stored in the map.
        orderSearchListView.TransportSearchListStatus.setText(transportStartList.get(i).get("State").toString());
    }

    @Override
    public int getItemCount() {
        return transportStartList.size();
    }

    public static class TransportStartListView extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView TransportSearchListNo;
        TextView TransportSearchListOrderCount;
        TextView TransportSearchListEndDeptName;
        TextView TransportSearchListStatus;
        public TransportStartListView(View itemView) {
            super(itemView);
            TransportSearchListNo = (TextView) itemView.findViewById(R.id.Transport_SearchList_No);
            TransportSearchListOrderCount=(TextView)itemView.findViewById(R.id.Transport_SearchList_OrderCount);
            TransportSearchListEndDeptName=(TextView)itemView.findViewById(R.id.Transport_SearchList_EndDeptName);
            TransportSearchListStatus=(TextView)itemView.findViewById(R.id.Transport_SearchList_Status);
            // The whole row is clickable. onClick uses the static listener, which is null until an
            // adapter has been constructed with one.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the layout position, which the listener maps back into the list it supplied.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
