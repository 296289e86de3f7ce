/*
 * Receives the IM SDK's link-closed and login-result callbacks and passes each one on to up to
 * three optional observers kept in fields, each checked for null before use. A successful login
 * calls the launch observer once and then clears it. It then starts four background queries for
 * data that arrived while offline. A closed link also marks every roster entry offline. Observers
 * are attached and detached through the setters, and all three start as null.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoActivityNew;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineBeAddFriendsReqAsync;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineChatMsgAsync;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineGChatMsgAsync;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineGOperateMsgAsync;

import java.text.MessageFormat;
import java.util.Observer;

import net.openmob.mobileimsdk.android.event.ChatBaseEvent;

/**
 * 与IM服务端网络通信基础事件的回调实现。
 */
public class ChatBaseEventListener implements ChatBaseEvent
{
    private final static String TAG = ChatBaseEventListener.class.getSimpleName();

    /**
     * Supplied by the constructor and used for toasts, string resources, the singleton lookup and
     * as the context of the offline-query tasks.
     */
    private Context context = null;

    /**
     * 视频聊天中基础事件（连接断开、登陆结果）的观察者引用。
     */
    private VideoActivityNew.BaseEventForVideoChatObserver baseEventForVideoChatObserver = null;

    /**
     * 登陆成功后的回调的观察者引用（回调一次后即置null）。
     */
    private Observer loginOkForLaunchObserver = null;

    /**
     * 网络连接状态发生变化事件的观察者。
     */
    private Observer networkStatusObserver = null;

    public ChatBaseEventListener(Context context)
    {
        this.context = context;
    }

    @Override
    public void onLinkCloseMessage(int dwErrorCode) {
        // The network-status observer gets null arguments here and in onLoginMessage, so it has to
        // read the current link state on its own.
        Log.e(TAG, "服务器连接已断开，error：" + dwErrorCode);

        // 通知网络连接状态发生了变化
    	if(this.networkStatusObserver != null)
    		networkStatusObserver.update(null, null);

		// 回调给视频聊天的观察者
    	if(baseEventForVideoChatObserver != null)
    		baseEventForVideoChatObserver.onChatLinkCloseMessage_atVideoChatting(dwErrorCode);

        // 将所有好友都置为离线状态
	    ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().offlineAll();
    }

    @Override
    public void onLoginMessage(int dwErrorCode) {
        // 登陆成功
        if(dwErrorCode == 0) {
            // Only code 0 counts as success; every other value takes the failure branch.
            Log.i(TAG, "连接IM服务器成功！服务端响应码="+dwErrorCode);

            if(this.loginOkForLaunchObserver != null) {
                // 回调登陆成功的事件监听者
                loginOkForLaunchObserver.update(null, dwErrorCode);
                // 只回调一次，回调后即释放引用
                loginOkForLaunchObserver = null;
            }

            // Runs on every successful login, including reconnects, even after the launch observer
            // has been cleared.
            afterLinkSucess();
        }
        else {
        	// MessageFormat puts dwErrorCode into the resource string's placeholder.
        	WidgetUtils.showToast(context, MessageFormat.format(context.getResources().getString(R.string.login_failure_by_code)
        			, dwErrorCode), WidgetUtils.ToastType.ERROR);
            Log.e(TAG, "与IM服务器连接失败，错误代码："+dwErrorCode);
            // The launch observer also hears a refusal (it stays set for the next attempt).
            if(this.loginOkForLaunchObserver != null)
                loginOkForLaunchObserver.update(null, dwErrorCode);
        }

        // Runs after both the success and failure branches, so the network observer hears every
        // login result.
        if(this.networkStatusObserver != null)
            networkStatusObserver.update(null, null);

        // 回调给视频聊天的观察者
        if(baseEventForVideoChatObserver != null)
        	baseEventForVideoChatObserver.onChatLoginMessage_atVideoChatting(dwErrorCode);
    }

    /**
     * Creates and starts four independent tasks and does not wait for any of them, so their
     * results can arrive in any order.
     */
    private void afterLinkSucess()
    {
        // Step 1: 取后台未读取的聊天消息
        new QueryOfflineChatMsgAsync(this.context).execute();
        // Step 2: 取后台未处理的好友请求
        new QueryOfflineBeAddFriendsReqAsync(this.context).execute();
        // Fetches group-operation and group-chat messages that arrived while offline, in the same
        // way as the two queries above.
        new QueryOfflineGOperateMsgAsync(this.context).execute();
        new QueryOfflineGChatMsgAsync(this.context).execute();
    }

    public Observer getLoginOkForLaunchObserver() {
        return loginOkForLaunchObserver;
    }

    /**
     * Passing null detaches the observer. After a successful login the field is cleared, so a new
     * observer must be set before each launch that needs one.
     */
    public void setLoginOkForLaunchObserver(Observer loginOkForLaunchObserver) {
        this.loginOkForLaunchObserver = loginOkForLaunchObserver;
    }

    public VideoActivityNew.BaseEventForVideoChatObserver getBaseEventForVideoChatObserver() {
        return baseEventForVideoChatObserver;
    }

    public void setBaseEventForVideoChatObserver(VideoActivityNew.BaseEventForVideoChatObserver baseEventForVideoChatObserver) {
        this.baseEventForVideoChatObserver = baseEventForVideoChatObserver;
    }

    public Observer getNetworkStatusObserver()
    {
        return networkStatusObserver;
    }

    public void setNetworkStatusObserver(Observer networkStatusObserver)
    {
        this.networkStatusObserver = networkStatusObserver;
    }
}
