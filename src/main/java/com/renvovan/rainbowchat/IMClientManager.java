/*
 * Sets up and tears down the IM client connection and holds the state shared by the chat screens.
 * Building the manager writes the server address into ConfigEntity, then initMobileIMSDK
 * initialises ClientCoreSDK, registers three event listeners and creates the roster, message,
 * group-message and alarm providers. The _init flag makes initialisation run once until
 * releaseMobileIMSDK clears it along with the listeners, the providers and the front-panel IDs.
 * After a release, every provider getter returns null until initMobileIMSDK runs again.
 * doLogoutIMServer sends the logout on a background thread and then performs that release on the
 * main thread.
 */
package com.renvovan.rainbowchat;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MessagesProvider;
import com.renvovan.rainbowchat.logic.chat_friend.impl.RosterProvider;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IVideoActivity;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupsMessagesProvider;
import com.renvovan.rainbowchat.logic.chat_group.impl.ProhibitSpeechCheckerProvider;
import com.renvovan.rainbowchat.logic.launch.OnLoginIMServerDialogProgress;
import com.renvovan.rainbowchat.network.im.ChatBaseEventListener;
import com.renvovan.rainbowchat.network.im.ChatTransDataEventListener;
import com.renvovan.rainbowchat.network.im.MessageQoSListener;

import java.util.Observer;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.conf.ConfigEntity;
import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;

public class IMClientManager{
	private static String TAG = IMClientManager.class.getSimpleName();
	private Context context = null;

	/**
	 * Set only as the last step of initMobileIMSDK and cleared only by resetInitFlag during
	 * release, so it tells whether the providers and listeners currently exist.
	 */
	private boolean _init = false;	//init方法调用过才值为true（返回true不代表init成功哦）

	/** <b>基本事件监听实现类 </b> */
	private ChatBaseEventListener baseEventListener = null;

	/**
	 * 数据事件实现类
	 */
	private ChatTransDataEventListener transDataListener = null;

	/** <b>消息送达状态监听实现类</b> */
	private MessageQoSListener messageQoSListener = null;

	/** <b>本地用户登录信息</b> */
	private RosterElementEntity localUserInfo = null;

	/**
	 * 好友消息数据Provider
	 */
	private MessagesProvider messagesProvider = null;

	/**
	 * 群组消息数据Provider
	 */
	private MessagesProvider groupsMessagesProvider = null;

	/**
	 * 消息提醒数据Provider
	 */
	private AlarmsProvider alarmsProvider = null;

	/**
	 * 花名册数据Provider
	 */
	private RosterProvider rosterProvider = null;

	/**
	 * <b>当前正在前端界面中显示中的聊天面板的好友的user_uid</b>
	 */
	private String currentFrontChattingUserUID = null;

	/**
	 * <b>当前正在前端界面中显示中的临时会话聊天面板的用户的user_uid</b>
	 */
	private String currentFrontTempChattingUserUID = null;

	/**
	 * <b>当前正在前端界面中显示中的群聊聊天面板的群ID</b>
	 */
	private String currentFrontGroupChattingGroupID = null;

	/**
	 * 当前正在进行中的视频聊天界面
	 */
	private IVideoActivity currentVideoChattingActivity = null;


