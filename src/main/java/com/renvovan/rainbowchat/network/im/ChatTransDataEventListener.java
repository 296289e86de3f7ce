/*
 * For each call of onTransBuffer, the listener branches on the packet's typeu code and parses the
 * body with the matching helper. It then updates the roster, stores chat records, raises alarms
 * and system notifications, or passes the event to a registered Observer. Screens register those
 * Observers through the setters; the message, group-name and group-talk observers are static and
 * so shared by all instances, while the call and gift observers belong to one instance. Call flows
 * give their observer either an Integer (1 for accept, 0 for reject) or the peer's uid string, and
 * fall back to a log line or a system notification when no observer is set. Events from the
 * real-time audio/video SDK arrive in onReceiveEvent and are replayed as Messages on
 * vvEventHandler. Chat, gift, rollback, group-chat and group-operation bodies go to a
 * ChatTransDataEventHandler created in the constructor.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.bean.MsgBody4CreateGroupYs;
import com.renvovan.rainbowchat.bean.MsgBody4GroupYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.RealTimeVoiceMessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IVideoActivity;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupEntity;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GMessageHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineChatMsgAsync;

import java.util.Observer;

import net.openmob.mobileimsdk.android.core.KeepAliveDaemon;
import net.openmob.mobileimsdk.android.event.ChatTransDataEvent;
import net.x52im.rainbowav.sdk.iface.IReceiveEventListener;

/**
 * 该类用于监听收到的IM通道数据（由MobileIMSDK回调），并按typeu分别处理：
 * 落地数据库、通知界面、系统通知等。
 * <p>
 * 实现 {@link IReceiveEventListener} 接口用于实时音视频事件
 * 的接收，将在 {@link #onReceiveEvent(int, long, byte[])} 方法中完成接收。
 *
 */
public class ChatTransDataEventListener implements ChatTransDataEvent, IReceiveEventListener {
    /**
     * Log tag for this class's output; addChatMessageData is the only method here that logs under
     * a different tag.
     */
    private static final String TAG = ChatTransDataEventListener.class.getSimpleName();

    /**
     * 有新的聊天消息时，该事件处理的观察者。
     */
    private static Observer addMessagesObserver = null;
    /**
     * 群组操作（如群名修改）时，该事件处理的观察者。
     */
    private static Observer groupNameUpdateObserver = null;
    /**
     * 群组禁言状态变化时，该事件处理的观察者。
     */
    private static Observer groupAbleTalkUpdateObserver = null;

    /**
     * Set once by the constructor and used for toasts, string resources, the ImSingleInstance
     * lookups and notifications in every branch of onTransBuffer.
     */
    private Context context = null;

    /**
     * 收到了对方的视频聊天请求时，请求的观察者。
     */
    private Observer viodeoChatRequestObserver = null;
    /**
     * 收到了对方的实时语音聊天请求时，请求的观察者。
     */
    private Observer realTimeVoiceChatRequestObserver = null;
    /**
     * 收到了对方的实时语音聊天请求时，请求的观察者(不在聊天UI中的情况下)。
     */
    private Observer realTimeVoiceChatRequestForNotIntChatUIObserver = null;

    //--------------视频聊天相关------------------------------------------------start
    /**
     * 我发起了视频对外呼叫（即别人收到的是video_call_come）。
     * 该变量存放的内容是一个{@link Observer}观察器，收到对方的同意或拒绝应答时会调用本observer。
     */
    private Observer videoCallOutObserver = null;
    /**
     * 别人向我发起了对外呼叫（即我收到别人发来的，我的手机立即响铃）
     * 该变量存放的内容是一个{@link Observer}观察器，当收到对方取消呼叫时会调用本observer。
     */
    private Observer videoCallComeObserver = null;

    /**
     * Handler built with the no-argument constructor, so it is bound to the Looper of the thread
     * that constructs this listener; onReceiveEvent may be called from an SDK thread, and this
     * switch then runs later on that Looper thread.
     */
    private Handler vvEventHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            // The key must match the one onReceiveEvent writes; a missing key yields 0, which both
            // cases below treat as an invalid sender.
            long fromAccount = msg.getData().getLong("fromAccount", 0L);

