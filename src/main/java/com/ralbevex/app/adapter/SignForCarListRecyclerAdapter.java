/*
 * Shows sign orders as rows of order number, total package count and counted quantity, and marks a
 * row whose two counts differ with an error background. The row count lives in its own field, set
 * by the constructor and lowered only by removeOrder, which also tells the RecyclerView which row
 * went. Row clicks go to the supplied listener with the row's position.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.models.Businesslogic.logic_SignOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignForCarListRecyclerAdapter extends RecyclerView.Adapter<SignForCarListRecyclerAdapter.SignForCarListView> {
	
	/**
	 * Which list backs the adapter depends on the constructor used; removeOrder edits mSignOrder
	 * whenever it is non-null, otherwise this map list.
	 */
	ArrayList <HashMap<String, Object>> signForCarList=null;
	List<logic_SignOrder>mSignOrder;
	RecycleItemClickListener itemClickListener;
	/**
	 * Taken from the list size at construction and lowered only by removeOrder, so list changes
	 * made elsewhere do not show in getItemCount.
	 */
	int size;
	
	
	
	public SignForCarListRecyclerAdapter(ArrayList <HashMap<String, Object>> signForCarList,RecycleItemClickListener itemClickListener){
		this.signForCarList=signForCarList;
		this.itemClickListener=itemClickListener;
		size=this.signForCarList.size();
	}
	
	public SignForCarListRecyclerAdapter( List<logic_SignOrder> SignOrder,RecycleItemClickListener itemClickListener){
		this.mSignOrder=SignOrder;
		this.itemClickListener=itemClickListener;
		size=this.mSignOrder.size();
	}
	
	@Override
	public SignForCarListView onCreateViewHolder(ViewGroup viewGroup, int i) {
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_signfor_car_item, viewGroup, false);
		SignForCarListView viewHolder = new SignForCarListView(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(SignForCarListView signForCarListView, int i) {
		signForCarListView.SignForItemNo.setText(mSignOrder.get(i).getOrderNo());
		// Adding an empty string turns the numeric value into text for setText.
		signForCarListView.SignForItemAll.setText(mSignOrder.get(i).getGoodsPackages()+"");
		signForCarListView.SignForItemCurrent.setText(mSignOrder.get(i).getCount()+"");
		// For example, 10 packages with 7 counted leaves 3, so the error background shows; 10 and
		// 10 gives 0 and the normal background.
		if(mSignOrder.get(i).getGoodsPackages()-mSignOrder.get(i).getCount()!=0){
			signForCarListView.SignForItemBg.setBackgroundResource(R.drawable.layout_error_shape_bg);
		}else{
			signForCarListView.SignForItemBg.setBackgroundResource(R.drawable.layour_shape_bg);
		}
	}

	/**
	 * 移除标签
	 */
	public void removeOrder(int pos){
		if(mSignOrder!=null){
			mSignOrder.remove(pos);
		}else{
			signForCarList.remove(pos);
		}
		// Lowered before notifyItemRemoved so the layout pass that follows sees the new count.
		size--;
		// Only this row is animated out, and the rows after pos move up one position.
		notifyItemRemoved(pos);
	}

	@Override
	public int getItemCount() {
		return size;
	}

	public class SignForCarListView extends RecyclerView.ViewHolder implements View.OnClickListener{
		TextView SignForItemNo;
		TextView SignForItemAll;
		TextView SignForItemCurrent;
		LinearLayout SignForItemBg;
		public SignForCarListView(View itemView) {
			super(itemView);
			SignForItemNo = (TextView) itemView.findViewById(R.id.SignFor_item_No);
			SignForItemAll=(TextView)itemView.findViewById(R.id.SignFor_item_All);
			SignForItemCurrent=(TextView)itemView.findViewById(R.id.SignFor_item_Current);
			SignForItemBg=(LinearLayout)itemView.findViewById(R.id.SignFor_Item_Bg);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// getLayoutPosition reports the row's current layout position, which already reflects
			// earlier removals.
			itemClickListener.onItemClick(v, getLayoutPosition());
		}
	}
}