	/**
	 * Initialisation runs straight from the constructor, so a newly built manager already has its
	 * listeners registered and its providers created.
	 */
	public IMClientManager(Context context) {
		this.context = context;
		init();
	}
	private void init(){
        //设置服务器ip 和 端口号
        ConfigEntity.serverIP = ImSingleInstance.IM_SERVER_IP;
        // The server address goes into static ConfigEntity fields before the SDK is initialised.
        // These fields are not cleared by release, so a later re-initialisation reuses them.
        ConfigEntity.serverUDPPort = ImSingleInstance.IM_SERVER_PORT;

		// 初始化MobileIMSDK
		initMobileIMSDK();
	}
	/***
	 * 初始化MobileIMSDK
	 */
	public void initMobileIMSDK()
	{
        // Repeat calls return without recreating anything. After releaseMobileIMSDK has reset the
        // flag, a call rebuilds the listeners and providers from scratch.
        if(_init)
            return;

		// Each initialisation builds fresh listener instances bound to the stored context, and the
		// getters below hand out these same objects.
		this.baseEventListener = new ChatBaseEventListener(context);
		this.transDataListener = new ChatTransDataEventListener(context);
		this.messageQoSListener = new MessageQoSListener(context);

		// ******** 注册核心库的事件监听
		ClientCoreSDK.getInstance().init(context);// 注意了，这个是必须要调用的
		// The listeners are attached after ClientCoreSDK.init, the call marked as required above.
		ClientCoreSDK.getInstance().setChatBaseEvent(this.baseEventListener);
		ClientCoreSDK.getInstance().setChatTransDataEvent(this.transDataListener);
		ClientCoreSDK.getInstance().setMessageQoSEvent(this.messageQoSListener);

		// 初始化DB层实体数据Access类
		rosterProvider = new RosterProvider();
		messagesProvider = new MessagesProvider();
		// Holds a GroupsMessagesProvider under the MessagesProvider type, so callers of
		// getGroupsMessagesProvider see only the base type.
		groupsMessagesProvider = new GroupsMessagesProvider();
		alarmsProvider = new AlarmsProvider(context);

		// Set last, so if any constructor above throws, the flag stays false and the next call
		// tries the whole setup again.
		this._init = true;
	}

    /**
     * 重置init标识，令此标识为不init状态(允许重新init方法的执行).
     */
    private void resetInitFlag() {
    	this._init = false;
    }

	/**
	 * 释放IM框架及相关资源
	 */
	public void releaseMobileIMSDK()
	{
		// 停掉核心线程并release全局对象
		ClientCoreSDK.getInstance().release();

        // 清除IM框架初始化标识，令此标识为不init状态(允许重新init方法的执行)
        resetInitFlag();

		// 去掉事件监听
		ClientCoreSDK.getInstance().setChatBaseEvent(null);
		// 去掉数据处理事件监听
		ClientCoreSDK.getInstance().setChatTransDataEvent(null);
		// 去掉消息QoS送达事件监听
		ClientCoreSDK.getInstance().setMessageQoSEvent(null);

		// 不再需要的东西，即去除
		localUserInfo = null;
		// From here on, every provider getter and the front-panel getters return null until
		// initMobileIMSDK runs again, so callers after a logout must expect null.
		currentFrontGroupChattingGroupID = null;
		currentFrontTempChattingUserUID = null;
		currentFrontChattingUserUID = null;
		rosterProvider = null;
		messagesProvider = null;
		groupsMessagesProvider = null;
		alarmsProvider = null;
		currentVideoChattingActivity = null;
		// 去掉登录过程事件监听
		OnLoginIMServerDialogProgress.getInstance().releaseCheckLogin();
		// 去掉禁言检查器
		ProhibitSpeechCheckerProvider.getInstance().clear();
	}

	///////////////////////////////////////// Getters & Setters ///////////////////////////////////////////////////////
	public ChatTransDataEventListener getTransDataListener() {
		return transDataListener;
	}

	public ChatBaseEventListener getBaseEventListener() {
		return baseEventListener;
	}

	public MessageQoSListener getMessageQoSListener() {
		return messageQoSListener;
	}

	public String getCurrentFrontChattingUserUID() {
		return currentFrontChattingUserUID;
	}
	public void setCurrentFrontChattingUserUID(String currentFrontChattingUserUID) {
		this.currentFrontChattingUserUID = currentFrontChattingUserUID;
	}

	public String getCurrentFrontTempChattingUserUID() {
		return currentFrontTempChattingUserUID;
	}
	public void setCurrentFrontTempChattingUserUID(String currentFrontTempChattingUserUID) {
		this.currentFrontTempChattingUserUID = currentFrontTempChattingUserUID;
	}

