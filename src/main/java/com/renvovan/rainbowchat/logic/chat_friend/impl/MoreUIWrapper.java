/*
 * Builds the grid of extra chat actions behind the chat screen's plus button and places it in a
 * container frame owned by the parent screen. The constructor fills the frame with three items
 * (shoot, photo, video), each wired to call fireChatFunctionsAction with its action id, which a
 * subclass implements. Showing and hiding change the visibility of the container frame rather than
 * the grid, and auto switches between them based on that visibility.
 */
package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.eva.android.widget.SimpleGridView;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;

/**
 * 聊天界面的更多功能界面（拍摄、照片、视频等）的处理类。
 * 
 *
 */
public abstract class MoreUIWrapper
{
	/**
	 * Ids chain upward from 1: IMAGE 1, PHOTO 2, voice chat 3, video chat 4, GIFT 5, VIDEO 6. Only
	 * PHOTO, IMAGE and VIDEO are placed in the grid.
	 */
	public final static int MORE_ACTION_ID_IMAGE = 1;
	public final static int MORE_ACTION_ID_PHOTO = MORE_ACTION_ID_IMAGE + 1;
	public final static int MORE_ACTION_ID_REALTIME_VOICE_CHAT = MORE_ACTION_ID_PHOTO + 1;
	public final static int MORE_ACTION_ID_REALTIME_VIDEO_CHAT = MORE_ACTION_ID_REALTIME_VOICE_CHAT + 1;
	public final static int MORE_ACTION_ID_GIFT = MORE_ACTION_ID_REALTIME_VIDEO_CHAT+1;
	public final static int MORE_ACTION_ID_VIDEO = MORE_ACTION_ID_GIFT+1;

	protected Activity parentActivity = null;
	protected FrameLayout layoutbottomContentOfParent = null;
	protected SimpleGridView thisGridView = null;
	
	public MoreUIWrapper(Activity context, FrameLayout layoutbottomContent)
	{
		// 聊天界面或其它父界面的上下文
		parentActivity = context;
		// 上面提到的父界面中容器对应的FrameLayout界面对象引用，用于实现动态的切换效果
		layoutbottomContentOfParent = layoutbottomContent;
		
		// parentActivity must be set before this call, because building the item list reads its
		// resources.
		thisGridView = new SimpleGridView(
				context
				, R.layout.chatting_plus_functions_gridview
				, R.id.chatting_plus_functions_gridview_id
				, R.layout.chatting_plus_functions_gridview_item
				, R.id.chatting_plus_functions_gridview_item_nameView
				, R.id.chatting_plus_functions_gridview_item_imageView
				, createChatFunctionsData());
		
		// 将网格的选中背景设置为透明
		thisGridView.getGridview().setSelector(new ColorDrawable(0x0000));
		
		// The grid is added at full size, and the frame's starting visibility is left to the
		// caller, so the grid may begin hidden or shown.
		layoutbottomContentOfParent.addView(thisGridView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	
    /**
     * 创建聊天界面中候补功能部分（“+号”触发显示出来）的数据对象。
     *
     * @return
     */
	private ArrayList<SimpleGridView.DefaultElementDTO> createChatFunctionsData()
	{
		final ArrayList<SimpleGridView.DefaultElementDTO> chatFuntionsData = new ArrayList<>();
		
		// Grid order follows these lines: shoot, photo, video. Each item carries its own id, so
		// reordering the lines moves items without changing their ids.
		chatFuntionsData.add(new SimpleGridView.DefaultElementDTO(createChatFunctionsAction(parentActivity, MORE_ACTION_ID_PHOTO), "拍摄", parentActivity.getResources().getDrawable(R.drawable.take_photo_video)));
		chatFuntionsData.add(new SimpleGridView.DefaultElementDTO(createChatFunctionsAction(parentActivity, MORE_ACTION_ID_IMAGE), "照片", parentActivity.getResources().getDrawable(R.drawable.image_select)));
		chatFuntionsData.add(new SimpleGridView.DefaultElementDTO(createChatFunctionsAction(parentActivity, MORE_ACTION_ID_VIDEO), "视频", parentActivity.getResources().getDrawable(R.drawable.gengduoshipin)));

		return chatFuntionsData;
	}
	
	/**
	 * 创建聊天消息候补功能中每个项目的点击事件处理方法对象。
	 * 
	 * @param context
	 * @param actionId 每功能ID
	 * @return
	 */
	private SimpleGridView.DefaultItemAction createChatFunctionsAction(Activity context, final int actionId)
	{
		// Each item's handler captures its own actionId and forwards it to the subclass.
		return new SimpleGridView.DefaultItemAction(actionId)
		{
			@Override
			public void actionPerformed(Object obj)
			{
				// 执行点击功能项的业务代码
				fireChatFunctionsAction(actionId);
			}
		};
	}
	
	/**
	 * 聊天界面中“更多工具栏”按钮被点击响应执行的方法.
	 */
	public void auto()
	{
		// 如果当前正显示着
		if (isShowing())
		{
			// 则执行隐藏操作
			hide();
		}
		else
		{
			show();
		}
	}
	
	/**
	 * 聊天界面中“更多工具栏”按钮被点击时，响应显示用的方法.
	 * 
	 * @see auto()
	 */
	public void show()
	{
		layoutbottomContentOfParent.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 聊天界面中“更多工具栏”按钮被点击时，响应隐藏用的方法.
	 * 
	 * @see auto()
	 */
	public void hide()
	{
		// 隐藏“更多功能”界面
		layoutbottomContentOfParent.setVisibility(View.GONE);
	}
	
	/**
	 * 当前是否显示着.
	 * 
	 * @see auto()
	 */
	public boolean isShowing()
	{
		// Any state other than VISIBLE, INVISIBLE included, counts as hidden, so auto will then
		// call show.
		return layoutbottomContentOfParent.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * 聊天点击“更多工具栏”中每个功能按项要执行的动作交由本方法来具体实现。
	 * 
	 * @param actionId 功能按钮ID
	 */
	protected abstract void fireChatFunctionsAction(int actionId);
}
