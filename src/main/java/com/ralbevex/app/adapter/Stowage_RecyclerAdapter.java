/*
 * Lists loading rows from a list of maps and fills three text columns. The map keys used for the
 * columns depend on the type chosen at construction. A tap on a row goes to the supplied listener
 * with the row's layout position. remove(int) takes a row out of the same list the caller passed
 * in and animates only that row away.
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
import java.util.List;

/**
 * 装车显示界面
 *
 */
public class Stowage_RecyclerAdapter extends RecyclerView.Adapter<Stowage_RecyclerAdapter.MyEditView>{

    ArrayList<HashMap<String, Object>> orderNoList=null;
    String orderNoStr;
    private List<String> labels;
    private RecycleItemClickListener itemClickListener;
    /**
     * Selects the column mapping in onBindViewHolder. Any value other than 1 or 2 sets no text, so
     * a new row keeps the layout's default text and a recycled row keeps its previous row's text.
     */
    int mType;
    public Stowage_RecyclerAdapter(int type,ArrayList <HashMap<String, Object>> stringList,RecycleItemClickListener recycleItemClickListener) {
        orderNoList=stringList;
        this.itemClickListener=recycleItemClickListener;
        this.mType=type;
    }

    @Override
    public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_transport_stowage_item, viewGroup, false);
        MyEditView viewHolder = new MyEditView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyEditView stowageView, int i) {
       
        // Every map needs non-null values under the keys that its type reads; toString() on a
        // missing key throws NullPointerException.
        switch (mType) {
		case 1://单号、当前网点、目的网点
	        stowageView.TransportStowageItemNo.setText(orderNoList.get(i).get("OrderNo").toString());
	        stowageView.TransportStowageItemAll.setText(orderNoList.get(i).get("CurrentDeptName").toString());
	        stowageView.TransportStowageItemCurrent.setText(orderNoList.get(i).get("EndDeptName").toString());
			break;
		case 2://单号、标签数、已装标签数
			stowageView.TransportStowageItemNo.setText(orderNoList.get(i).get("OrderNo").toString());
	        stowageView.TransportStowageItemAll.setText(orderNoList.get(i).get("LabelCount").toString());
	        stowageView.TransportStowageItemCurrent.setText(orderNoList.get(i).get("LoadLabelCount").toString());
	        break;
		default:
			break;
		}
      
        
    }
    @Override
    public int getItemCount() {
        return orderNoList.size();
    }
    /**
     * Also changes the caller's list, because the adapter holds the same reference. The position
     * must be in range, or ArrayList throws IndexOutOfBoundsException. notifyItemRemoved lets the
     * RecyclerView animate just that row instead of rebinding all rows.
     */
    public void remove(int position) {
        orderNoList.remove(position);
        notifyItemRemoved(position);
    }
    public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView TransportStowageItemNo;
        private TextView TransportStowageItemAll;
        private TextView TransportStowageItemCurrent;
        public MyEditView(View itemView) {
            super(itemView);
            TransportStowageItemNo = (TextView) itemView.findViewById(R.id.Transport_Stowage_item_No);
            TransportStowageItemAll=(TextView)itemView.findViewById(R.id.Transport_Stowage_item_All);
            TransportStowageItemCurrent=(TextView)itemView.findViewById(R.id.Transport_Stowage_item_Current);
            // The whole row is the click target, and every tap is forwarded to itemClickListener,
            // which must be non-null.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently laid out, which can lag behind
            // adapter changes such as a pending remove.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
