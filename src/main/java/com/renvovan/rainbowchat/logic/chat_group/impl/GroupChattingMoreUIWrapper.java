/*
 * Fills the given bottom frame with a grid of chat functions. The ids are camera (2), then
 * pictures (1), then videos (3), and videos are left out in the world channel. Tapping an item
 * calls fireChatFunctionsAction with that item's id. The panel has no state of its own. Whether it
 * is showing is just the frame's visibility, which auto, hide and isShowing read and set.
 */
package com.renvovan.rainbowchat.logic.chat_group.impl;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.eva.android.widget.SimpleGridView;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;

/**
 * The "+" panel of a group chat: pictures (1), camera (2) and, outside the world channel,
 * videos (3); a tap calls fireChatFunctionsAction with the id.
 */
public abstract class GroupChattingMoreUIWrapper {
	public final static int MORE_ACTION_ID_IMAGE = 1;
	public final static int MORE_ACTION_ID_PHOTO = 2;
	public final static int MORE_ACTION_ID_VIDEO = 3;

	protected Activity parentActivity;
	protected FrameLayout layoutbottomContentOfParent;

	public GroupChattingMoreUIWrapper(Activity context, FrameLayout layoutbottomContent, boolean isWorldChat) {
		parentActivity = context;
		layoutbottomContentOfParent = layoutbottomContent;
		ArrayList<SimpleGridView.DefaultElementDTO> functions = new ArrayList<SimpleGridView.DefaultElementDTO>();
		// The grid keeps list order, so id 2 appears first even though its id is higher than the
		// one added next.
		functions.add(new SimpleGridView.DefaultElementDTO(action(MORE_ACTION_ID_PHOTO), "拍摄", context.getResources().getDrawable(R.drawable.take_photo_video)));
		functions.add(new SimpleGridView.DefaultElementDTO(action(MORE_ACTION_ID_IMAGE), "照片", context.getResources().getDrawable(R.drawable.image_select)));
		// In the world channel the grid has two items, and id 3 is never dispatched.
		if (!isWorldChat)
			functions.add(new SimpleGridView.DefaultElementDTO(action(MORE_ACTION_ID_VIDEO), "视频", context.getResources().getDrawable(R.drawable.gengduoshipin)));
		SimpleGridView grid = new SimpleGridView(context, R.layout.chatting_plus_functions_gridview, R.id.chatting_plus_functions_gridview_id
				, R.layout.chatting_plus_functions_gridview_item, R.id.chatting_plus_functions_gridview_item_nameView
				, R.id.chatting_plus_functions_gridview_item_imageView, functions);
		// A zero color is fully transparent, so tapped items show no selection highlight.
		grid.getGridview().setSelector(new ColorDrawable(0x0000));
		// The constructor adds the grid but does not change the frame's visibility. The panel
		// starts in whatever state the frame already has.
		layoutbottomContentOfParent.addView(grid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * actionId is final so the anonymous item action can capture it. The same value also goes to
	 * the DefaultItemAction constructor.
	 */
	private SimpleGridView.DefaultItemAction action(final int actionId) {
		return new SimpleGridView.DefaultItemAction(actionId) {
			@Override
			public void actionPerformed(Object obj) {
				fireChatFunctionsAction(actionId);
			}
		};
	}

	/**
	 * Toggles the panel. VISIBLE becomes GONE, and both GONE and INVISIBLE become VISIBLE.
	 */
	public void auto() {
		if (isShowing())
			hide();
		else
			layoutbottomContentOfParent.setVisibility(View.VISIBLE);
	}

	public void hide() {
		layoutbottomContentOfParent.setVisibility(View.GONE);
	}

	/**
	 * An INVISIBLE frame counts as not showing, so auto on an INVISIBLE frame makes it VISIBLE.
	 */
	public boolean isShowing() {
		return layoutbottomContentOfParent.getVisibility() == View.VISIBLE;
	}

	protected abstract void fireChatFunctionsAction(int actionId);
}
