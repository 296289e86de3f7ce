/*
 * Turns a layout of five picker wheels into a two-wheel duration picker. The wheel with id year
 * counts days from 0 to 200 and the wheel with id month counts hours from 0 to 23, while the other
 * three wheels are hidden. setView is called by the constructor. It finds the wheels, gives them
 * adapters and labels, and attaches listeners that copy each selected index into mDay and mHours,
 * which getDay and gethours then read back.
 */
package com.dorsabex.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.dorsabex.pickerview.adapter.NumericWheelAdapter;
import com.dorsabex.pickerview.lib.WheelView;
import com.dorsabex.pickerview.listener.OnItemSelectedListener;

public class SelectDiffTime {
	private View view;
	private WheelView wv_year;
	private WheelView wv_month;
	/**
	 * Last index reported by the day wheel's listener; it stays 0 until the user selects an item.
	 */
	private int mDay;
	private int mHours;

	public SelectDiffTime(View view) {
		super();
		this.view = view;
		setView(view);
	}

	/**
	 * Only moves the two wheels; mDay and mHours change only when the wheel listeners fire.
	 */
	public void setPicker(int day,int hours) {
		wv_year.setCurrentItem(day);
		wv_month.setCurrentItem(hours);
	}

	/**
	 * @Description: 设置字体大小
	 */
	public void setTextSize(float textSize ) {
        wv_month.setTextSize(textSize);
		wv_year.setTextSize(textSize);
	}

	/**
	 * @Description: 设置是否循环滚动
	 * @param cyclic
	 */
	public void setCyclic(boolean cyclic) {
		wv_year.setCyclic(cyclic);
		wv_month.setCyclic(cyclic);
	}

	public View getView() {
		return view;
	}

	/**
	 * @Description: 初始化天数和小时两个滚轮，隐藏其余滚轮
	 */
	public void setView(View view) {
		this.view = view;
		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_year.setAdapter(new NumericWheelAdapter(0, 200));// 设置“天”的显示数据
		wv_year.setLabel("天");// 添加文字
		wv_year.setCurrentItem(0);// 初始化时显示的数据

		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_month.setAdapter(new NumericWheelAdapter(0, 23));
		wv_month.setLabel("小时");
		wv_month.setCurrentItem(0);

		// The day, hour and minute wheels of the shared layout are set to GONE, so only the two
		// reused wheels take space.
		view.findViewById(R.id.day).setVisibility(View.GONE);
		view.findViewById(R.id.hour).setVisibility(View.GONE);
		view.findViewById(R.id.min).setVisibility(View.GONE);

		// 添加"天"监听
		OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				mDay = index;

			}
		};
		// 添加"小时"监听
		OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				mHours = index;

			}
		};
		wv_year.setOnItemSelectedListener(wheelListener_year);
		wv_month.setOnItemSelectedListener(wheelListener_month);
		// Both wheels start at size 15; calling setTextSize again later overrides it.
		this.setTextSize(15);
	}

	/**
	 * 获取天数
	 */
	public int getDay() {
		return mDay;
	}

	/**
	 * 获取小时
	 */
	public int gethours() {
		return mHours;
	}
}
