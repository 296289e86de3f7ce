/*
 * Hosts the settings page: the local user's nickname, ID and avatar, a message-tone switch stored
 * in preferences, and buttons leading to user details, about, help and a version check. onCreate
 * builds views and listeners and creates a ShowUserAvatar wrapper only when local user info
 * exists. onResume calls refreshDatas, which reloads the text and redisplays the cached avatar,
 * asking the wrapper to try the server only until a download callback has fired once. Returning
 * from UserActivity with RESULT_OK redraws the avatar from cache, while the version button runs
 * VersionCheckAsyncTask, which fetches update info over HTTP and either offers a download or
 * confirms the current version.
 */
package com.renvovan.rainbowchat.logic.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.eva.android.AutoUpdateDaemon;
import com.eva.android.widget.ActivityRoot;
import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.common.dto.AutoUpdateInfoFromServer;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;
import com.renvovan.rainbowchat.logic.more.avatar.ShowUserAvatar;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;

public class MoreActivity extends ActivityRoot
{
	private static final String TAG = MoreActivity.class.getSimpleName();
	
	private Button aboutUsBtn = null;
	private Button exitBtn = null;
	private Button helpBtn = null;

	/** 语音提醒开关按钮（当前消息被接收后，是否语音播报消息提示） */
	private CheckBox msgToneChkBox = null;
	/** 语音提醒Btn */
	private Button msgToneBtn = null;
	
	private ImageView viewlocalUserAvatar = null;
	
	private Button versionBtn = null;

	// 请求码常量
	public final int REQUEST_CODE_FOR_GO_TO_USER$ACTIVITY = 1;
	
	private ViewGroup currentUserBtn;
	
	/**
	 * Becomes true in the wrapper's download callback; after that, refreshDatas stops asking the
	 * wrapper to try the server, so later resumes show only the cached avatar.
	 */
	private boolean tryGetAvatarFromServer = false;

	/**
	 * Remains null when no local user info existed in onCreate; refreshDatas skips all avatar work
	 * in that case.
	 */
	private ShowUserAvatar showUserAvatarWrapper = null;

