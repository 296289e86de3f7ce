/*
 * Backs a row of fixed text tabs and marks one position as chosen by setting its label's selected
 * state and showing its bottom indicator. The chosen position is a static field, so all instances
 * share it and it outlives any single adapter; setCurrent changes it and redraws.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

public class Nav1Adapter extends BaseAdapter {

	private  final Context mContext;
	private  final String[] mItems;
	/**
	 * Static, so one value serves every instance; it starts at 0, which marks the first tab until
	 * setCurrent is called.
	 */
	private static int current = 0;

	public Nav1Adapter(Context context, String[] tabs) {
		mContext = context;
		mItems = tabs;
	}

	@Override
	public int getCount() {
		return mItems != null ? mItems.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.home_page_item_nav_select, null);
		}
		
		TextView textView = (TextView) convertView.findViewById(R.id.nav_select_tv);
		TextView bottomIndicator = (TextView) convertView.findViewById(R.id.nav_select_bottom);

		Log.d("TheCurriculumActivity", "current:" + current);
		// Both branches set the state because a recycled convertView may come from the row that
		// was chosen before.
		if (current == position) {
			textView.setSelected(true);
			bottomIndicator.setVisibility(View.VISIBLE);
		} else {
			bottomIndicator.setVisibility(View.GONE);
			textView.setSelected(false);
		}
		textView.setText(mItems[position]);
		return convertView;
	}

	public int getCurrent() {
		return current;
	}

	/**
	 * Indexes this instance's array with the shared position, so it throws if that position lies
	 * outside the array.
	 */
	public String getCurrentStr() {
		return mItems[current];
	}

	public void setCurrent(int current) {
		Nav1Adapter.current = current;
		Log.d("TheCurriculumActivity", "current:" + current);
		notifyDataSetChanged();
	}
}