            // msg.what is the raw emd code from onReceiveEvent, so the case values are the SDK's
            // event codes.
            switch (msg.what) {

                // Code 1 is the peer accepting a video call, handled by the same method as typeu
                // 19 on the IM channel.
                case 1:
                    // 收到了「同意视频聊天」的指令
                    System.out.println("NTMD:2\u540c\u610f\u4e86\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");

                    Log.d(TAG, "《VV》《VEDEO》收到来自" + fromAccount + "的实时视频聊天\"同意\"指令。。。");
                    // A sender of 0 means the account was absent or empty, so no observer is
                    // notified and an error is logged instead.
                    if (fromAccount != 0L) {
                        // The accept method takes a uid string, so the long account is converted
                        // here; e.g. 10023 becomes "10023".
                        String uid = String.valueOf(fromAccount);
                        processVideoChatRequest_forAccept(uid);
                    } else {
                        Log.e(TAG, "《VV》《VEDEO》收到来自" + fromAccount + "的实时视频聊天\"同意\"指令，可是fromAccount=0！");
                    }

                    break;
                // Code 2 is the peer accepting a real-time voice call; unlike video, there is no
                // IM-channel typeu that also routes here.
                case 2:
                    // 收到了「同意实时语音聊天」的指令
                    Log.d(TAG, "《VV》《VOICE》收到来自" + fromAccount + "的实时语音聊天\"同意\"指令。。。");
                    if (fromAccount != 0L) {
                        String uid = String.valueOf(fromAccount);
                        processRealTimeVoiceInteractProtocal_forAccept(uid);
                    } else {
                        Log.e(TAG, "《VV》《VOICE》收到来自" + fromAccount + "的实时语音聊天\"同意\"指令，可是fromAccount=0！");
                    }

                    break;
                // Any other event code is ignored.
                default:
                    break;
            }

        }

        ;
    };
    /**
     * 发起方收到对方「同意视频聊天」时的处理：通知videoCallOutObserver（参数1）。
     */
    private void processVideoChatRequest_forAccept(String uid) {
        // A null uid is dropped silently. Otherwise the outgoing-call observer receives Integer 1;
        // typeu 20 sends 0 to the same observer, so one observer sees both the accept and the
        // reject answer.
        if (uid != null) {
            if (videoCallOutObserver != null) videoCallOutObserver.update(null, 1);
            else {
                Log.d(TAG, "收到了来自" + uid + "的同意视频聊天请求，但videoCallOutObserver==null，无法进入视频聊天!");
            }
        }
    }

    /**
     * Voice counterpart of the method above, reached only from vvEventHandler case 2; typeu 34
     * drives the same observer with 0 for a rejection.
     */
    private void processRealTimeVoiceInteractProtocal_forAccept(String uid) {
        if (uid != null) {
            if (realTimeVoiceCallOutObserver != null) realTimeVoiceCallOutObserver.update(null, 1);
            else {
                Log.d(TAG, "收到了来自" + uid + "的同意实时语音聊天请求，但realTimeVoiceCallOutObserver==null，无法进入实时语音聊天!");
            }
        }
    }

    /**
     * 我发起了实时语音对外呼叫（即别人收到的是real_time_voice_chat_come）。
     * 该变量存放的内容是一个{@link Observer}观察器，收到对方的同意或拒绝应答时会调用本observer。
     */
    private Observer realTimeVoiceCallOutObserver = null;
    /**
     * 别人向我发起了实时对外呼叫（即我收到别人发来的，我的手机立即响铃）
     * 该变量存放的内容是一个{@link Observer}观察器，当收到对方取消呼叫时会调用本observer。
     */
    private Observer realTimeVoiceCallComeObserver = null;

    /**
     * 收到了礼物时的事件通知Observer（针对礼物的灵动效果的界面）。
     */
    private Observer receivedGiftObserverForGiftToolsUI = null;
    /**
     * 收到了礼物时的事件通知Observer（针对礼物的常规界面显示）。
     */
    private Observer receivedGiftObserverForCommonUI = null;


    /**
     * 构造方法。
     *
     * @param context
     */
    public ChatTransDataEventListener(Context context) {
        // The context is kept for the lifetime of the listener; nothing here replaces or clears
        // it.
        this.context = context;

        // The observers are not given to the delegate here; onTransBuffer passes them as arguments
        // on each call, so a setter change applies from the next packet on.
        this.chatTransDataEventHandler = new ChatTransDataEventHandler();
    }

    private ChatTransDataEventHandler chatTransDataEventHandler;




    /**
     * Called once per IM packet. The typeu codes are distinct, so at most one branch runs.
     * fingerPrintOfProtocal is forwarded to every storage call so records can be matched to their
     * packet, and userid (the channel-level sender) is used directly only by the online/offline
     * parsers and as the peer uid of typeu 3.
     */
    @Override
    public void onTransBuffer(String fingerPrintOfProtocal, String userid, String dataContent, int typeu) {
        // Any exception from parsing or dispatch, including a null parse result that is
        // dereferenced, is caught below, so a bad packet ends only its own branch and does not
        // reach the caller.
        try {
            Log.d(TAG, "[typeu=" + typeu + "] IM通道收到来自对象" + userid + "的数据dataContent=" + dataContent
                    + "\n---------fingerPrintOfProtocal:" + fingerPrintOfProtocal + "\ntypeu:" + typeu);

            String msg = dataContent;

            // 本账号在其它设备登录了
            if (typeu == 82) {
                // Signed in elsewhere: after the error toast the keep-alive daemon is stopped, so
                // this client stops its heartbeat; nothing else is reset here.
                WidgetUtils.showToast(context, "该账号已在其他设备登录", WidgetUtils.ToastType.ERROR);
                KeepAliveDaemon.getInstance(context).stop();
            } else if (typeu == 1)
            // 收到某人的上线通知
            {
                // The uid comes from both the channel sender and the body. The roster entry is
                // marked online only when the friend is cached, but the offline-message query
                // below runs for any parsed uid, cached or not.
                String uid = MessageHelper.pareseRecieveOnlineNotivication(userid, msg);

                RosterElementEntity friendRee = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(uid);
                if (friendRee != null)
                    friendRee.online();

                // 查询此人的离线聊天记录
                new QueryOfflineChatMsgAsync(context).execute(uid);
            }
            // 收到某人的下线通知
            else if (typeu == 2) {
                // Mirror of the online case without the offline-message query; an uncached uid
                // changes nothing.
                String uid = MessageHelper.pareseRecieveOfflineNotivication(userid, msg);

                RosterElementEntity friendRee = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(uid);
                if (friendRee != null)
                    friendRee.offline();
            }
            // 收到临时聊天消息（B接收）
            else if (typeu == 43) {
                // The body is parsed twice, once for the log line and once for storage; storage
                // uses date 0L with both prompt flags true, the same arguments the group chat
                // branch uses.
                Log.d(TAG, TMessageHelper.parseTempChatMsg_SERVER$TO$B_Message(msg).toString());

                MsgBody4Guest tcmd = TMessageHelper.parseTempChatMsg_SERVER$TO$B_Message(msg);
                TChatDataHelper.addChatMessageData(context, tcmd, 0L, true, true, fingerPrintOfProtocal);

            }
            // 添加好友请求时服务器端返回的错误消息
            else if (typeu == 6) {
                // Server-side error for a friend request: the parsed text is logged and then shown
                // as a system notification; nothing is stored.
                Log.e(TAG, MessageHelper.parseAddFriendRequestResponse_for$error_server$to$a(msg));

                NotificationPromptHelper.showAddFriendRequest_RESPONSE$FOR$ERROR_SERVER$TO$ANotivication(context,
                        MessageHelper.parseAddFriendRequestResponse_for$error_server$to$a(msg));
            }
            // 有人请求添加你为好友
            else if (typeu == 7) {
                // If the parser returns null, getNickname throws, the outer catch logs it, and
                // neither the notification nor the alarm below is produced.
                RosterElementEntity srcUserInfo = MessageHelper.parseAddFriendRequestInfo_server$to$b(msg);
                Log.d(TAG, "收到了来自" + srcUserInfo.getNickname() + "(" + srcUserInfo.getUser_uid() + ")的加好友请求！！！");

                NotificationPromptHelper.showAddFriendRequestNotivication(context, srcUserInfo);

                // 把“有人请求加我为好友”作为一条alarm记录
                ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addAddFriendReqMergeAlarm(srcUserInfo, 1, true, true);
            }
            // 对方同意了你的加好友请求
            else if (typeu == 10) {
                // The new friend is put into the roster cache before the sound, notification and
                // alarm, so anything those trigger already finds the friend in the roster.
                RosterElementEntity userInfoFromServer = MessageHelper.parseProcessAdd$Friend$Req_friend$Info$Server$To$ClientMessage(msg);
                Log.d(TAG, "新好友" + userInfoFromServer.getNickname() + "(" + userInfoFromServer.getUser_uid() + ")已成功添加在好友列表中，可以聊天了！");
                // 往好友列表缓存中加入新好友
                ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().putFriend(userInfoFromServer);

                // 播放提示音
                PromtHelper.newFriendAddSucessPromt(context);
                // 显示系统通知
                NotificationPromptHelper.showNewFriendAddSucessNotivication(context, userInfoFromServer.getNickname(), userInfoFromServer.getUser_uid());

                // 把“新增加的好友信息”作为一条alarm记录
                ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMsgAlarmForAddSuccess(context, userInfoFromServer);
            }
            // 你的加好友请求被对方拒绝了
            else if (typeu == 12) {
                // A rejection leaves the roster unchanged; it only plays the reminder sound, shows
                // a notification and records an alarm.
                RosterElementEntity userInfoFromServer = MessageHelper.parseProcessAdd$Friend$Req_SERVER$TO$A_REJECT_RESULTMessage(msg);
                Log.d(TAG, userInfoFromServer.getNickname() + "(" + userInfoFromServer.getUser_uid() + ")拒绝了你的加好友请求哦！");

                // 播放提示音
                PromtHelper.tixintPromt(context);
                // 显示系统通知
                NotificationPromptHelper.showAddFriendBeRejectNotivication(context, userInfoFromServer);

                // 把“你加好友被别人拒绝”作为一条alarm记录
                ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addAddFriendBeRejectAlarm(userInfoFromServer);
            }
            // 在视频聊天中，对方告诉我：结束本次视频聊天。
            else if (typeu == 14) {
                // Ends the call UI: if a call screen is registered it shows the partner-left hint
                // and then finishes; with no screen, only a log line is written. typeu 35 takes
                // the same path for voice calls, since both use getCurrentVideoChattingActivity.
                String friendUserUid = MessageHelper.pareseVideoAndVoice$EndChatting_from$a(msg);

                IVideoActivity currentVideoActivityideoChaggingActivity = ImSingleInstance.getInstance(context).getIMClientManager().getCurrentVideoChattingActivity();
                if (currentVideoActivityideoChaggingActivity != null) {
                    currentVideoActivityideoChaggingActivity.showHint(context.getString(R.string.partnet_exit_talk), true);

                    currentVideoActivityideoChaggingActivity.finish();
                } else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的视频聊天：结束本次音视频聊天指令.");
                }
            }
            // 在视频聊天中，对方告诉我：切换到纯音频聊天模式。
            else if (typeu == 15) {
                // Switches the open call screen to audio only; typeu 16 undoes this with
                // switchToVoiceAndVideo. Both pass true, and with no open screen each only logs.
                String friendUserUid = MessageHelper.pareseVideoAndVoice$SwitchToVoiceOnly_from$a(msg);

                IVideoActivity currentVideoActivityideoChaggingActivity = ImSingleInstance.getInstance(context).getIMClientManager().getCurrentVideoChattingActivity();
                if (currentVideoActivityideoChaggingActivity != null) {
                    currentVideoActivityideoChaggingActivity.switchToVoiceOnly(true);
                } else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的视频聊天：切换到纯音频聊天模式.");
                }
            }
            // 在视频聊天中，对方告诉我：切换回音视频聊天模式。
            else if (typeu == 16) {
                String friendUserUid = MessageHelper.pareseVideoAndVoice$SwitchToVoiceAndVideo_from$a(msg);

                IVideoActivity currentVideoActivityideoChaggingActivity = ImSingleInstance.getInstance(context).getIMClientManager().getCurrentVideoChattingActivity();
                if (currentVideoActivityideoChaggingActivity != null) {
                    currentVideoActivityideoChaggingActivity.switchToVoiceAndVideo(true);
                } else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的视频聊天：切换回音视频聊天模式.");
                }
            }
            // 好友同意了本人的视频聊天请求
            else if (typeu == 19) {
                // A video accept over the IM channel; the vvEventHandler case 1 path reaches the
                // same method with a uid derived from the SDK account.
                String uid = MessageHelper.pareseVideoAndVoiceRequest$Accept_to$a(msg);

                processVideoChatRequest_forAccept(uid);
            }

            // 好友拒绝了本人的视频聊天请求
            else if (typeu == 20) {
                System.out.println("NTMD:\u6536\u5230\u62d2\u7edd\u4e86\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                // The parsed uid is used only in the log; the outgoing-call observer receives
                // Integer 0, and the accept paths send it 1 instead.
                String uid = MessageHelper.pareseVideoAndVoiceRequest$Reject_to$a(msg);
                // 交由观察者去处理（参数0表示被拒绝）
                if (videoCallOutObserver != null) videoCallOutObserver.update(null, 0);
                else {
                    Log.d(TAG, "收到了来自" + uid + "的同意视频聊天请求，但videoCallOutObserver==null，无法进入视频聊天!");
                }
            }

            // 好友向本人发起了视频聊天邀请
            else if (typeu == 17) {
                // Incoming video invitation with a fallback order: a registered request observer
                // gets the uid; otherwise a system notification is shown. A null uid gets only a
                // warning.
                String friendUserUid = MessageHelper.pareseVideoAndVoiceRequest$Requestting_from$a(msg);

                if (friendUserUid != null) {
                    if (viodeoChatRequestObserver != null) viodeoChatRequestObserver.update(null, friendUserUid);
                    else {
                        RosterElementEntity friendRee = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUserUid);

                        // When the caller is not in the roster cache, the notification shows
                        // "null(" plus the uid plus ")" instead of a nickname; e.g. uid 42 appears
                        // as "null(42)".
                        NotificationPromptHelper.showVoiceAndVideoRequestNotivication(context, friendUserUid,
                                friendRee != null ? friendRee.getNickname() : "null(" + friendUserUid + ")");
                    }
                } else {
                    Log.w(TAG, "收到了好友的视频聊天请求，但传过来的UID=" + friendUserUid + ",这中间肯定出错了！");
                }

            }

            // 好友取消了向本人发起的视频聊天请求
            else if (typeu == 18) {
                // The caller withdrew the invitation; the ringing screen's observer receives the
                // caller uid as a String, not an Integer like the outgoing-call observers.
                String friendUserUid = MessageHelper.pareseVideoAndVoiceRequest$Abort_from$a(msg);

                if (videoCallComeObserver != null) videoCallComeObserver.update(null, friendUserUid);
                else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的取消视频聊天请求，但videoCallOutObserver==null，无法通知上层界面!");
                }
            }
            // ---------------------------[实时语音聊天]
            // 在实时语音聊天中，对方告诉我：结束本次实时语音聊天。
            else if (typeu == 35) {
                // Voice-call end; see typeu 14.
                String friendUserUid = RealTimeVoiceMessageHelper.pareseRealTimeVoice$EndChatting_from$a(msg);

                IVideoActivity currentVideoActivityideoChaggingActivity = ImSingleInstance.getInstance(context).getIMClientManager().getCurrentVideoChattingActivity();
                if (currentVideoActivityideoChaggingActivity != null) {
                    currentVideoActivityideoChaggingActivity.showHint(context.getString(R.string.partnet_exit_talk), true);

                    currentVideoActivityideoChaggingActivity.finish();
                } else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的实时语音聊天：结束本次实时语音聊天指令.");
                }
            }

            // 好友拒绝了本人的实时语音聊天请求
            else if (typeu == 34) {
                // Voice rejection: Integer 0 goes to the same observer that
                // processRealTimeVoiceInteractProtocal_forAccept notifies with 1.
                String uid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Reject_to$a(msg);

                // 交由观察者去处理（参数0表示被拒绝）
                if (realTimeVoiceCallOutObserver != null) realTimeVoiceCallOutObserver.update(null, 0);
                else {
                    Log.d(TAG, "收到了来自" + uid + "的同意实时语音聊天请求，但realTimeVoiceCallOutObserver==null，无法进入实时语音聊天!");
                }
            }
            // 好友向本人发起了实时语音聊天邀请
            else if (typeu == 31) {
                // Incoming voice invitation with a three-step fallback: the in-chat observer
                // first, then the observer for when no chat screen is open, and only when both are
                // null a system notification that uses the same "null(uid)" fallback for unknown
                // callers.
                String friendUserUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Requestting_from$a(msg);

                if (friendUserUid != null) {
                    if (realTimeVoiceChatRequestObserver != null)
                        realTimeVoiceChatRequestObserver.update(null, friendUserUid);
                    else {
                        // 不在聊天界面时，交由该观察者处理
                        if (realTimeVoiceChatRequestForNotIntChatUIObserver != null) {
                            realTimeVoiceChatRequestForNotIntChatUIObserver.update(null, friendUserUid);
                        } else {
                            RosterElementEntity friendRee = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUserUid);

                            NotificationPromptHelper.showRealTimeVoiceRequestNotivication(context, friendUserUid,
                                    friendRee != null ? friendRee.getNickname() : "null(" + friendUserUid + ")");
                        }
                    }
                } else {
                    Log.w(TAG, "收到了好友的实时语音聊天请求，但传过来的UID=" + friendUserUid + ",这中间肯定出错了！");
                }
            }

            // 好友取消了向本人发起的实时语音聊天请求
            else if (typeu == 32) {
                // Voice counterpart of typeu 18: the ringing observer receives the caller uid.
                String friendUserUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Abort_from$a(msg);

                if (realTimeVoiceCallComeObserver != null) realTimeVoiceCallComeObserver.update(null, friendUserUid);
                else {
                    Log.d(TAG, "收到了来自" + friendUserUid + "的取消实时语音聊天请求，但realTimeVoiceCallComeObserver==null，无法通知上层界面!");
                }
            }
            // ---------------------------[实时语音聊天end]
            // 收到群组聊天信息
            else if (typeu == 45) {
                // The log line uses GMessageHelper's parser, but the stored record comes from
                // MsgBody4GroupYs. It is always filed under the default world-chat group's id and
                // name, whatever group the body names.
                Log.d(TAG, GMessageHelper.parseGroupChatMsg_SERVER$TO$B_Message(msg).toString());

                MsgBodyRootYs msgBody = MsgBody4GroupYs.parseFromSender(msg);

                GroupEntity ge = GroupEntity.getDefaultWordChatEntity();
                GChatDataHelper.addChatMessageData(context, ge.getG_id(), ge.getG_name(),
                        msgBody, 0L, true, true, fingerPrintOfProtocal);
            } else if (typeu == 4) {
                // The peer entity is built from the body: the group-name field as nickname and T
                // as uid. The whole body then goes to handleGroupChat with the packet fingerprint.
                MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(msg);

                RosterElementEntity ree = new RosterElementEntity();
                ree.setNickname(tm.getGna());
                ree.setUser_uid(tm.getT());
                ree.setUserAvatarFileName(tm.getAt());

                chatTransDataEventHandler.handleGroupChat(context, ree, tm, fingerPrintOfProtocal);

            }
            //[新建群聊天信息(服务器告知客户端)]
            else if (typeu == 50) {
                // The create-group body is parsed with its own bean type and stored through the
                // delegate; no observer is involved.
                MsgBody4CreateGroupYs msgBody = MsgBody4CreateGroupYs.parseFromSender(msg);
                chatTransDataEventHandler.addCreateChatMessageData(context, msgBody, fingerPrintOfProtocal);

            }
            //撤回消息
            else if (typeu == 61) {
                // Withdraw: with cy == 2 the peer is the group (group name, T as uid) tagged
                // "isGroup" in ex15; otherwise it is the sending user (na, F). For example, cy = 2
                // and T = "g7" give peer uid "g7".
                MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(msg);
                RosterElementEntity ree = new RosterElementEntity();
                // cy == 2 表示群聊消息
                if (tm.getCy() == 2) {
                    ree.setNickname(tm.getGna());
                    ree.setUser_uid(tm.getT());
                    ree.setUserAvatarFileName(tm.getAt());
                    ree.setEx15("isGroup");
                } else {
                    ree.setNickname(tm.getNa());
                    ree.setUser_uid(tm.getF());
                    ree.setUserAvatarFileName(tm.getAt());
                }
                // M2 is the fingerprint of the message being withdrawn. It is passed along with
                // this packet's own fingerprint, so the delegate receives both the target and the
                // withdraw notice.
                String rollbackMsgFP = tm.getM2();

                chatTransDataEventHandler.handleRollbackMessageData(context, tm, ree, rollbackMsgFP, fingerPrintOfProtocal);
            }
            // 群组操作（服务器告知客户端结果）
            else if (typeu == 57 || typeu == 52 || typeu == 51 || typeu == 53
                    || typeu == 56 || typeu == 54 || typeu == 81) {
                // All these group-operation codes share one path: the peer is the group itself
                // (uid from group_id, tagged "isGroup"), and typeu is passed on so the delegate
                // can tell the operations apart.
                MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(msg);
                RosterElementEntity ree = new RosterElementEntity();
                ree.setNickname(tm.getGna());
                ree.setUser_uid(tm.getGroup_id());
                ree.setUserAvatarFileName(tm.getAt());
                ree.setEx15("isGroup");

                // Both static group observers are passed on every call. After the delegate runs,
                // an RxBus MsgInfoEvent carrying the typeu is sent only when the local user is
                // known and the body's F equals the local uid.
                chatTransDataEventHandler.handleGroupOperate(context, tm, ree, fingerPrintOfProtocal, typeu, false, groupAbleTalkUpdateObserver, groupNameUpdateObserver

                );
                // The result of the local user's own operation goes to its screens.
                if (ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() != null
                        && com.common.utils.StringUtils.equals(tm.getF(), ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid()))
                    com.renvovan.rainbowchat.utils.RxBus.send(new com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent(typeu));
            }
            // 一对一聊天消息（ty == 3 时为礼物消息）
            else if (typeu == 3) {
                // The peer uid is the channel sender userid rather than a body field. A null parse
                // result is tolerated: nickname and avatar stay null and the packet goes to
                // handleOne2OneChat as plain chat.
                MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(msg);

                RosterElementEntity ree = new RosterElementEntity();
                ree.setNickname(tm != null ? tm.getNa() : null);
                ree.setUser_uid(userid);
                ree.setUserAvatarFileName(tm != null ? tm.getAt() : null);

                // ty == 3 selects the gift path, which receives the raw text, the parsed body, the
                // message observer and both gift observers; the plain chat path receives only the
                // raw text and the message observer.
                if (tm != null && tm.getTy() == 3) {
                    chatTransDataEventHandler.handleOne2OneGift(context, ree, msg, tm, addMessagesObserver, receivedGiftObserverForGiftToolsUI, receivedGiftObserverForCommonUI, fingerPrintOfProtocal);
                } else {
                    chatTransDataEventHandler.handleOne2OneChat(context, ree, msg, fingerPrintOfProtocal, addMessagesObserver);
                }
            }
            // 【非法】其它的typeu
            else {
                // Unknown typeu codes are logged as errors and dropped, with no reply or
                // notification.
                Log.e(TAG, "【非法】来自" + userid + "的未定义typeu=" + typeu + "数据包，不无继续处理，请核实协议定义！！！");
            }
        } catch (Exception e) {
            // Logged at warning level, so failures in any branch are visible only in the log.
            Log.w(TAG, e);
        }
    }

    /**
     * 将一条聊天消息交由ChatDataHelper加入，并通知addMessagesObserver。
     *
     * @param context          上下文对象
     * @param ree              从谁来的消息
     * @param msg              消息内容
     * @param dateForTip       消息时间
     * @param playPromtAudio   是否尝试播放提示音
     * @param showNotification 是否显示通知
     * @param msgType          消息类型
     * @param fingerPrint      消息的指纹
     */
    public static void addChatMessageData(Context context, RosterElementEntity ree, String msg, long dateForTip, boolean playPromtAudio, boolean showNotification, int msgType, String fingerPrint) {
        // Static so other classes can store a one-to-one message without a listener instance; it
        // notifies whichever addMessagesObserver was set last through any instance.
        Log.d("会话列表异常", "添加消息11");
        ChatDataHelper.addChatMessageData(context, ree, msg, dateForTip, playPromtAudio, showNotification, msgType, fingerPrint, addMessagesObserver);
    }

    /**
     * 当服务端返回差错信息时的处理回调.
     *
     * @param errorCode
     * @param errorMsg
     */
    @Override
    public void onErrorResponse(int errorCode, String errorMsg) {
        // Server errors are only logged; no observer or UI is told.
        Log.e(TAG, "收到了服务端返回的错误信息：errorCode=" + errorCode + ", errorMsg=" + errorMsg);
    }

    /**
     * @return the viodeoChatRequestObserver
     */
    public Observer getViodeoChatRequestObserver() {
        return viodeoChatRequestObserver;
    }

    /**
     * @param viodeoChatRequestObserver the viodeoChatRequestObserver to set
     */
    public void setViodeoChatRequestObserver(Observer viodeoChatRequestObserver) {
        // Replaces the in-chat video invitation observer; while it is null, typeu 17 falls back to
        // a system notification.
        this.viodeoChatRequestObserver = viodeoChatRequestObserver;
    }

    /**
     * (不在聊天UI中的情况下)
     *
     * @return the realTimeVoiceChatRequestForNotIntChatUIObserver
     */
    public Observer getRealTimeVoiceChatRequestForNotIntChatUIObserver() {
        return realTimeVoiceChatRequestForNotIntChatUIObserver;
    }

    /**
     * (不在聊天UI中的情况下)
     *
     * @param realTimeVoiceChatRequestForNotIntChatUIObserver the realTimeVoiceChatRequestForNotIntChatUIObserver to set
     */
    public void setRealTimeVoiceChatRequestForNotIntChatUIObserver(Observer realTimeVoiceChatRequestForNotIntChatUIObserver) {
        // Used by typeu 31 only when the in-chat voice observer is null.
        this.realTimeVoiceChatRequestForNotIntChatUIObserver = realTimeVoiceChatRequestForNotIntChatUIObserver;
    }

    /**
     * @return the realTimeVoiceChatRequestObserver
     */
    public Observer getRealTimeVoiceChatRequestObserver() {
        return realTimeVoiceChatRequestObserver;
    }

    /**
     * @param realTimeVoiceChatRequestObserver the realTimeVoiceChatRequestObserver to set
     */
    public void setRealTimeVoiceChatRequestObserver(Observer realTimeVoiceChatRequestObserver) {
        this.realTimeVoiceChatRequestObserver = realTimeVoiceChatRequestObserver;
    }

    /**
     * @return the addMessagesObserver
     */
    public Observer getAddMessagesObserver() {
        return addMessagesObserver;
    }

    public void setAddMessagesObserver(Observer addMessagesObserver) {
        // The field is static, so this call through any instance replaces the observer for all
        // instances and for the static addChatMessageData.
        ChatTransDataEventListener.addMessagesObserver = addMessagesObserver;
    }

    public void setGroupOperateObserver(Observer groupOperateObserver) {
        // Despite the setter's name, this writes groupNameUpdateObserver, which handleGroupOperate
        // receives as its last argument; the field is static and shared.
        ChatTransDataEventListener.groupNameUpdateObserver = groupOperateObserver;
    }

    public Observer getGroupOperateObserver() {
        return groupNameUpdateObserver;
    }

    public Observer getGroupAbleTalkUpdateObserver() {
        return groupAbleTalkUpdateObserver;
    }

    public void setGroupAbleTalkUpdateObserver(Observer groupableTalkUpdateObserver) {
        // Static as well; handleGroupOperate receives it just before the group-name observer.
        ChatTransDataEventListener.groupAbleTalkUpdateObserver = groupableTalkUpdateObserver;
    }

    /**
     * @return the videoCallOutObserver
     */
    public Observer getVideoCallOutObserver() {
        return videoCallOutObserver;
    }

    /**
     * @param videoCallOutObserver the videoCallOutObserver to set
     */
    public void setVideoCallOutObserver(Observer videoCallOutObserver) {
        // This observer receives Integer 1 from the accept paths and 0 from typeu 20; it stays set
        // until replaced, for example with null.
        this.videoCallOutObserver = videoCallOutObserver;
    }

    /**
     * @return the videoCallComeObserver
     */
    public Observer getVideoCallComeObserver() {
        return videoCallComeObserver;
    }

    /**
     * @param videoCallComeObserver the videoCallComeObserver to set
     */
    public void setVideoCallComeObserver(Observer videoCallComeObserver) {
        // This observer receives the caller's uid from typeu 18.
        this.videoCallComeObserver = videoCallComeObserver;
    }

    /**
     * @return the realTimeVoiceCallOutObserver
     */
    public Observer getRealTimeVoiceCallOutObserver() {
        return realTimeVoiceCallOutObserver;
    }

    /**
     * @param realTimeVoiceCallOutObserver the realTimeVoiceCallOutObserver to set
     */
    public void setRealTimeVoiceCallOutObserver(Observer realTimeVoiceCallOutObserver) {
        // Voice equivalent: 1 from vvEventHandler case 2, 0 from typeu 34.
        this.realTimeVoiceCallOutObserver = realTimeVoiceCallOutObserver;
    }

    /**
     * @return the realTimeVoiceCallComeObserver
     */
    public Observer getRealTimeVoiceCallComeObserver() {
        return realTimeVoiceCallComeObserver;
    }

    /**
     * @param realTimeVoiceCallComeObserver the realTimeVoiceCallComeObserver to set
     */
    public void setRealTimeVoiceCallComeObserver(Observer realTimeVoiceCallComeObserver) {
        // This observer receives the caller's uid from typeu 32.
        this.realTimeVoiceCallComeObserver = realTimeVoiceCallComeObserver;
    }

    public Observer getReceivedGiftObserverForGiftToolsUI() {
        return receivedGiftObserverForGiftToolsUI;
    }

    public void setReceivedGiftObserverForGiftToolsUI(Observer receivedGiftObserver) {
        // The gift observers are used only by handleOne2OneGift, when typeu 3 carries ty == 3.
        this.receivedGiftObserverForGiftToolsUI = receivedGiftObserver;
    }

    public Observer getReceivedGiftObserverForCommonUI() {
        return receivedGiftObserverForCommonUI;
    }

    public void setReceivedGiftObserverForCommonUI(Observer receivedGiftObserverForCommonUI) {
        this.receivedGiftObserverForCommonUI = receivedGiftObserverForCommonUI;
    }

    // #######################################对VV视频聊天事件进行处理#########################################################################
    /**
     * 收到实时音视频事件时的回调：将事件数据封装成Bundle对象，交由vvEventHandler去处理。
     */
    @Override
    public void onReceiveEvent(int emd, long from, byte[] detail) {
        // Packs the SDK callback into a Message so that handling runs on vvEventHandler's Looper
        // instead of the calling thread; emd becomes msg.what, and only 1 and 2 are acted on.
        Message msg = new Message();
        msg.what = emd;

        Bundle bundle = new Bundle();
        // The key "fromAccount" must stay identical to the one handleMessage reads; with a
        // mismatch the sender reads as 0 and both cases only log an error.
        bundle.putLong("fromAccount", from);
        bundle.putByteArray("detail", detail);
        msg.setData(bundle);

        // Queued rather than handled inline, so this method returns before the observers are
        // notified.
        vvEventHandler.sendMessage(msg);
    }
}
