/*
 * Shows an order's tracking events with one row per HashMap, reading the event name, the detail
 * and the insertion time as strings. The constructor keeps the caller's list by reference, so the
 * caller must call the notify methods after changing it.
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

public class OrderTrackListRecycleView extends RecyclerView.Adapter<OrderTrackListRecycleView.MyView>{
    /**
     * Each element maps keys to the display strings for one tracking event.
     */
    ArrayList <HashMap<String,String>>arrayOrderList;
    private static RecycleItemClickListener itemClickListener;
    public OrderTrackListRecycleView(ArrayList<HashMap<String,String>> orderMessages){
        this.arrayOrderList=orderMessages;

    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_track_list_item,parent,false);
        return new MyView(view);

    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // Each map must hold EventName, EventDetail and InsTime, because a missing key yields null
        // and toString then throws NullPointerException. EventName fills the view named DateText.
        holder.OrderTrackListItemDateText.setText(arrayOrderList.get(position).get("EventName").toString());
        holder.OrderTrackListItemMessageText.setText(arrayOrderList.get(position).get("EventDetail").toString());
        holder.OrderTrackListItemTimeText.setText(arrayOrderList.get(position).get("InsTime").toString());
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return arrayOrderList.size();
    }


    public static class MyView extends  RecyclerView.ViewHolder implements View.OnClickListener {
        TextView OrderTrackListItemDateText;
        TextView OrderTrackListItemTimeText;
        TextView OrderTrackListItemMessageText;

        public MyView(View itemView) {
            super(itemView);
            OrderTrackListItemDateText=(TextView)itemView.findViewById(R.id.OrderTrack_ListItem_DateText);
            OrderTrackListItemMessageText=(TextView)itemView.findViewById(R.id.OrderTrack_ListItem_MessageText);
            OrderTrackListItemTimeText=(TextView)itemView.findViewById(R.id.OrderTrack_ListItem_TimeText);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
        }


    }
}
