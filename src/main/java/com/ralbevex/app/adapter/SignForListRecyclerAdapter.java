/*
 * Shows the sign-for scan list in a RecyclerView. Each row is one map from the caller's list, and
 * only its "OrderNo" value is drawn into the row's single text view. The adapter keeps the
 * caller's list reference rather than a copy, so later changes to that list appear once the caller
 * notifies the adapter.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 签收扫描界面
 */
public class SignForListRecyclerAdapter extends RecyclerView.Adapter<SignForListRecyclerAdapter.SignForListView>{
	/**
	 * Rows in display order. This must be non-null by the time the RecyclerView calls
	 * getItemCount, or size() throws.
	 */
	ArrayList<HashMap<String, Object>> signForCarList=null;

 	
	public SignForListRecyclerAdapter(ArrayList <HashMap<String, Object>> signForCarList){
		this.signForCarList=signForCarList;
	}
	
	
	@Override
	public SignForListView onCreateViewHolder(ViewGroup viewGroup,
			int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_signfor_item, viewGroup, false);
		SignForListView viewHolder = new SignForListView(view);
		return viewHolder;
	}



	@Override
	public void onBindViewHolder(SignForListView signForListView,
			int i) {
		// Each map needs a non-null "OrderNo" entry, because toString() on a missing key throws
		// NullPointerException.
		signForListView.signText.setText(signForCarList.get(i).get("OrderNo").toString());
	}

	@Override
	public int getItemCount() {
		return signForCarList.size();
	}

	/**
	 * Looks up the row's order-number view once per inflated row, so that binding only sets text.
	 */
	public static class SignForListView extends RecyclerView.ViewHolder implements View.OnClickListener{
		TextView signText;
		public SignForListView(View itemView) {
			super(itemView);
			signText = (TextView) itemView.findViewById(R.id.SignForItem_OrderList);
		}

		@Override
		public void onClick(View v) {
			
		}
	}
}
