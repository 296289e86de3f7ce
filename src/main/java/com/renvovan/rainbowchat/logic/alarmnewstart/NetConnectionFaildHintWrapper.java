/*
 * Controls the no-network bar in the host activity's layout: it looks the bar up once, makes a tap
 * open the system settings screen, and sets the bar's visibility from the SDK's connection state.
 * Visibility changes only when the owner calls refreshUI again.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.renvovan.rainbowchat.R;

/**
 * 网络不通提示条 （点击跳转系统设置）
 */
public class NetConnectionFaildHintWrapper
{
	private Activity parentActivity = null;
	private ViewGroup layoutOfNetFaild = null;

	/**
	 * initViews must run first because both later steps use layoutOfNetFaild; the activity's
	 * content view must already contain main_alarms_list_netFaildRL.
	 */
	public NetConnectionFaildHintWrapper(Activity parentActivity)
	{
		this.parentActivity = parentActivity;
		
		initViews();
		initListeners();
		refreshUI();
	}
	
	private void initViews()
	{
		this.layoutOfNetFaild = (ViewGroup) parentActivity.findViewById(R.id.main_alarms_list_netFaildRL);
	}
	
	private void initListeners()
	{
		// 设置网络不通提示条的点击事件处理
		layoutOfNetFaild.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				parentActivity.startActivity(new Intent(Settings.ACTION_SETTINGS)); // 跳至系统设置界面
			}
		});
	}

	/**
	 * Hides the bar when connected and shows it otherwise, reading the state at the moment of the
	 * call.
	 */
	public void refreshUI()
	{
		// Shown while the SDK reports no server connection, as in AlarmsActivity's copy.
		layoutOfNetFaild.setVisibility(net.openmob.mobileimsdk.android.ClientCoreSDK.getInstance().isConnectedToServer() ? View.GONE : View.VISIBLE);
	}
}