	public String getCurrentFrontGroupChattingGroupID() {
		return currentFrontGroupChattingGroupID;
	}
	public void setCurrentFrontGroupChattingGroupID(String currentFrontGroupChattingGroupID) {
		this.currentFrontGroupChattingGroupID = currentFrontGroupChattingGroupID;
	}

	public RosterElementEntity getLocalUserInfo() {
		return localUserInfo;
	}
	public void setLocalUserInfo(RosterElementEntity localUserInfo) {
		this.localUserInfo = localUserInfo;
	}
	/**
	 * Changes the name and avatar only on an existing user entity. When no user is logged in, the
	 * call does nothing and creates no entity.
	 */
	public void setUpLocalUserBaseInfo(String userName, String userAvatar) {
		if(localUserInfo != null) {
			localUserInfo.setNickname(userName);
			localUserInfo.setUserAvatarFileName(userAvatar);
		}
	}

	public RosterProvider getRosterProvider() {
		return rosterProvider;
	}

	public AlarmsProvider getAlarmsProvider() {
		return alarmsProvider;
	}

	public MessagesProvider getMessagesProvider() {
		return messagesProvider;
	}

	public MessagesProvider getGroupsMessagesProvider() {
		return groupsMessagesProvider;
	}

	public IVideoActivity getCurrentVideoChattingActivity() {
		return currentVideoChattingActivity;
	}

	public void setCurrentVideoChattingActivity(IVideoActivity currentVideoChattingActivity) {
		this.currentVideoChattingActivity = currentVideoChattingActivity;
	}
	///////////////////////////////////////// Getters & Setters ///////////////////////////////////////////////////////

	///////////////////////////////////// 【适用于：登出事件】////////////////////////////////////////////////////////
	/**
	 * 向IM服务器发送注销请求，随后释放IM框架资源，完成后回调obsForSucess。
	 */
	public static void doLogoutIMServer(final Context context, final Observer obsForSucess) {
		// The network send runs in doInBackground and the release in onPostExecute on the main
		// thread, so the caller returns at once. The observer is passed through execute and kept
		// in a field of the task.
		new AsyncTask<Object, Integer, Integer>(){
			private Observer obsForSucess = null;

			@Override
			protected Integer doInBackground(Object... params) {
				// -1 stays the result when no user is logged in or the send throws, and the post
				// step logs that as a failed send.
				int code = -1;
				try {
					if(params != null) {
						// execute passes exactly one element, so params[0] is the caller's
						// observer, which may be null. That null is checked before the observer is
						// used.
						this.obsForSucess = (Observer)params[0];
					}
					// A logout packet is sent only while local user info is set. Without it the
					// task just moves on to the release.
					if(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() != null) {
						code = LocalUDPDataSender.getInstance(context).sendLoginout();
					}
				} catch (Exception e) {
					Log.e(TAG, "错误发生于doLogout:sendLoginout时：" + e.getMessage(), e);
				}
				return code;
			}

			@Override
			protected void onPostExecute(Integer code)
			{
				// Logging is skipped when no user was logged in. A send result of 0 counts as
				// success and any other code is logged as a warning.
				if(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() != null) {
					if (code == 0) {
						Log.d(IMClientManager.class.getSimpleName(), "注销登陆请求已成功发出！");
					} else {
						Log.w(IMClientManager.class.getSimpleName(), "注销登陆请求发送失败。错误码是：" + code + "！");
					}
				}

				try {
					// The release runs whatever the send result was, and its exceptions are caught
					// so the observer below is still notified.
					ImSingleInstance.getInstance(context).getIMClientManager().releaseMobileIMSDK();
                } catch (Exception eee) {
                    Log.e(TAG, "错误发生于logoutMobileIMSDK:onPostExecute:releaseMobileIMSDK()时：" + eee.getMessage(), eee);
                }

                // The observer is told after the release has finished, with both arguments null.
                if(obsForSucess != null)
                	obsForSucess.update(null, null);
			}

		}.execute(obsForSucess);
	}
	///////////////////////////////////// 【End - 适用于：登出事件】////////////////////////////////////////////////////////

}
