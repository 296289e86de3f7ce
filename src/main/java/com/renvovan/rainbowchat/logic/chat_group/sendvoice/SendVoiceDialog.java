/*
 * Shows a full-screen translucent dialog for recording a voice message and hands all recording
 * work to an anonymous SendVoiceWrapper created in initViews. The wrapper finds its views through
 * this dialog and closes the UI by calling hide. Showing the dialog starts the wrapper, and hiding
 * or dismissing it calls stop(false). Dialog.show runs onCreate on the first show, so the wrapper
 * already exists by the time start is called.
 */
package com.renvovan.rainbowchat.logic.chat_group.sendvoice;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.renvovan.rainbowchat.R;

/**
 * 录音对话框。
 */
public class SendVoiceDialog extends Dialog
{
	private static final String TAG = SendVoiceDialog.class.getSimpleName();

	// 父Activity上下文
	private Activity parentActivity = null;
	// 本地用户要发起和对方聊天的好友uid
	private String friendUid = null;
	// 调用本语音对话界面所用于的地方
	private String usedFor = "";
	
	protected SendVoiceWrapper sendVoiceWrapper = null;
	
	public SendVoiceDialog(Activity parentActivity, String friendUid, String usedFor)
	{
		// The translucent, title-less theme lets the recording popup layout float over the parent
		// activity.
		super(parentActivity, android.R.style.Theme_Translucent_NoTitleBar);

		this.parentActivity = parentActivity;
		this.friendUid = friendUid;
		this.usedFor = usedFor;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		init();
	}
	
	/**
	 * 初始化UI组件、数据。
	 */
	private void init()
	{
		initViews();
		
		initListeners();
	}

	/**
	 * 初始化UI。
	 */
	protected void initViews()
	{
		this.setContentView(R.layout.chatting_list_view_voice_recording_popup);
		
		this.setCanceledOnTouchOutside(false);

		// The wrapper is bound to this dialog's view tree, so it must be built after
		// setContentView, or findViewById would return nothing.
		sendVoiceWrapper = new SendVoiceWrapper(this.parentActivity, this.friendUid, this.usedFor)
		{
			@Override
			protected View findViewById(int id)
			{
				return SendVoiceDialog.this.findViewById(id);
			}

			@Override
			public void closeUI()
			{
				// Closing from inside the wrapper goes through the overridden hide, which also
				// stops the wrapper.
				SendVoiceDialog.this.hide();
			}
		};
	}
	
	/**
	 * 初始化监听器。
	 */
	protected void initListeners()
	{
		;
	}
	
	@Override
	public void show()
	{
		super.show();
		
		sendVoiceWrapper.start();
	}
	
	@Override
	public void hide()
	{
		super.hide();
		
		sendVoiceWrapper.stop(false);
	}
	
	@Override
	public void dismiss()
	{
		// The wrapper is stopped before the window is torn down.
		sendVoiceWrapper.stop(false);
		super.dismiss();
	}
}
