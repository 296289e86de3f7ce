/*
 * Builds a two-entry function grid (gallery image and camera photo) inside a frame layout supplied
 * by the host screen, and shows or hides that frame. The constructor builds the entry list, wraps
 * each entry in an item action that carries its id, and adds the grid to the frame so that it
 * fills it. Tapping an entry calls the abstract fireChatFunctionsAction with that id, so a
 * subclass decides what each id does. Visibility lives only on the parent frame, so show, hide,
 * isShowing and auto all work on that one view.
 */
package com.renvovan.rainbowchat.logic.chat_guest;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.eva.android.widget.SimpleGridView;
import com.eva.android.widget.SimpleGridView.DefaultElementDTO;
import com.eva.android.widget.SimpleGridView.DefaultItemAction;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;

/**
 * 临时会话中点击“更多”按钮时弹出的功能操作界面：相册选择、拍照处理。
 * 
 * @see TempChatActivity
 */
public abstract class TMoreUIWrapper
{
	public final static int MORE_ACTION_ID_IMAGE = 1;
	/**
	 * Derived from the image id so the two ids stay distinct: 1 for the gallery, 2 for the camera.
	 */
	public final static int MORE_ACTION_ID_PHOTO = MORE_ACTION_ID_IMAGE + 1;

	protected Activity parentActivity = null;

	protected FrameLayout layoutbottomContentOfParent = null;

	protected SimpleGridView thisGridView = null;

	public TMoreUIWrapper(Activity context, FrameLayout layoutbottomContent)
	{
		this.parentActivity = context;
		this.layoutbottomContentOfParent = layoutbottomContent;

		// createChatFunctionsData reads parentActivity, so that field has to be assigned before
		// this call.
		this.thisGridView = new SimpleGridView(context, R.layout.chatting_plus_functions_gridview, R.id.chatting_plus_functions_gridview_id,
				R.layout.chatting_plus_functions_gridview_item, R.id.chatting_plus_functions_gridview_item_nameView,
				R.id.chatting_plus_functions_gridview_item_imageView, createChatFunctionsData());

		// A transparent selector removes the default highlight drawn behind a pressed cell.
		this.thisGridView.getGridview().setSelector(new ColorDrawable(Color.TRANSPARENT));

		this.layoutbottomContentOfParent.addView(this.thisGridView, new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}
	
	/**
	 * Receives MORE_ACTION_ID_IMAGE or MORE_ACTION_ID_PHOTO, depending on the grid entry that was
	 * tapped.
	 */
	protected abstract void fireChatFunctionsAction(int actionId);

	private ArrayList<DefaultElementDTO> createChatFunctionsData()
	{
		ArrayList<DefaultElementDTO> chatFuntionsData = new ArrayList<DefaultElementDTO>();
		chatFuntionsData.add(new DefaultElementDTO(createChatFunctionsAction(this.parentActivity, MORE_ACTION_ID_IMAGE), "照片", this.parentActivity
				.getResources().getDrawable(R.drawable.chat_plus_func_image_selector)));
		chatFuntionsData.add(new DefaultElementDTO(createChatFunctionsAction(this.parentActivity, MORE_ACTION_ID_PHOTO), "拍照", this.parentActivity
				.getResources().getDrawable(R.drawable.chat_plus_func_photo_selector)));
		return chatFuntionsData;
	}

	private DefaultItemAction createChatFunctionsAction(Activity context, final int actionId)
	{
		// actionId is final so that the anonymous action can capture it and pass the same id back
		// when the entry is tapped.
		return new DefaultItemAction(actionId)
		{
			@Override
			public void actionPerformed(Object obj)
			{
				fireChatFunctionsAction(actionId);
			}
		};
	}

	/**
	 * Only VISIBLE counts as showing, so a frame that is GONE or INVISIBLE is shown and a visible
	 * one is hidden.
	 */
	public void auto()
	{
		if (isShowing())
			hide();
		else
			show();
	}

	public void show()
	{
		this.layoutbottomContentOfParent.setVisibility(View.VISIBLE);
	}

	public void hide()
	{
		this.layoutbottomContentOfParent.setVisibility(View.GONE);
	}
	
	public boolean isShowing()
	{
		return (this.layoutbottomContentOfParent.getVisibility() == View.VISIBLE);
	}
}
