/*
 * Lists Bluetooth devices where each device is a string map rather than a BluetoothDevice. The
 * "DeviceName" and "BDAddress" entries fill the name and address views, using the same row layout
 * as SysMACBluetoohAdapter. A tap on a row reports the row's layout position to the supplied
 * listener.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;

import java.util.List;
import java.util.Map;

/**
 * 蓝牙设备列表适配器
 * 
 */
public class SysSerachMACBluetoohAdapter extends RecyclerView.Adapter<SysSerachMACBluetoohAdapter.MyEditView> {

	private List<Map<String, String>> labels;// 标签
	private RecycleItemClickListener itemClickListener;// 点击事件响应

	public SysSerachMACBluetoohAdapter(List<Map<String, String>> stringList,
			RecycleItemClickListener recycleItemClickListener) {
		// Keeps the caller's list reference, so later changes need a notify call from the caller.
		labels = stringList;
		this.itemClickListener = recycleItemClickListener;
	}

	@Override
	public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_system_help_item, viewGroup,
				false);
		MyEditView viewHolder = new MyEditView(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(MyEditView videoSourceView, int i) {
		// Both keys must be present, because toString() on a missing entry throws
		// NullPointerException. Unlike SysMACBluetoohAdapter, the address is shown without
		// parentheses.
		videoSourceView.MACName.setText(labels.get(i).get("DeviceName").toString());
		videoSourceView.MacAddress.setText(labels.get(i).get("BDAddress").toString());
	}

	@Override
	public int getItemCount() {
		return labels.size();
	}

	public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextView MACName;
		private TextView MacAddress;

		public MyEditView(View itemView) {
			super(itemView);
			MACName = (TextView) itemView.findViewById(R.id.Name);
			MacAddress = (TextView) itemView.findViewById(R.id.Mac);
			// Every inflated row sends taps to onClick, which calls itemClickListener; the
			// listener must not be null when a row is tapped.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			itemClickListener.onItemClick(v, getLayoutPosition());
		}
	}
}
