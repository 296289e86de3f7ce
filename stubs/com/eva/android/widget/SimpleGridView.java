package com.eva.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for the eva framework (not served): a grid of named icons, each with its own action.
 * It inflates the grid layout into itself, and each cell from the item layout (a name text view
 * and an image view); a tap on a cell runs that element's action.
 */
public class SimpleGridView extends LinearLayout
{
	private final GridView gridview;

	public SimpleGridView(Context context, int gridLayoutResId, int gridViewId, final int itemLayoutResId
			, final int nameViewId, final int imageViewId, final ArrayList<DefaultElementDTO> elements)
	{
		super(context);
		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(gridLayoutResId, this, true);
		gridview = (GridView) findViewById(gridViewId);
		gridview.setAdapter(new BaseAdapter()
		{
			@Override
			public int getCount()
			{
				return elements.size();
			}

			@Override
			public Object getItem(int position)
			{
				return elements.get(position);
			}

			@Override
			public long getItemId(int position)
			{
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View item = convertView != null ? convertView : inflater.inflate(itemLayoutResId, parent, false);
				DefaultElementDTO e = elements.get(position);
				((TextView) item.findViewById(nameViewId)).setText(e.name);
				((ImageView) item.findViewById(imageViewId)).setImageDrawable(e.icon);
				return item;
			}
		});
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				DefaultElementDTO e = elements.get(position);
				if(e.action != null)
					e.action.actionPerformed(e);
			}
		});
	}

	public GridView getGridview()
	{
		return gridview;
	}

	/** One cell: its action, name and icon. */
	public static class DefaultElementDTO
	{
		private final DefaultItemAction action;
		private final String name;
		private final Drawable icon;

		public DefaultElementDTO(DefaultItemAction action, String name, Drawable icon)
		{
			this.action = action;
			this.name = name;
			this.icon = icon;
		}
	}

	/** What a tap on a cell does; the id names the function. */
	public static abstract class DefaultItemAction
	{
		protected final int id;

		public DefaultItemAction(int id)
		{
			this.id = id;
		}

		public abstract void actionPerformed(Object obj);
	}
}
