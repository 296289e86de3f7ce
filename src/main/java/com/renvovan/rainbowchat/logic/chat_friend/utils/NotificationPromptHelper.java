/*
 * Shows Android status-bar notifications for friend-request events, call requests and incoming
 * friend, temporary and group chat messages, and clears them all again. Each show method first
 * builds the Intent to open on tap through IntentFactory. It then fills the ticker, title and body
 * from string resources, with MessageFormat putting the nickname or message into the {0}/{1}
 * slots. Finally it passes everything to NotificationHelperEx.addNotificaction under one fixed
 * integer id per kind, with vibration on. The temporary and group paths first turn raw protocol
 * content into display text via ChatDataHelper.parseMessageForShow. cancalAllNotification cancels
 * by these same ids, so an id used when posting must also be listed there to be cleared.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eva.epc.common.util.CommonUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;

/**
 * 系统通知帮助类。
 */
public class NotificationPromptHelper
{
    // 发起好友请求。
    public static final int NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST = 1;
    // 发起好友请求后收到服务端返回的错误
    public static final int NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST_RESPONSE$FOR$ERROR_SERVER$TO$A = 2;
    // 添加用户为好友成功通知。
    public static final int NOTIFICATION_UNIQE_IDENT_ID_NEW$FRIEND$ADD$SUCESS = 3;
    // 对方拒绝了添加好友的请求。
    public static final int NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$BE$REJECT = 4;
    // 语音视频请求引发的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_VOICE$VIDEO$CHAT$REQUEST = 5;
    // 实时语音请求引发的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_REAL$TIME$VOICE$CHAT$REQUEST = 9;
    // 收到好友发过来的场景指令的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$FRIEND$SCENSE$CMD = 6;
    // 收到新的朋友消息的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$FRIEND$MESSAGE = 7;
    // 收到新的临时消息的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$TEMP$MESSAGE = 10;
    // 收到新的群消息的系统通知
    public static final int NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$BBS$MESSAGE = 11;

