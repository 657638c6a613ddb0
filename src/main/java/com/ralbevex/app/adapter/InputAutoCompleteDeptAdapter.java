/*
 * Gives the same auto-complete behaviour as the map-based adapter, but over DeptMessage objects,
 * reading their Name, Pinyin and Jianpin fields directly. mList keeps the full list and mShowList
 * the rows currently shown; both start as the same list. mListSize is the count getCount reports,
 * and publishResults replaces it together with mShowList. Rows show only the department name.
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

public class InputAutoCompleteDeptAdapter extends BaseAdapter implements Filterable {
	private Context context;
	private List<DeptMessage> mList;
	private List<DeptMessage> mShowList;
	private Filter mFilter;
	private final Object mLock = new Object();
	private int count=0;
	int mType=0,mListSize=0;

	public InputAutoCompleteDeptAdapter(int type, Context context,
										List<DeptMessage>  list) {
		this.context = context;
		mList=list;
		mShowList=list;
		mListSize = mList.size();
		mType = type;

	}

	@Override
	public int getCount() {
		// The count is mListSize rather than mShowList.size(); the two stay equal because
		// publishResults sets both from the same FilterResults.
		return mListSize;
	}

	@Override
	public Object getItem(int position) {
		return mShowList.get(position);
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
		try {
			// Only the name view is filled; the subtitle view from the shared layout stays as
			// inflated. Any exception here is swallowed.
			holder.name.setText(mShowList.get(position).Name);
		} catch (Exception e) {
		}
		return convertView;
	}
	class ViewHolder {
		TextView code;
		TextView name;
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
			if (mList == null) {
				System.out.println("--->>>");
			}
			// Type 0 keeps every department for any non-empty text. Other types keep a department
			// whose Name contains the lowercased text, or whose lowercased Pinyin or Jianpin does;
			// for example, "zh" matches Jianpin "ZHB". Pinyin and Jianpin must be non-null for
			// every row, since toLowerCase is called on them.
			if (prefix != null && prefix.length() != 0) {
				String prefixString = prefix.toString().toLowerCase();
				int count = mList.size();
				List<DeptMessage> newValues = new ArrayList<>(count);
				for (int i = 0; i < count; i++) {
					String name = mList.get(i).Name;
					String pingyin = mList.get(i).Pinyin;
					String pingyinText = pingyin.toLowerCase();
					String jianping =mList.get(i).Jianpin;
					String jianpingText = jianping.toLowerCase();
					if(mType==0){//显示所有
						newValues.add(mList.get(i));
					}else{//显示验证结果
						if (name.contains(prefixString)
								|| jianpingText.contains(prefixString) // 缩写或者是拼音且名字在后面
								|| pingyinText.contains(prefixString)) // 这个主要针对缩写或者是拼音且名字在后面
							newValues.add(mList.get(i));
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			} else {
				// Empty or null text produces an empty result, so clearing the field leaves zero
				// rows and leads to notifyDataSetInvalidated.
				synchronized (mLock) {
					ArrayList<Map<String, Object>> list = new ArrayList<>();
					results.values = list;
					results.count = list.size();
				}
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,FilterResults results) {
			// mShowList and mListSize are replaced from the same result, so getItem and getCount
			// stay in step with what was filtered.
			mShowList = (List<DeptMessage>) results.values;
			mListSize = results.count;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
