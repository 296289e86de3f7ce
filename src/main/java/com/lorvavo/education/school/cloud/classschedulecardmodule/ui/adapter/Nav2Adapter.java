/*
 * Feeds a row list that draws each string in one shared item layout and marks the single row at
 * index current. The selected row gets a selected TextView and a visible bottom indicator.
 * setCurrent moves the mark and redraws the list, and getCurrentStr reads the marked string.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

/**
 * The second filter list of the timetable drawer (teachers), drawn like Nav1Adapter but with a
 * selection of its own.
 */
public class Nav2Adapter extends BaseAdapter {

	private final Context mContext;
	private final String[] mItems;
	/**
	 * Static, so one index is shared by every instance. A new adapter starts on whatever index was
	 * set last.
	 */
	private static int current = 0;

	public Nav2Adapter(Context context, String[] tabs) {
		mContext = context;
		mItems = tabs;
	}

	@Override
	public int getCount() {
		// A null array counts as empty, but getItem and getCurrentStr still index it directly.
		return mItems != null ? mItems.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return mItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.home_page_item_nav_select, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.nav_select_tv);
		TextView bottomIndicator = (TextView) convertView.findViewById(R.id.nav_select_bottom);
		// Both the selected state and the indicator are set on every call, because a recycled view
		// keeps whatever state its last row had.
		textView.setSelected(current == position);
		bottomIndicator.setVisibility(current == position ? View.VISIBLE : View.GONE);
		textView.setText(mItems[position]);
		return convertView;
	}

	public String getCurrentStr() {
		// Throws when current is not a valid index of mItems, for example 3 with only 2 items.
		return mItems[current];
	}

	public void setCurrent(int current) {
		Nav2Adapter.current = current;
		// Redraws all rows so the old mark is removed and the new one shown.
		notifyDataSetChanged();
	}
}
