/*
 * Lists an array of strings and marks as selected each row whose text equals the stored selected
 * text. setData replaces both the array and the selection and then refreshes the list.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

public class SelectAdapter extends BaseAdapter {

	private final Context mContext;
	private String[] mClasses;
	private String mSelectedText;

	public SelectAdapter(Context context, String[] textArray) {
		mContext = context;
		mClasses = textArray;
	}

	@Override
	public int getCount() {
		return mClasses != null ? mClasses.length : 0;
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
			convertView = View.inflate(mContext, R.layout.home_page_item_select, null);
		}
		TextView select_text = (TextView) convertView.findViewById(R.id.select_text);
		select_text.setText(mClasses[position]);

		// equals is called on the item, so a null selected text leaves every row unselected, and
		// duplicate strings that match are all marked.
		if (mClasses[position].equals(mSelectedText)) {
			select_text.setSelected(true);
		} else {
			select_text.setSelected(false);
		}

		return convertView;
	}

	/**
	 * Array and selection are replaced together before notifyDataSetChanged, so the next getCount
	 * and getView calls see a matching pair.
	 */
	public void setData(String[] courseTableClasses, String selectedText) {
		this.mClasses = courseTableClasses;
		this.mSelectedText = selectedText;
		notifyDataSetChanged();
	}
}