	/**
	 * Overriding without calling super swallows the back key entirely, so this page is not closed
	 * by it.
	 */
	@Override
	public void onBackPressed() {
		// do nothing for this "Activity"
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
    	super.onCreate(savedInstanceState);
    	
    	initViews();
    	initListeners();
		
		// The anonymous subclass hooks download completion so that a successful server fetch is
		// recorded in tryGetAvatarFromServer for refreshDatas to read.
		RosterElementEntity u = ImSingleInstance.getInstance(this).getIMClientManager().getLocalUserInfo();
		if(u != null)
		{
			this.showUserAvatarWrapper = new ShowUserAvatar(MoreActivity.this, u.getUser_uid(), this.viewlocalUserAvatar, true, 120, 120)
			{
				@Override
				protected void avatarUpdateForDownload(Bitmap bitmap)
				{
					// super runs first so the downloaded bitmap is still applied before the flag
					// is set.
					super.avatarUpdateForDownload(bitmap);
					
					MoreActivity.this.tryGetAvatarFromServer = true;
				}
			};
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Runs on every resume, including the first one right after onCreate, so nickname, ID and
		// avatar also update after returning from other screens.
		refreshDatas();
	}
	
	// init views
	private void initViews()
	{
		// 使用自定义的顶部标题栏
		goHomeOnBackPressed = true;
		customeTitleBarResId = R.id.main_more_titleBar;
		
		this.setContentView(R.layout.main_more);
		
		// 隐藏标题栏左侧的返回按钮
		getCustomeTitleBar().getLeftBackButton().setVisibility(View.GONE);
		
		// 设置本页面的标题文字
		setTitle($$(R.string.portal_activity_more));
		
		this.currentUserBtn = (ViewGroup)findViewById(R.id.main_more_settings_currentUserBtn);
		
		// The checkbox gets its initial state from preferences here, before initListeners attaches
		// the change listener, so that setChecked neither rewrites the preference nor shows a
		// toast.
		this.msgToneChkBox = (CheckBox)this.findViewById(R.id.sms_block_info_switch);
		this.msgToneBtn = (Button)this.findViewById(R.id.main_more_settings_recordLoginNameBtn);
		
		this.exitBtn = (Button)this.findViewById(R.id.main_more_settings_exitSystemBtn);
		this.aboutUsBtn = (Button)this.findViewById(R.id.main_more_settings_aboutBtn);
		this.helpBtn = (Button)this.findViewById(R.id.main_more_settings_helpBtn);
		
		this.viewlocalUserAvatar = (ImageView)this.findViewById(R.id.main_more_settings_avatarView);
		this.versionBtn = (Button)this.findViewById(R.id.main_more_settings_currentVersionBtn);

		// 设置默认值
		msgToneChkBox.setChecked(PreferencesToolkits.isAPPMsgToneOpen(this));
	}
	
	// init listeners
	private void initListeners()
	{
		// Opens the full avatar for the local user's uid; if no local user info is available, the
		// tap does nothing.
		this.viewlocalUserAvatar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				RosterElementEntity u = ImSingleInstance.getInstance(MoreActivity.this).getIMClientManager().getLocalUserInfo();
				if(u != null)
				{
					AvatarHelper.showAvatarImage(MoreActivity.this, u.getUser_uid(), null);
				}
			}
		});
		
		this.currentUserBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(MoreActivity.this, UserActivity.class);
				// Request code 1 is matched in onActivityResult to refresh the avatar after the
				// user page returns.
				startActivityForResult(intent, REQUEST_CODE_FOR_GO_TO_USER$ACTIVITY);  // 此函数执行完成后会自动调onActivityResult
			}
		});
		
		this.exitBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
			}
		});
		
		this.aboutUsBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(MoreActivity.this, AboutActivity.class);
		        startActivity(intent);
			}
		});

		
		// Toggling through setChecked fires the checkbox listener, so saving the preference and
		// showing the toast happen in one place for both controls.
		this.msgToneBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// 手动切换CHECKBOX的选中状态
				msgToneChkBox.setChecked(!msgToneChkBox.isChecked());
			}
		});
		
		this.msgToneChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Each change is written to preferences immediately, and a toast reports the new
				// on or off state.
				if(isChecked)
				{
					PreferencesToolkits.setAPPMsgToneOpen(MoreActivity.this, true);
					WidgetUtils.showToast(MoreActivity.this, "已开启：收到各种消息时，APP会用声音和手机通知提醒您。" , WidgetUtils.ToastType.OK);
				}
				else
				{
					PreferencesToolkits.setAPPMsgToneOpen(MoreActivity.this, false);
					WidgetUtils.showToast(MoreActivity.this, "已关闭：收到各种消息时，将不会有声音和手机通知提醒您。", WidgetUtils.ToastType.OK);
				}
			}
		});
		
		
		this.helpBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// from current view
				startActivity(IntentFactory.createHelpActivityIntent(MoreActivity.this, 0, true));
			}
		});
		
		// A new task object is created per click because an AsyncTask instance can execute only
		// once.
		this.versionBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// 执行新版本检查的异步线程
				new MoreActivity.VersionCheckAsyncTask().execute();
			}
		});
	}

	private void refreshDatas()
	{
		RosterElementEntity u = ImSingleInstance.getInstance(this).getIMClientManager().getLocalUserInfo();
		
		if(u != null)
		{
			final TextView viewCurrentUserInfo = (TextView)findViewById(R.id.main_more_settings_currentUserInfoView);
			viewCurrentUserInfo.setText(u.getNickname());
			
			final TextView viewKChatId = (TextView)findViewById(R.id.main_more_settings_kchatIdView);
			viewKChatId.setText("Chat ID: " + u.getUser_uid());
		}
		
		// 尚未从服务端下载过头像时才允许尝试从服务端获取
		if(this.showUserAvatarWrapper != null)
		{
			// Server lookups are allowed only while no download has succeeded; for example, after
			// the first callback sets the flag, every later resume passes false.
			if(!this.tryGetAvatarFromServer)
				this.showUserAvatarWrapper.setNeedTryGerAvatarFromServer(true);
			else
				this.showUserAvatarWrapper.setNeedTryGerAvatarFromServer(false);
			
			// Displays the cached avatar, and the flag set above decides whether the wrapper may
			// also try the server.
			this.showUserAvatarWrapper.showCahedAvatar();
		}
	}

	/**
	 * 本类中源Activity的onActivityResult是在startActivityForResult()中调用的
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 处注意：此处无参数requestCode和resultCode即是调用startActivityForResult()时你自已发进去的
		// 1) 如果你在调用startActivityForResult()启动子Activity时使用了requestCode参数，那么你
		//    在回调你的onActivityResult方法时可以使用同一requestCode参数作为判断，那么这种情况下，当
		//    Sub-Activity执行完成时就能确保（如果内部有多次 setResult()也没关系，以最后那个为准）
		//    Sub-Activity内部执行过的是哪个 setResult()语句了
		// 2) 如果没有使用requestCode参数，则难以弄清楚现在返回的是哪个Sub-Activity
		//    （当然，根据其返回的resultCode和intent也许能很容易判断，但终归不够可靠）
		if(resultCode == Activity.RESULT_OK)
		{
			// 选定了头像，尝试直接更新到当前ImageView
			if (requestCode == REQUEST_CODE_FOR_GO_TO_USER$ACTIVITY)
			{
				// 先尝试直接从缓存加载，如果不需要网络请求服务端下载则自动会取到新头像
				RosterElementEntity u = ImSingleInstance.getInstance(this).getIMClientManager().getLocalUserInfo();
				// A fresh wrapper is used instead of the field, so the field's download flag and
				// overridden callback are left untouched.
				if(u != null)
				{
					ShowUserAvatar showUserAvatarWrapper = new ShowUserAvatar(MoreActivity.this, u.getUser_uid(), this.viewlocalUserAvatar, false, 120, 120);
					showUserAvatarWrapper.showCahedAvatar();
				}
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/*****************************************************************************
	 *                         异 步 任 务                                  Start
	 *****************************************************************************/
	
	protected class VersionCheckAsyncTask extends DataLoadingAsyncTask<Object, Integer, DataFromServer>
	{
		/**
		 * Hands the activity and a localized loading message to the DataLoadingAsyncTask base.
		 */
		public VersionCheckAsyncTask()
		{
			super(MoreActivity.this, MoreActivity.this.$$(R.string.main_more_version_check_loading));
		}

		@Override
		protected DataFromServer doInBackground(Object... parems)
		{
			// doInBackground runs off the UI thread, so the HTTP update check does not block the
			// screen.
			return HttpRestHelper.submitCheckUpdateToServer("");
		}

		@Override
		protected void onPostExecuteImpl(Object jsonOfResult)
		{
			// Only a String result is parsed; any other value is logged and no dialog appears.
			if (jsonOfResult instanceof String)
			{
				final AutoUpdateInfoFromServer aui = HttpRestHelper.parseCheckUpdateFromServer((String)jsonOfResult);
				if (aui.isNeedUpdate())
				{
					Log.d("MoreActivity", "isNeedUpdate?" + aui.isNeedUpdate() + ",getLatestClientAPKVercionCode="
							+ aui.getLatestClientAPKVercionCode() + ",getLatestClientAPKFileSize="
							+ aui.getLatestClientAPKFileSize() + ",getLatestClientAPKURL" + aui.getLatestClientAPKURL());

					// The ignore button has a null listener, so it only closes the dialog.
					new AlertDialog.Builder(MoreActivity.this)
							.setTitle($$(R.string.login_form_have_latest_version))
							.setMessage($$(R.string.login_form_have_latest_version_descrption))
							.setPositiveButton($$(R.string.login_form_have_latest_version_update_now),
									new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(DialogInterface dialog, int which)
										{
											// The downloader is built only when the user taps
											// update, using the version code, file size and URL
											// parsed from the server response.
											AutoUpdateDaemon up = new AutoUpdateDaemon(
													MoreActivity.this,
													aui.getLatestClientAPKVercionCode(),
													aui.getLatestClientAPKFileSize(),
													aui.getLatestClientAPKURL());
											// Any exception from doUpdate is caught, shown as an
											// error toast and logged, so a failed download does
											// not escape the dialog callback.
											try
											{
												up.doUpdate();
											} catch (Exception e)
											{
												WidgetUtils.showToast(MoreActivity.this, $$(R.string.login_form_version_error), WidgetUtils.ToastType.ERROR);
												Log.d("MoreActivity", "新版检查和下载时遇到错误，"+e.getMessage(), e);
											}
										}
									}).setNegativeButton($$(R.string.login_form_have_latest_version_ignore), null).show();
				} else
				{
					// When no update is needed, a plain prompt confirms the current version is the
					// latest.
					new AlertDialog.Builder(MoreActivity.this).setTitle(R.string.general_prompt)
							.setMessage(R.string.main_more_version_check_is_latest)
							.setPositiveButton(R.string.general_ok, null).show();
				}
			} else
			{
				Log.e(TAG,"服务端返回了无效的登陆反馈信息，result="+jsonOfResult);
			}
		}
	}

	/*****************************************************************************
	 *                         异 步 任 务                                    End
	 *****************************************************************************/

}
