/*
 * Full-screen translucent dialog that hosts a SendVoiceWrapper. It starts the wrapper each time
 * the dialog is shown and stops it with false whenever the dialog is hidden or dismissed.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendvoice;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.renvovan.rainbowchat.R;

/**
 * 发送语音的弹出框.
 */
public class SendVoiceDialog extends Dialog{
	private static final String TAG = SendVoiceDialog.class.getSimpleName();
	
	/**声音播放框的父Activity*/
	private Activity parentActivity = null;
	
	private String friendUid = null;
	private String usedFor = "";
	
	/**
	 * 发送声音的包装器
	 */
	protected SendVoiceWrapper sendVoiceWrapper = null;
	
	/**
	 * 构造方法
	 * @param parentActivity
	 */
	public SendVoiceDialog(Activity parentActivity,String friendUid,String usedFor) {
		super(parentActivity, android.R.style.Theme_Translucent_NoTitleBar);
		
		this.parentActivity = parentActivity;
		this.friendUid = friendUid;
		this.usedFor = usedFor;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		init();
	}
	
	private void init(){
		initViews();
		initListeners();
	}
	
	protected void initViews(){
		setContentView(R.layout.chatting_list_view_voice_recording_popup);
		
		this.setCanceledOnTouchOutside(false);
		
		// The wrapper is created after setContentView because its findViewById looks up views in
		// this dialog's layout. Its closeUI hides the dialog, which in turn stops the wrapper.
		this.sendVoiceWrapper = new SendVoiceWrapper(parentActivity, friendUid, usedFor){
			@Override
			protected View findViewById(int resId){
				return SendVoiceDialog.this.findViewById(resId);
			}
			
			@Override
			public void closeUI(){
				// 关闭录音窗口
				SendVoiceDialog.this.hide();
			}
		};
	}
	
	protected void initListeners(){
		
	}

	@Override
	public void show() {
		super.show();
		
		// super.show() runs onCreate on the first show, so the wrapper already exists when start
		// is called.
		this.sendVoiceWrapper.start();
	}

	@Override
	public void hide() {
		super.hide();

		this.sendVoiceWrapper.stop(false);
	}

	@Override
	public void dismiss() {
		// 强制以非正常的放弃下发送包装器
		this.sendVoiceWrapper.stop(false);
		super.dismiss();
	}
}
