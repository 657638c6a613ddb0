/*
 * Backs an auto-complete text field with rows stored as maps keyed "Name", "City", "Pinyin" and
 * "Jianpin". The caller passes the full list and a type. getFilter creates ArrayListFilter once;
 * its performFiltering builds the matching rows, and publishResults stores them in new_arraylist,
 * which getCount, getItem and getView then read. With type 0 every row is kept whenever text is
 * typed. Any other type keeps only the rows whose name, pinyin or abbreviation contains the typed
 * text.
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
import com.ralbevex.app.models.DeptMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputAutoCompleteAdapter extends BaseAdapter implements Filterable {
	private Context context;
	private ArrayList<Map<String, Object>> or_arraylist;// 原始数据
	private ArrayList<Map<String, Object>> new_arraylist; // 过滤后的数据
	private List<DeptMessage> mList;
	private Filter mFilter;	
	private final Object mLock = new Object();
	private int count=0;
	int mType=0,mListSize=0;
	public InputAutoCompleteAdapter(int type,Context context,
			ArrayList<Map<String, Object>> arraylist) {	
		this.context = context;
		this.or_arraylist =arraylist;
		mListSize=arraylist.size();
		mType=type;
		
	}
	public int getCount() {
		// Once a filter result has been published, the count comes from the filtered list; until
		// then it is the original size recorded in the constructor.
		return new_arraylist == null ? mListSize : new_arraylist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns only the "Name" value of the filtered row rather than the whole map.
		return new_arraylist.get(position).get("Name");
	}

	@Override
	public long getItemId(int position) {
		return position;
	}	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.input_autocompletetext, null);
			holder.code = ((TextView) convertView
					.findViewById(R.id.Input_AutoComplete_SubTitle));
			holder.name = ((TextView) convertView
					.findViewById(R.id.Input_AutoComplete_Titlee));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// If filling the row throws, for example because a key is missing, the exception is
		// swallowed and the reused view keeps whatever text it already had.
		try {
			holder.code.setText(new_arraylist.get(position).get("City")
					.toString());
			holder.name.setText(new_arraylist.get(position).get("Name")
					.toString());
		} catch (Exception e) {
		}
		return convertView;
	}
	class ViewHolder {
		TextView code;
		TextView name;
	}	
	public ArrayList<Map<String, Object>> getAllItems(){
		return or_arraylist;
	}	
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new ArrayListFilter();
		}
		return mFilter;
	}
	// 内部类过滤数据
	private class ArrayListFilter extends Filter {
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (or_arraylist == null) {
				System.out.println("--->>>");
			}			
			// Only non-empty text is matched; empty or null text returns a copy of the whole
			// original list, made under mLock.
			if (prefix != null && prefix.length() != 0) {
				String prefixString = prefix.toString().toLowerCase();
				int count = or_arraylist.size();
				ArrayList<Map<String, Object>> newValues = new ArrayList<Map<String, Object>>(
						count);
				for (int i = 0; i < count; i++) {					
					String name = or_arraylist.get(i).get("Name").toString();
					String pingyin = or_arraylist.get(i).get("Pinyin").toString();
					String pingyinText = pingyin.toLowerCase();
					String jianping = or_arraylist.get(i).get("Jianpin").toString();
					String jianpingText = jianping.toLowerCase();
					// Example with type 1 and text "BJ": it is lowercased to "bj", so a row with
					// Jianpin "BJ" matches through its lowercased abbreviation, while Name is
					// compared as stored. All three keys must be present for each row, since
					// toString is called on each before the type check.
					if(mType==0){//显示所有
						newValues.add(or_arraylist.get(i));
					}else{//显示验证结果						
						if (name.contains(prefixString)
								|| jianpingText.contains(prefixString) // 缩写或者是拼音且名字在后面
								|| pingyinText.contains(prefixString)) // 这个主要针对缩写或者是拼音且名字在后面
							newValues.add(or_arraylist.get(i));
					}
				}
				new_arraylist = newValues;
				results.values = newValues;
				results.count = newValues.size();
			} else {
				synchronized (mLock) {
					ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>(or_arraylist);
					results.values = list;
					results.count = list.size();
				}
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,FilterResults results) {
			// publishResults runs on the UI thread; a positive count refreshes the list, while
			// zero calls notifyDataSetInvalidated instead.
			new_arraylist = (ArrayList<Map<String, Object>>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
