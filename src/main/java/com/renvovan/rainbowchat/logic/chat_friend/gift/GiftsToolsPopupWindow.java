/*
 * A popup grid of gift names for one friend. The adapter is bound to the gifts list, which starts
 * empty, and loadGiftsData refills that list from GiftsProvider's GiftsMeta. Tapping a cell sends
 * that gift's ident to the friend through MessageHelper and closes the popup. forParentResume
 * gives the transfer listener an observer that reloads the list on each received gift, and
 * forParentPause clears it, so the two are called in pairs with the host screen's lifecycle.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The gift panel of a one-to-one chat: the known gifts; tapping one sends it to the friend.
 */
public class GiftsToolsPopupWindow extends PopupWindow {
	private final Activity activity;
	private final String friendUid;
	private final List<Gift> gifts = new ArrayList<Gift>();
	private final ArrayAdapter<Gift> adapter;

	public GiftsToolsPopupWindow(boolean forGetGift, Activity activity, String friendUid) {
		super(activity);
		this.activity = activity;
		this.friendUid = friendUid;
		GridView grid = new GridView(activity);
		grid.setNumColumns(4);
		grid.setBackgroundColor(Color.WHITE);
		adapter = new ArrayAdapter<Gift>(activity, android.R.layout.simple_list_item_1, gifts) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				android.widget.TextView tv = (android.widget.TextView) super.getView(position, convertView, parent);
				// Shows the gift's name instead of the toString text that ArrayAdapter would use
				// by default.
				tv.setText(gifts.get(position).getName());
				return tv;
			}
		};
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The gift is read by position from the same list the adapter draws, so that list
				// may only change together with notifyDataSetChanged.
				MessageHelper.sendGift$For$SendMessageAsync(GiftsToolsPopupWindow.this.activity, GiftsToolsPopupWindow.this.friendUid, gifts.get(position).getIdent(), null);
				dismiss();
			}
		});
		setContentView(grid);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable so that the popup, not the screen behind it, gets key input while it is shown.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	/** Loads the known gifts into the panel. */
	public void loadGiftsData() {
		new GiftsProvider.LoadGiftsMetaAsyncTask(activity).execute(GiftsProvider.getIntance().getGiftsMeta(false), new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// The content is replaced in place because the adapter keeps this list object
				// itself; assigning a new list would leave the grid showing the old one.
				gifts.clear();
				gifts.addAll(GiftsProvider.getIntance().getGiftsMeta(false).getGifts());
				adapter.notifyDataSetChanged();
			}
		});
	}

	/** The chat screen is in front: gifts received now refresh the panel. */
	public void forParentResume() {
		// On each received gift the whole list is reloaded, not just the new gift added.
		ImSingleInstance.getInstance(activity).getIMClientManager().getTransDataListener().setReceivedGiftObserverForGiftToolsUI(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				loadGiftsData();
			}
		});
	}

	public void forParentPause() {
		ImSingleInstance.getInstance(activity).getIMClientManager().getTransDataListener().setReceivedGiftObserverForGiftToolsUI(null);
	}

	/** Back from another screen (e.g. after buying): reloads the gifts. */
	public void forParentAvtivityResult() {
		loadGiftsData();
	}
}