    /**
     * 发起添加好友请求后的本地系统通知。
     *
     * @param context 上下文引用
     * @param srcUserInfo 对方的详细信息
     */
    public static void showAddFriendRequestNotivication(Context context, RosterElementEntity srcUserInfo)
    {
        // 导航到好友请求处理类
        Intent targetIntent = IntentFactory.createFriendReqProcessIntent(context, srcUserInfo);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_sns_addfriendrequest_message_icon
                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_reauest_ticker_text), srcUserInfo.getNickname())
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_sns_add_friend_reauest_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_reauest_info_text), srcUserInfo.getNickname())
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 发起好友请求后收到服务端返回的错误时的系统通知。
     *
     * @param context 上下文引用
     * @param errorMsg 服务端发回的错误信息。
     */
    public static void showAddFriendRequest_RESPONSE$FOR$ERROR_SERVER$TO$ANotivication(Context context, String errorMsg)
    {
        // 点击后没有跳转目标
        Intent targetIntent = new Intent();
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                  NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST_RESPONSE$FOR$ERROR_SERVER$TO$A
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_system_message_icon

                // 系统通知在状态栏中显示的提示字符串
                , context.getResources().getString(R.string.notification_sns_add_friend_response_from_server_error_ticker_text)
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_sns_add_friend_response_from_server_error_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , errorMsg

                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 新增好友成功的本地系统通知。
     *
     * @param context 上下文引用
     * @param newFriendNickName 新朋友的昵称（用于显示）
     * @param friendUID 新朋友的uid
     */
    public static void showNewFriendAddSucessNotivication(Context context, String newFriendNickName, String friendUID)
    {
        // 导航到聊天页面
        Intent targetIntent = IntentFactory.createChatIntent(context, friendUID);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_NEW$FRIEND$ADD$SUCESS
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_sns_addfriendok_message_icon
                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_success_ticker_text), newFriendNickName)
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_sns_add_friend_success_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_success_info_text), newFriendNickName)
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 本地客户端收到"对方拒绝了您的添加好友请求"通知后在系统通知栏里的该提示。
     *
     * @param context 上下文引用
     * @param userInfoFromServer 被对方拒绝加为好友的那个人的详细信息
     */
    public static void showAddFriendBeRejectNotivication(Context context, RosterElementEntity userInfoFromServer)
    {
        // 导航到该用户的详情页面
        Intent targetIntent = IntentFactory.createFriendInfoIntent(context, userInfoFromServer);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                  NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$BE$REJECT
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_sns_addfriendreject2r_message_icon

                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_reject_ticker_text), userInfoFromServer.getNickname())
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_sns_add_friend_reject_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_sns_add_friend_reject_info_text), userInfoFromServer.getNickname())

                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 语音视频请求引发的系统通知。
     *
     * @param context 上下文引用
     * @param from_uid 来自哪个用户的语音视频请求
     * @param from_nickName 用户的昵称（用于显示）
     */
    public static void showVoiceAndVideoRequestNotivication(Context context, String from_uid, String from_nickName)
    {
        // 导航到聊天页面

        Intent targetIntent = IntentFactory.createChatIntent(context, from_uid);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_VOICE$VIDEO$CHAT$REQUEST
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_chat_opr_realtime_video_icon
                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_video_and_voice_chat_request_ticker_text), from_nickName)
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_video_and_voice_chat_request_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_video_and_voice_chat_request_info_text), from_nickName)
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 收到好友消息时的系统通知。
     *
     * @param context 上下文引用
     * @param fromUid  哪个用户发的消息
     * @param fromNickName 用户昵称
     * @param message 消息内容
     */
    public static void showRecievedFriendMessageNotivication(Context context, String fromUid, String fromNickName, String message)
    {
        // 导航到聊天页面

        Intent targetIntent = IntentFactory.createChatIntent(context, fromUid);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$FRIEND$MESSAGE
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_chat_message_icon
                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_text_chatting_message_ticker_text), fromNickName, message)
                // 系统通知在桌面下拉状况中显示的标题
                , MessageFormat.format(context.getResources().getString(R.string.notification_text_chatting_message_info_title), fromNickName)
                // 系统通知在桌面下拉状况中显示的内容
                , message
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , false);
    }

    /**
     * 收到临时聊天消息时的系统通知。
     *
     * @param context 上下文引用
     * @param chatMsgType 消息类型
     * @param message 消息内容
     * @param fromUser  哪个用户发的消息
     * @param fromNickName 用户昵称
     */
    public static void showATempChatMsgNotivication(Context context, int chatMsgType, String message, String fromUser, String fromNickName)
    {
        // 解析要显示的系统通知时原始的协议数据
        String messageContentForShow = ChatDataHelper.parseMessageForShow(context, message, chatMsgType);

        // 导航到聊天页面
        Intent targetIntent = IntentFactory.createTempChatIntent(context, fromUser, fromNickName);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$TEMP$MESSAGE
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_tenpchat_message_icon
                // 系统通知在状态栏中显示的提示字符串
                , context.getResources().getString(R.string.notification_temp_text_chatting_message_ticker_text)
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_temp_text_chatting_message_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_temp_text_chatting_message_info_text), fromNickName, messageContentForShow)
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 收到群聊消息时的系统通知。
     *
     * @param context 上下文引用
     * @param isForSystem true表示此消息是系统群聊消息，否则是普通群消息
     * @param chatMsgType 消息类型
     * @param message  消息内容
     * @param fromNickName 哪个用户发的消息
     * @param toGid 哪个群组id
     * @param toGname 群组名称
     */
    public static void showAGroupChatMsgNotivication(Context context, boolean isForSystem, int chatMsgType, String message, String fromNickName, String toGid, String toGname)
    {
        // 解析要显示的系统通知时原始的协议数据
        String messageContentForShow = ChatDataHelper.parseMessageForShow(context, message, chatMsgType);

        // 消息发出者昵称
        boolean cantentNickNameIsEmpty = CommonUtils.isStringEmpty(fromNickName, true);

        // 显示的提示字符串
        String ticker_text = isForSystem?context.getResources().getString(R.string.notification_bbs_text_chatting_message_ticker_text):"收到1条群聊消息!";
        // 下拉提示条目的标题
        String info_title = isForSystem?context.getResources().getString(R.string.notification_bbs_text_chatting_message_info_title):toGname;
        // 下拉提示条目的内容
        String info_text = isForSystem?MessageFormat.format(context.getResources().getString(R.string.notification_bbs_text_chatting_message_info_text), fromNickName, messageContentForShow)
                                 // " 说" 加了个空格
                                 :(cantentNickNameIsEmpty?"":(fromNickName+" 说:"))+messageContentForShow;

        // 导航到群聊页面
        Intent targetIntent = IntentFactory.createGroupChatIntent(context, toGid, toGname);
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$BBS$MESSAGE
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_bbschat_message_icon
                // 系统通知在状态栏中显示的提示字符串
                , ticker_text
                // 系统通知在桌面下拉状况中显示的标题
                , info_title
                // 系统通知在桌面下拉状况中显示的内容
                , info_text
                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 实时语音请求引发的系统通知。
     *
     * @param context 上下文引用
     * @param from_uid 来自哪个用户
     * @param from_nickName 用户昵称
     */
    public static void showRealTimeVoiceRequestNotivication(Context context, String from_uid, String from_nickName)
    {
        // 导航到聊天页面（处于对方发起的实时语音呼叫状态）
        Intent targetIntent = IntentFactory.createChatIntent(context, from_uid, true, System.currentTimeMillis());
        // 加入系统通知
        NotificationHelperEx.addNotificaction(
                // 本通知的唯一标识
                NOTIFICATION_UNIQE_IDENT_ID_REAL$TIME$VOICE$CHAT$REQUEST
                // 上下文
                , context
                // 点击通知后要导航到的目标意图
                , targetIntent
                // 系统通知在状态栏中显示的小图标
                , R.drawable.main_alarms_chat_opr_realtime_voice_icon
                // 系统通知在状态栏中显示的提示字符串
                , MessageFormat.format(context.getResources().getString(R.string.notification_real_time_chat_request_ticker_text), from_nickName)
                // 系统通知在桌面下拉状况中显示的标题
                , context.getResources().getString(R.string.notification_real_time_chat_request_info_title)
                // 系统通知在桌面下拉状况中显示的内容
                , MessageFormat.format(context.getResources().getString(R.string.notification_real_time_chat_request_info_text), from_nickName)

                // 是否要震动提示
                , true
                // 是否是点击后自动消失并清除对应的notifcation
                , true);
    }

    /**
     * 取消本类发出的所有系统通知。
     *
     * @param context 上下文引用
     */
    public static void cancalAllNotification(Context context)
    {
        // Asks the platform for the notification service by its standard key; the result is cast
        // because getSystemService returns Object.
        NotificationManager notiManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can yield null, so the check is needed; when it does, the method
        // returns without cancelling anything and reports nothing to the caller.
        if(notiManager != null) {
            // Cancels the friend-request notification (id 1). NotificationManager.cancel on an id
            // that is not currently shown does nothing, so every line here is harmless to call
            // repeatedly.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST);
            // Cancels the server-error reply to a friend request (id 2), the one whose body is the
            // raw server error text.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$REQUEST_RESPONSE$FOR$ERROR_SERVER$TO$A);
            // Cancels the friend-added success notification (id 3).
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_NEW$FRIEND$ADD$SUCESS);
            // Cancels the friend-request-rejected notification (id 4).
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_ADD$FRIEND$BE$REJECT);
            // Cancels the voice and video request notification (id 5).
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_VOICE$VIDEO$CHAT$REQUEST);
            // Cancels id 6, the notification for a scene command received from a friend.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$FRIEND$SCENSE$CMD);
            // Cancels the friend message notification (id 7).
            // showRecievedFriendMessageNotivication passes false for its auto-cancel-on-click
            // flag, so a tap does not remove it; a call like this one does.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$FRIEND$MESSAGE);
            // Cancels the real-time voice request notification (id 9). The calls follow neither
            // the declaration order nor the numeric order, and id 8 is not among the constants, so
            // it is left untouched.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_REAL$TIME$VOICE$CHAT$REQUEST);
            // Cancels the temporary chat message notification (id 10).
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$TEMP$MESSAGE);
            // Cancels the group message notification (id 11), covering both the system-group and
            // the ordinary-group forms since both are posted under this one id.
            notiManager.cancel(NOTIFICATION_UNIQE_IDENT_ID_RECIEVED$BBS$MESSAGE);
        }
    }
}
