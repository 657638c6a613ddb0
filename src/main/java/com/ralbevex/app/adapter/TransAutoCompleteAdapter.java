/*
 * Backs an auto-complete input with driver entries held as maps. Each row shows DriverName and
 * PlateNumber joined as "name-plate" in one view and DriverMobile in the other. Rows follow the
 * ListView holder pattern, reusing convertView and the ViewHolder stored in its tag. getFilter
 * lazily creates one ArrayListFilter. Its performFiltering builds a result list on the filter's
 * worker thread, and publishResults stores that list in new_arraylist and notifies observers on
 * the UI thread.
 */
package com.ralbevex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralbevex.app.R;

import java.util.ArrayList;
import java.util.Map;

public class TransAutoCompleteAdapter extends BaseAdapter implements Filterable{
	private Context context;
	private ArrayList<Map<String, Object>> or_arraylist;//原来的数据数组
	private ArrayList<Map<String, Object>> new_arraylist; //ArrayListFilter对其赋值
    /**
     * Held while copying or_arraylist for an empty prefix in performFiltering.
     */
    private final Object mLock = new Object();
    private int count = 0;
    private ArrayListFilter mFilter;
    
    public TransAutoCompleteAdapter(Context context,ArrayList<Map<String, Object>> or_arraylist) {
    	this.context = context;
    	this.or_arraylist = or_arraylist;
    }
    
    /**
     * Count and items come from or_arraylist, the list passed to the constructor.
     */
    public int getCount() {
    	return or_arraylist.size();
    }

    public Object getItem(int position) {
    	return or_arraylist.get(position);
    }

    /**
     * Uses the position as the id, so ids are not stable across data changes.
     */
    public long getItemId(int position) {
    	return position;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder = null;
    	if (convertView == null) {
    		holder = new ViewHolder();
    		// With a null parent, the root layout params from the row layout are not applied.
    		convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.input_autocompletetext, null);
    		holder.code = (TextView) convertView.findViewById(R.id.Input_AutoComplete_SubTitle);
    		holder.name = (TextView) convertView.findViewById(R.id.Input_AutoComplete_Titlee);
    		convertView.setTag(holder);
    	} else {
    		holder = (ViewHolder) convertView.getTag();
    	}
    	// Example: DriverName "D" and PlateNumber "P" are shown as "D-P". Each map needs all three
    	// keys, because toString() on a missing entry throws.
    	holder.code.setText(or_arraylist.get(position).get("DriverName").toString()+"-"+or_arraylist.get(position).get("PlateNumber").toString());
    	holder.name.setText(or_arraylist.get(position).get("DriverMobile").toString());

    	return convertView;
    }
    
    /**
     * 获取所有的item
     */
    public ArrayList<Map<String, Object>> getAllItems() {
    	// Returns the live list rather than a copy, so edits made through it change what the
    	// adapter shows.
    	return or_arraylist;
    }
    
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one filter.
        if (mFilter == null) {
            mFilter = new ArrayListFilter();
        }
        return mFilter;
    }

    private class ArrayListFilter extends Filter {  
    	@Override
    	protected FilterResults performFiltering(CharSequence prefix) {
    		FilterResults results = new FilterResults();
    		if(or_arraylist==null){
    			System.out.println("--->>>");
    		}
    		
    		// For a null or empty prefix, the result is a new ArrayList holding every entry,
    		// copied while holding mLock.
    		if (prefix == null || prefix.length() == 0) {/* null==prefix表示查询所有记录  */
    			synchronized (mLock) {
    				ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>(or_arraylist);
    				results.values = list;
    				results.count = list.size();
    			}
    		} else {
    			prefix.toString().toLowerCase();

    			// For a non-empty prefix, every entry is still read, so each map must hold
    			// DriverName, DriverMobile and PlateNumber, or toString() throws.
    			final int count = or_arraylist.size();
    			final ArrayList<Map<String, Object>> newValues = new ArrayList<Map<String, Object>>(count);

    			// 所有记录都加入结果，不按前缀筛选
    			for (int i = 0; i < count; i++) {
    				final String code = or_arraylist.get(i).get("DriverName").toString();
    				code.toLowerCase();
    				final String code1 = or_arraylist.get(i).get("DriverMobile").toString();
    				code1.toLowerCase();
    				final String code2 = or_arraylist.get(i).get("PlateNumber").toString();
    				code2.toLowerCase();

    				newValues.add(or_arraylist.get(i));
    			}
    			new_arraylist = newValues;
    			results.values = newValues;
    			results.count = newValues.size();
    		}
    		return results;
    	}

    	@SuppressWarnings("unchecked")
    	@Override
    	protected void publishResults(CharSequence constraint,
    			FilterResults results) {
    		// Runs on the UI thread after performFiltering. results.values is always an ArrayList
    		// here, because both branches store one, so the unchecked cast holds.
    		new_arraylist = (ArrayList<Map<String, Object>>) results.values;

    		// A positive count refreshes the attached view. A count of zero marks the data
    		// invalid, which tells the view to drop its items.
    		if (results.count > 0) {
    			notifyDataSetChanged();
    		} else {
    			notifyDataSetInvalidated();
    		}
    	}
    }
    /**
     * Caches the two text views of one inflated row; it is stored as that row view's tag.
     */
    class ViewHolder {
    	TextView code;// 名称
    	TextView name;// 号码
    }
}
