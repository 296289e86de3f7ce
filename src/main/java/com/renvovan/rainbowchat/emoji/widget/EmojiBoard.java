/*
 * Builds a grid panel of emoji keys followed by one delete key and reports each tapped key's text
 * to a single listener. The constructor fills EmojiManager's table, copies it and appends DEL. It
 * then binds that one copy both to the adapter that draws the cells and to the click handler that
 * looks keys up by position, so what is shown and what is reported always come from the same list.
 */
package com.renvovan.rainbowchat.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovan.rainbowchat.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji input panel: a grid of the emoji of EmojiManager plus a delete key, whose click hands
 * the emoji text (or "/DEL") to the listener.
 */
public class EmojiBoard extends LinearLayout {
	/** The text of the delete key. */
	public static final String DEL = "/DEL";

	public interface OnEmojiItemClickListener {
		void onClick(String table);
	}

	private OnEmojiItemClickListener itemClickListener = null;

	public EmojiBoard(Context context) {
		this(context, null);
	}

	public EmojiBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		// init must run before getEmojiList, which is empty until then; later calls return at once
		// because the table is already filled.
		EmojiManager.init(context);
		// A copy is taken because getEmojiList hands out EmojiManager's own list, and adding DEL
		// to it would put a delete key into every later reader of that table.
		final List<String> keys = new ArrayList<String>(EmojiManager.getEmojiList());
		keys.add(DEL);
		GridView grid = new GridView(context);
		// Eight columns: the 80 emoji from U+1F600 to U+1F64F plus DEL make 81 keys, which is ten
		// full rows and the delete key alone on an eleventh.
		grid.setNumColumns(8);
		grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, keys) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				String key = keys.get(position);
				// Only the label changes to a backspace glyph; the key text stays "/DEL", and that
				// is what the listener receives.
				tv.setText(DEL.equals(key) ? "⌫" : key);
				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
				return tv;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks made before setItemClickListener is called are dropped.
				if (itemClickListener != null)
					itemClickListener.onClick(keys.get(position));
			}
		});
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setItemClickListener(OnEmojiItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
}
