package com.eva.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Stand-in for the eva framework (not served): a list adapter over an ArrayList. The list comes
 * from {@link #createListData()} when the adapter is made, or from {@link #setListData(ArrayList)};
 * the adapter holds that list itself, not a copy.
 */
public abstract class AListAdapter2<T> extends BaseAdapter
{
	protected Context context;

	public Context getContext()
	{
		return context;
	}
	protected LayoutInflater layoutInflater;
	/** The row layout; -1 when the subclass picks the layout per row. */
	protected int itemResId;
	protected ArrayList<T> listData;

	public AListAdapter2(Context context, int itemResId)
	{
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.itemResId = itemResId;
		this.listData = createListData();
	}

	protected abstract ArrayList<T> createListData();

	public ArrayList<T> getListData()
	{
		return listData;
	}

	public void setListData(ArrayList<T> listData)
	{
		this.listData = listData;
	}

	@Override
	public int getCount()
	{
		return listData == null ? 0 : listData.size();
	}

	@Override
	public T getItem(int position)
	{
		return listData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public boolean checkIndexValid(int index)
	{
		return index >= 0 && index < getCount();
	}
}
