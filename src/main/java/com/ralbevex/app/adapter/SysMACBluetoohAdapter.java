/*
 * Lists Bluetooth devices from a list the caller owns. Each row shows the device name and, below
 * it, the hardware address in parentheses. A tap on a row passes the view and its layout position
 * to the supplied listener. The caller then maps that position back into the same list to find the
 * chosen device.
 */
package com.ralbevex.app.adapter;

import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 蓝牙设备列表适配器
 *
 */
public class SysMACBluetoohAdapter extends RecyclerView.Adapter<SysMACBluetoohAdapter.MyEditView>{

    private List<Map<String, String>> labels;
    private RecycleItemClickListener itemClickListener;
    private Set<BluetoothDevice> mDevices;
    private List<BluetoothDevice> mBluetoothDevicesList;

    /**
     * Keeps the caller's list reference, so the caller must notify the adapter after adding or
     * removing devices.
     */
    public SysMACBluetoohAdapter( List<BluetoothDevice> mbluetoothDevices, RecycleItemClickListener recycleItemClickListener) {
        itemClickListener=recycleItemClickListener;
        mBluetoothDevicesList=mbluetoothDevices;
    }
    @Override
    public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_system_help_item, viewGroup, false);
        MyEditView viewHolder = new MyEditView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyEditView videoSourceView, int i) {
    	// getName() can return null for a device with no known name; TextView shows empty text for
    	// null.
    	videoSourceView.MACName.setText(mBluetoothDevicesList.get(i).getName());
    	// Example: the address 00:11:22:33:44:55 is shown as "(00:11:22:33:44:55)".
    	String MAC="("+mBluetoothDevicesList.get(i).getAddress()+")";
    	videoSourceView.MacAddress.setText(MAC);
    }

    @Override
    public int getItemCount() {
        return mBluetoothDevicesList.size();
    }

    public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView MACName ;
        private TextView MacAddress;
        public MyEditView(View itemView) {
            super(itemView);
            MACName=(TextView)itemView.findViewById(R.id.Name);
            MacAddress=(TextView)itemView.findViewById(R.id.Mac);
            // Every inflated row sends taps to onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position indexes mBluetoothDevicesList, and itemClickListener must be non-null
            // when a row is tapped.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
