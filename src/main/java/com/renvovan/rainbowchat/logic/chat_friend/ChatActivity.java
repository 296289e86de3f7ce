/*
 * A one-to-one chat screen for a single friend. initDataFromIntent reads the friend uid, the
 * incoming-call flag and time, and an optional message fingerprint to scroll to, and initViews and
 * initToFriend depend on those fields. initToFriend attaches an observer to the friend's
 * observable message list, which the inner adapter reads through getChattingDatas, so changes to
 * that list refresh, scroll or raise the unread ball. Text, voice-note, image and video sends each
 * tag the message with a fingerprint; a success observer later finds the message by that
 * fingerprint and marks it received. onResume and onPause register and clear global hooks in
 * pairs, and onDestroy removes the list observer.
 */
package com.renvovan.rainbowchat.logic.chat_friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.utils.FileUtils;
import com.common.utils.KeyboardUtils;
import com.common.utils.StringUtils;
import com.common.utils.Utils;
import com.zentarel.ContactsSendMsgToOtherActivity;
import com.zentarel.GlideHelper;
import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableActivity;
import com.eva.android.ToolKits;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.renvovan.rainbowchat.IMPermissionHelper;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.dialog.MsgLongClickDialog;
import com.renvovan.rainbowchat.emoji.widget.EmojiBoard;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.audio.AudioRecorderPanel;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsToolsPopupWindow;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MoreUIWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.impl.ObserverProvider;
import com.renvovan.rainbowchat.logic.chat_friend.impl.UnreadMessageBallonWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceDialog;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceProcessor;
import com.renvovan.rainbowchat.logic.chat_friend.utils.AvatarGetWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ReSendHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IRealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.RealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VoiceCallOutDialog;
import com.renvovan.rainbowchat.logic.groupmsg.CommonDialog;
import com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent;
import com.renvovan.rainbowchat.logic.personalmsginfo.PersonalMsgInfoActivity;
import com.renvovan.rainbowchat.utils.GsonHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.RxBus;
import com.renvovan.rainbowchat.utils.ServiceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 单聊窗口界面：与指定的好友聊天.
 *
 */

public class ChatActivity extends DataLoadableActivity implements IMPermissionHelper.OnPermissionResultListener {
    /**
     * Tag for the live-status log lines and for the warning logged when touch dispatch throws.
     */
    private static final String TAG = ChatActivity.class.getSimpleName();

    /**
     * The text input. It is hidden while audioButton is shown, and whether it holds text decides
     * if btnSend or the plus button is visible.
     */
    private EditText txtMsg = null;
    private Button btnSendImage = null;
    private ImageView btnSendVoice = null;
    /**
     * Hold-to-record button. AudioRecorderPanel is attached to it in initListeners, and
     * recordAction swaps it with txtMsg.
     */
    private Button audioButton = null;
    private Button btnSend = null;
    private ImageView btnOpenPlusFunctions = null;
    private TextView viewNickName = null;
    /**
     * Shown only when this friend's alarm record exists and its isDisturb value equals 1;
     * setUpIsDisturb sets it on init and on every resume.
     */
    private ImageView iv_jingyin = null;
    private TextView viewLiveStatus = null;

    // 聊天列表adapter
    private ChattingListAdapter listAdapter = null;
    private ListView listView=null;

    private final int CONTEXT_MENU_ID_COPY = Menu.FIRST;
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written in dispatchTouchEvent before the
     * event is passed on.
     */
    private Point floatMenuShowPoint = new Point();

    // 控制屏幕唤醒用的辅助工具
    private PowerManager powerManager = null;
    /**
     * Created in initViews, acquired in onResume and released in onPause. An Android WakeLock is
     * reference-counted by default, so this pairing keeps the count balanced across repeated
     * resume and pause cycles.
     */
    private PowerManager.WakeLock wakeLock = null;

    // 返回按钮
    private ImageView btnBackToFriends = null;
    private LinearLayout lefBtnLayout = null;
    // 查看好友信息按钮
    private ImageView btnSeeMore = null;

    // 表情按钮
    private ImageView emotionImageView = null;

    // 发送图片功能的辅助wrapper
    private SendImageWrapper menuWindowForSendPic = null;

    //语音录制dialog
    private SendVoiceDialog sendVoiceDialog = null;

    // 聊天界面的主根布局
    private LinearLayout layoutChattingRoot = null;

    // 本窗口好友的uid（来自于外面的传入参数）
    private String friendUIDForInit = null;
    // 是否从实时语音呼叫通知打开本聊天界面
    private boolean startupRealTimeVoiceBeCallingForInit = false;
    // 从推送通知栏条目打开聊天界面时传入的呼叫时间
    private long startupRealTimeVoiceBeCallingTimeForInit = 0;
    //传入需要展示的item位置
    private String scrollToItemFp;

    // 消息列表记录集（是个可被观察者）
    private ArrayListObservable<ChatMsgEntity> chattingDatas = null;
    // 消息列表记录集的观察者，其update方法将在信息列表记录集更新时被自动调用（本观察者的依附对象就是信息列表记录集）
    private Observer chattingDatasObserver = null;
    // 负责“对方”与“我”的头像获取的辅助工具wrapper
    private AvatarGetWrapper avatarGetWrapper = null;

    // 对方在线状态变化的刷新观察者
    private Observer friendsLiveStatusChangeObs = createFriendsLiveStatusChangeObs();

    // 加号功能的主界面展现处（底部）
    private FrameLayout layoutbottomContent = null;
    // 其它右边功能封装工具的wrapper
    private MoreUIWrapper moreUIWrapper = null;

    // 表情面板的展现处（底部）
    private FrameLayout layoutbottomContentEmoji = null;
    // 表情输入窗口
    private EmojiBoard inputEmoji = null;
    // 未读消息小球ui辅助工具类
    private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;

    // 礼物实用悬浮菜单
    private GiftsToolsPopupWindow giftsToolsPopupWindow = null;

    // 本活动界面（只会是单聊）上可能用到的收到礼物通知的观察者
    private Observer receivedGiftObserverForCommonUI = new ObserverProvider.ReceivedGiftObserverForCommonUI(this);

    // 实时语音聊天界面处理辅助实现类
    private IRealTimeVoiceWrapper realTimeVoiceWrapper = null;
    // 实时语音聊天请求的观察者
    private Observer realTimeVoiceChatRequestObserver = null;
    /**
     * 实时视频聊天请求的观察者
     */
    private Observer viodeoChatRequestObserver = new ObserverProvider.ViodeoChatRequestObserver(this);

    /**
     * 文件状态变化的观察者.
     */
    private Observer fileStatusChangedObserver=createFileStatusChangedObserver();

    private final int GET_RECODE_AUDIO = 22;

    /**
     * Sets up the system-bar styling and registers the received-gift observer. That observer is
     * cleared only in onDestroy, so it stays registered while the screen is paused, unlike the
     * call observers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White status bar with automatic dark icons, content inset so it does not sit under the
        // system bars, and layout adjustment when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();

        // 注册收到礼物通知的观察者
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setReceivedGiftObserverForCommonUI(receivedGiftObserverForCommonUI);
        if (giftsToolsPopupWindow != null)
            giftsToolsPopupWindow.forParentResume();
    }

    /**
     * Every hook set here is undone in onPause: the foreground-chat uid, the video and voice call
     * request observers, the friend live-status observer and the wake lock. Unread counts are
     * cleared and live status is refreshed on each return to the foreground, so changes made while
     * paused show up.
     */
    @Override
    protected void onResume() {
        // The foreground-chat uid set below lets incoming messages from this friend skip unread
        // counting while this screen is visible; onPause resets it to null.
        super.onResume();

        // 免打扰标记
        setUpIsDisturb();

        // 设置“当前正在前台显示本聊天窗口的好友uid”，主要用于收到消息“新”消息时进行未读消息数处理
        ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontChattingUserUID(friendUIDForInit);

        // 注册实时视频聊天请求的观察者（与onPause中的设置为null配对使用）
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(viodeoChatRequestObserver);

        // 注册实时语音聊天请求的观察者（与onPause中的设置为null配对使用）
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestObserver(realTimeVoiceChatRequestObserver);

        // 注册好友在线状态变化通知，需要更新UI展现
        RosterElementEntity.setLiveStatusChangeObs(friendsLiveStatusChangeObs);

        // 保持屏幕唤醒
        wakeLock.acquire();

        // 本界面到了前台时，立即清空该好友的未读消息数
        ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().resetChatMessageFlagNum(friendUIDForInit);

        // 刷新UI
        refreshLiveStatusUIAuto();

    }

    /**
     * Reverses onResume step by step, so call requests and status updates arriving while another
     * screen is in front are not routed to this activity.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Closes the soft keyboard so it does not stay open over the next screen.
        KeyboardUtils.closeKeyboard(this);

        // 清除“当前正在前台显示本聊天窗口的好友uid”
        ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontChattingUserUID(null);

        // 注销实时视频聊天请求的观察者
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(null);
        // 注销实时语音聊天请求的观察者
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestObserver(null);

        // 注销好友在线状态变化通知（与onResume中的注册配对使用）
        RosterElementEntity.setLiveStatusChangeObs(null);

        // Must match the acquire in onResume. Releasing a reference-counted wake lock that is not
        // held throws a RuntimeException, so neither call can be moved on its own.
        wakeLock.release();

        //如果没显示完就让他隐藏
        if (sendVoiceDialog != null) {
            // Only hidden here so it can be shown again after resume; it is dismissed in
            // onDestroy.
            sendVoiceDialog.hide();
        }

    }

    /**
     * avatarGetWrapper and realTimeVoiceWrapper are dereferenced without null checks, so they must
     * have been created in initViews.
     */
    @Override
    protected void onDestroy() {

        // 释放对方及本人头像内存
        avatarGetWrapper.releaseAvatarBitmap();

        // 停止实时语音聊天
        realTimeVoiceWrapper.stopNoConfirm(true);

        //释放语音布局
        if (sendVoiceDialog != null) {
            // Dismissed here, in contrast to the hide in onPause, because the window is going away
            // for good.
            sendVoiceDialog.dismiss();
        }

        if (listAdapter != null) {
            // Lets the adapter run its own teardown before the list data observer is detached
            // below.
            listAdapter.forParentDestraoy();
        }

        // Detaches the message-list observer, so later changes to the shared list no longer call
        // into this destroyed activity.
        deInitToFriend(friendUIDForInit);

        // 重置收到礼物通知的观察者
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setReceivedGiftObserverForCommonUI(null);

        // The gift popup exists only if it was opened at least once through
        // doShowGiftsToolsPopupWindow.
        if (giftsToolsPopupWindow != null)
            giftsToolsPopupWindow.forParentPause();

        super.onDestroy();
    }

    /**
     * Every close path goes through here: the back button, the RxBus close event and the dialog
     * shown when the friend is missing. During a live voice call the user must confirm, and
     * declining leaves the screen open with the call running.
     */
    @Override
    public void finish() {
        // 若正在进行实时语音聊天，则先弹出确认窗口，确认后停止实时语音聊天再finish聊天窗口
        if (realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking()) {
            // Asks for confirmation; the negative button has a null listener, so it only closes
            // the dialog.
            new AlertDialog.Builder(ChatActivity.this)
                    .setTitle(R.string.general_prompt)
                    .setMessage(getString(R.string.real_time_chat_end_chatting))
                    .setPositiveButton(R.string.general_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            realTimeVoiceWrapper.stopNoConfirm(true);
                            // Calls the superclass finish directly so this override's talking
                            // check is not run a second time.
                            ChatActivity.super.finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.general_no), null)
                    .show();
        }
        // 没有正在进行实时语音聊天则直接finish窗口
        else super.finish();
    }

    /**
     * parseChatIntent returns a positional list: index 0 is the uid string, 1 a boolean, 2 a long
     * and 3 a fingerprint string. Unboxing a null at index 1 or 2 throws NullPointerException, and
     * a wrong type throws ClassCastException.
     */
    @Override
    protected void initDataFromIntent() {
        // 处理上个界面传进来的参数
        ArrayList intentDatas = IntentFactory.parseChatIntent(getIntent());
        friendUIDForInit = (String) intentDatas.get(0);
        startupRealTimeVoiceBeCallingForInit = (boolean) intentDatas.get(1);
        startupRealTimeVoiceBeCallingTimeForInit = (long) intentDatas.get(2);
        scrollToItemFp = (String) intentDatas.get(3);
    }

    /**
     * The order of steps matters. The adapter must exist before initToFriend feeds it data. The
     * avatar wrapper must exist before the adapter asks for bitmaps. The call observer and wake
     * lock must exist before the first onResume registers or acquires them.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void initViews() {
        // Android requires requestWindowFeature to run before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chatting_list_view);

        txtMsg = findViewById(R.id.chatting_list_view_msgEdit);
        btnSendImage = findViewById(R.id.chatting_list_view_sendImgBtn);
        btnSendVoice = findViewById(R.id.chatting_list_view_voiceRecordBtn);

        audioButton = findViewById(R.id.audioButton);

        btnSend = findViewById(R.id.chatting_list_view_sendBtn);
        btnOpenPlusFunctions = findViewById(R.id.chatting_list_view_plusBtn);
        viewNickName = findViewById(R.id.chatting_list_view_nickNameView);
        iv_jingyin = findViewById(R.id.iv_jingyin);
        viewLiveStatus = findViewById(R.id.chatting_list_view_liveStatusView);
        btnBackToFriends = findViewById(R.id.chatting_list_view_backToFriendsBtn);
        lefBtnLayout = findViewById(R.id.widget_title_leftBtnLayout);
        btnSeeMore = findViewById(R.id.chatting_list_view_seeMoreBtn);
        layoutChattingRoot = findViewById(R.id.chatting_list_view_rootLL);
        layoutbottomContent = findViewById(R.id.chatting_list_view_bottomContentFL);
        layoutbottomContentEmoji = findViewById(R.id.chatting_list_view_bottomContentFLEmoji);
        inputEmoji = findViewById(R.id.input_emoji_board);
        emotionImageView = findViewById(R.id.emotionImageView);

        // listview vs adapter:
        listView = findViewById(R.id.chatting_list_view_listView);
        // Installs the adapter with an empty placeholder list; initToFriend later replaces that
        // list with the provider's list.
        initListViewAndAdapter();

        // 获取好友和我的头像操作辅助工具wrapper
        avatarGetWrapper = new AvatarGetWrapper(this, friendUIDForInit);
        // Loads both avatar bitmaps; the adapter's getLocalAvatarBitmap and getFriendAvatarBitmap
        // read them from this wrapper.
        avatarGetWrapper.refreshAvatar(true);

        // 与对方聊天要显示的内容的设置
        initToFriend();

        /* ~~now，实时语音聊天控件的初始化 ~~ */
        realTimeVoiceWrapper = new RealTimeVoiceWrapper(this);
        // Built here but registered with the transport listener only in onResume. It shares the
        // voice wrapper and its control layout so an accepted call can drive the same UI.
        realTimeVoiceChatRequestObserver = new ObserverProvider.RealTimeVoiceChatRequestObserver(this, realTimeVoiceWrapper.getLayoutOfRealTimeVoiceOpr(), realTimeVoiceWrapper);
        // When opened from an incoming-call notification, a call older than 26 seconds is treated
        // as timed out. For example, a call stamped at T and opened at T+30s gives 30000 > 26000,
        // so only a notice dialog appears. Opened at T+10s, the request is replayed instead.
        if (startupRealTimeVoiceBeCallingForInit) {
            // 超过26秒则认为呼叫超时了
            if (System.currentTimeMillis() - startupRealTimeVoiceBeCallingTimeForInit > 26 * 1000) {
                new AlertDialog.Builder(ChatActivity.this)
                        .setTitle($$(R.string.general_prompt))
                        .setMessage($$(R.string.real_time_chat_be_request_from_notification_timeout_hint))
                        .setPositiveButton($$(R.string.real_time_chat_be_request_from_notification_timeout_hint_btn), new DialogInterface.OnClickListener() {
                            // The positive button only closes the dialog; no call is resumed.
                            public void onClick(
                                    DialogInterface dialog, int whichButton) {
                                // do nothing
                            }
                        })
                        .setNegativeButton($$(R.string.general_cancel), null).show();
            } else {
                // Feeding the observer directly with the friend uid replays the incoming-call
                // request as if it had just arrived from the network.
                if (realTimeVoiceChatRequestObserver != null)
                    realTimeVoiceChatRequestObserver.update(null, friendUIDForInit);
            }
        }

        /* ~~ 加号功能中的“发送图片”功能的初始化 ~~ */
        menuWindowForSendPic = new SendImageWrapper(this, layoutChattingRoot, friendUIDForInit, "0");

        // 获取PowerManager服务用于后续控制屏幕状态
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);//电源

        // 取得PowerManager.WakeLock对象，保持屏幕唤醒
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

        // 初化加号功能主界面视图
        initChatFunctionsUI();

        // Turns off the base class's load on create; queryData returns null, so this screen loads
        // nothing that way.
        setLoadDataOnCreate(false);
    }

    /**
     * Wires every input control. Camera and record permission requests made here come back through
     * onAllPermissionAllow.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initListeners() {
        // The subscription is bound to this activity's lifecycle. Action code 50 closes the screen
        // through the overridden finish, so an active voice call still asks for confirmation
        // first.
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this).subscribe(msgInfoEvent -> {
            switch (msgInfoEvent.getActionCode()) {
                case 50:
                    this.finish();
                    break;
            }
        });

        // 用于查看和好友相关信息的点击监听器
        View.OnClickListener lisToSeeFriendInfo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the friend info screen with mute and always-top flags. Both flags are
                // false when no alarm record exists for this friend.
                Intent intent = new Intent(ChatActivity.this, PersonalMsgInfoActivity.class);
                AlarmsProvider.AlarmMessageDto dtoById = AlarmsProvider.findDtoById(friendUIDForInit);
                intent.putExtra("key_user_id", friendUIDForInit);
                intent.putExtra("key_disturb_flag", dtoById != null && dtoById.getIsDisturb() == 1);
                intent.putExtra("key_top_chat_flag", dtoById != null && dtoById.isAlwaysTop());
                startActivity(intent);
            }
        };
        // The status text, nickname and see-more button share one listener, so all three open the
        // same info screen.
        viewLiveStatus.setOnClickListener(lisToSeeFriendInfo);
        viewNickName.setOnClickListener(lisToSeeFriendInfo);
        // 点击跳转至好友具体信息页面
        btnSeeMore.setOnClickListener(lisToSeeFriendInfo);
        // 发送消息监听
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the 500-character check in sendPlainTextMessageImpl() before
                // anything is sent.
                doSendTextMessage();
            }
        });
        // 返回监听
        btnBackToFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the overridden finish, so the live-call confirmation applies to the back
                // button too.
                finish();
            }
        });
        // 发送图片点击监听器
        btnSendImage.setOnClickListener(new View.OnClickListener() {
            // Scrolls to the newest message before the image choice panel opens.
            @Override
            public void onClick(View v) {
                // 直接显示列表的最后条目
                listAdapter.showLastItem();
                // 显示图片选择面板
                menuWindowForSendPic.showChoice();
            }
        });
        // Hold-to-talk recording on audioButton, with the panel attached to the chat root layout.
        // Only a successful recording sends anything; failures and state changes are just logged.
        AudioRecorderPanel audioRecorderPanel = new AudioRecorderPanel(this);
        audioRecorderPanel.attach(layoutChattingRoot, audioButton);
        audioRecorderPanel.setRecordListener(new AudioRecorderPanel.OnRecordListener() {
            @Override
            public void onRecordSuccess(String filePath, long duration) {
                Log.d("recorder====success", "===duration" + duration);
                // Sends the recorded file with its measured duration to this friend.
                new SendVoiceProcessor(
                        ChatActivity.this, "0",
                        friendUIDForInit, filePath, duration
                ).doSend();
            }

            @Override
            public void onRecordFail(String message) {
                Log.d("recorder====Fail", "===" + message);
            }

            @Override
            public void onRecordStateChanged(AudioRecorderPanel.RecordState state) {
                Log.d("recorder====RecordState", "===" + state);
            }
        });
        btnSendVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without record permission, the request result comes back through
                // onRequestPermissionsResult, and a grant reaches recordAction via code 86 in
                // onAllPermissionAllow.
                if (IMPermissionHelper.hasRecordPermission(ChatActivity.this))
                    recordAction();
                else
                    IMPermissionHelper.requestAudioPermission(ChatActivity.this);
            }
        });

        // 处理初化加号功能主界面视图listener
        initChatFunctionsLisnter();

        // Long-press on a whole row. The adapter routes long-presses on the message content to the
        // same handler, so both open the same menu.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int listItemPosition, long id) {
                return handleItemLongClickEvent(listItemPosition);
            }
        });
    }

    /**
     * Toggles between voice and text input and resets the emoji icon. If audioButton is showing,
     * text mode returns: the input is shown, focused and the keyboard opened. Otherwise voice mode
     * starts: the keyboard and the emoji panel close.
     */
    private void recordAction() {
        listAdapter.showLastItem();
        emotionImageView.setImageResource(R.drawable.emj_icon);

        // isShown also checks that every ancestor is visible, not only this view's own visibility
        // flag.
        if (audioButton.isShown()) {
            audioButton.setVisibility(View.GONE);
            txtMsg.setVisibility(View.VISIBLE);
            btnSendVoice.setBackgroundResource(R.drawable.voice_icon);
            txtMsg.requestFocus();
            ServiceUtil.getInputMethodManager(txtMsg.getContext()).showSoftInput(txtMsg, 0);
        } else {
            audioButton.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
            btnSendVoice.setBackgroundResource(R.drawable.key_board);
            ServiceUtil.getInputMethodManager(txtMsg.getContext())
                    .hideSoftInputFromWindow(txtMsg.getWindowToken(), 0);
            layoutbottomContentEmoji.setVisibility(View.GONE);
        }

    }

    /**
     * 初化listview view和adapter.
     */
    private void initListViewAndAdapter() {
        // The placeholder keeps getChattingDatas from returning null before initToFriend assigns
        // the provider's list. It is not replaced if already set.
        if (chattingDatas == null) {
            chattingDatas = new ArrayListObservable<ChatMsgEntity>();
        }

        // 未读消息小球ui辅助工具类实例化
        unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(this, R.id.chatting_list_view_unreadBallonBtn) {
            @Override
            protected void fireOnClickBallon() {
                if (listAdapter != null)
                    listAdapter.showLastItem();
            }
        };

        // The adapter constructor also writes class-wide static fields on ChatListAdapter, see
        // ChattingListAdapter below.
        listAdapter = new ChattingListAdapter(this, listView, friendUIDForInit);
        listAdapter.setContentOnLongClickLisenter(new ChatListAdapter.ContentOnLongClickLisenter() {
            @Override
            public boolean onContentLongClick(View view, int listItemPosition) {
                return handleItemLongClickEvent(listItemPosition);
            }
        });
        // From here the ListView draws rows through this adapter, which reads the outer
        // chattingDatas field.
        listView.setAdapter(listAdapter);
    }

    /**
     * Builds a context menu for the item at the given position. Invalid indexes and system or time
     * messages get no menu. Returns true in every case, so the long-press is always consumed and
     * no click follows it.
     */
    private boolean handleItemLongClickEvent(final int listItemPosition) {
        if (listAdapter.checkIndexValid(listItemPosition)) {

            // Safe only because checkIndexValid passed, since it reads from the adapter's current
            // list.
            final ChatMsgEntity msgEntity = listAdapter.getListData().get(listItemPosition);
            // Flag examples: a sent text with status beReceived gets copy, recall and forward. A
            // sent image not yet received gets none of the three. Any voice message cannot be
            // forwarded. A received image can only be forwarded.
            if (msgEntity.getMsgType() != ChatMsgEntity.MsgType.chattingSystemMsg
                    && msgEntity.getMsgType() != ChatMsgEntity.MsgType.chattingTimeMsg) {

                // 只有这两类消息才能进行复制操作
                boolean showCopy = false;
                boolean showRollback = false;
                boolean showSendTo = true;
                if (msgEntity.getMsgType() == ChatMsgEntity.MsgType.toText
                        || msgEntity.getMsgType() == ChatMsgEntity.MsgType.comeText
                        ) {
                    showCopy = true;
                }

                // 这几类消息发送成功后才能撤回，未发送成功的不能转发
                if (msgEntity.getMsgType() == ChatMsgEntity.MsgType.toText
                        || msgEntity.getMsgType() == ChatMsgEntity.MsgType.toImage
                        || msgEntity.getMsgType() == ChatMsgEntity.MsgType.toVideo
                        || msgEntity.getMsgType() == ChatMsgEntity.MsgType.toVoice) {
                    // Outgoing messages in any status other than beReceived cannot be recalled or
                    // forwarded.
                    if (msgEntity.getSendStatus() == ChatMsgEntity.SendStatus.beReceived) {
                        showRollback = true;
                    } else {
                        showSendTo = false;
                    }
                }
                // 这两类消息不能转发
                if (msgEntity.getMsgType() == ChatMsgEntity.MsgType.toVoice || msgEntity.getMsgType() == ChatMsgEntity.MsgType.comeVoice) {
                    // Voice messages in both directions cannot be forwarded, whatever their send
                    // status.
                    showSendTo = false;
                }

                // The second flag is passed as true, so the option handled as case 2 below is
                // offered for every eligible message.
                MsgLongClickDialog msgLongClickDialog = new MsgLongClickDialog(this, showCopy, true, showRollback, showSendTo);
                msgLongClickDialog.show();
                msgLongClickDialog.setOnItemClickListener(new MsgLongClickDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int clickType) {
                        switch (clickType) {
                            case 1:
                                // Copies the message text; the toast appears only when the copy
                                // reports success.
                                boolean success = ToolKits.copyTextToClipborad(ChatActivity.this, msgEntity.getText());
                                if (success) {
                                    WidgetUtils.showToast(ChatActivity.this, "已复制到剪切板");
                                }
                                break;
                            case 2:
                                // Asks for confirmation, then removes this message from the
                                // friend's stored history through the messages provider.
                                CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                                    @Override
                                    public void onActionConfirm(Object param) {
                                        ImSingleInstance.getInstance(ChatActivity.this).
                                                getIMClientManager().getMessagesProvider()
                                                .removeMessages(ChatActivity.this, friendUIDForInit, msgEntity);
                                    }

                                    @Override
                                    public void onActionCancel(Object param) {

                                    }
                                })
                                        .setTextContent(getResources().getString(R.string.text_chat_sure_clear_msg))
                                        .setConfirmButtonText(getResources().getString(R.string.text_delete))
                                        .setConfirmButtonTextColor(getResources().getColor(R.color.color_ff4936))
                                        .show(getSupportFragmentManager(), null);
                                break;
                            case 3:
                                CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                                    @Override
                                    public void onActionConfirm(Object param) {
                                        // Sends a recall request identified by the message
                                        // fingerprint; the callback only refreshes the list.
                                        MessageHelper.sendRollbackMessageAsync(ChatActivity.this,
                                                friendUIDForInit, msgEntity.getFingerPrintOfProtocal(), new Observer() {
                                                    @Override
                                                    public void update(Observable o, Object arg) {
                                                        listAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onActionCancel(Object param) {

                                    }
                                })
                                        .setTextContent(getResources().getString(R.string.text_chat_sure_roll_back_msg))
                                        .setConfirmButtonText(getResources().getString(R.string.text_confirm))
                                        .show(getSupportFragmentManager(), null);
                                break;
                            case 4:
                                // Forwards by serializing the whole entity to JSON into the extra
                                // named PARAM_MSG_ENETITY for the contact picker screen.
                                Intent intent = new Intent(ChatActivity.this, ContactsSendMsgToOtherActivity.class);
                                intent.putExtra("PARAM_MSG_ENETITY", GsonHelper.toString(msgEntity));
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        }

        // This return is reached on every path.
        return true;
    }

    /**
     * 初化加号功能主界面视图.
     */
    private void initChatFunctionsUI() {
        // 加号功能的辅助工具类封装的初始化
        moreUIWrapper = new MoreUIWrapper(this, layoutbottomContent) {
            // Handles the tiles of the plus panel: 1 image, 2 camera, 3 voice call, 4 video call,
            // 5 gifts, 6 video. Any other value does nothing, not even hide the panel.
            @Override
            protected void fireChatFunctionsAction(int whichOne) {
                switch (whichOne) {
                    // 图片
                    case 1:
                        // Multi-select picker without the camera tile, in 3 columns, allowing up
                        // to 9 images.
                        Album.image(ChatActivity.this) // Image selection.
                                .multipleChoice()
                                .camera(false)
                                .columnCount(3)
                                .selectCount(9)
                                .widget(
                                        Widget.newDarkBuilder(ChatActivity.this)
                                                .title("图片")
                                                .build())
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // The picker result is wrapped as JSON under "data" and
                                        // passed to onActivityResult with the photo request code
                                        // and RESULT_OK. It then takes the same SendImageWrapper
                                        // path as a normal activity result.
                                        Intent intent = new Intent();
                                        intent.putExtra("data",new Gson().toJson(result));
                                        ChatActivity.this.onActivityResult(SendImageWrapper.REQUEST_CODE_CHOOSE_PHOTO,Activity.RESULT_OK,intent);
                                    }
                                })
                                .start();

                        // The picker is opened before this runs, so the panel is hidden while the
                        // picker is showing.
                        hide();
                        break;
                    // 拍照
                    case 2: {
                        // Without camera permission, a later grant returns through code 85 in
                        // onAllPermissionAllow to cameraAction.
                        if (IMPermissionHelper.hasCameraPermission(ChatActivity.this))
                            cameraAction();
                        else
                            IMPermissionHelper.requestCameraPermission(ChatActivity.this);

                        hide();
                        break;
                    }
                    // 实时语音聊天
                    case 3:
                        doRealtimeVoiceChat();
                        hide();
                        break;
                    // 实时视频聊天
                    case 4:
                        doRealtimeVideoChat();
                        hide();
                        break;
                    // 礼物
                    case 5:
                        doShowGiftsToolsPopupWindow();
                        hide();
                        break;
                    // 视频
                    case 6:
                        // Same picker settings as the image case, up to 9 videos. Each chosen file
                        // is copied and sent by onSelectVideoResult.
                        Album.video(ChatActivity.this) // Video selection.
                                .multipleChoice()
                                .columnCount(3)
                                .selectCount(9)
                                .camera(false)
                                .widget(
                                        Widget.newDarkBuilder(ChatActivity.this)
                                                .title("视频")
                                                .build())
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        onSelectVideoResult(result);
                                    }
                                })
                                .start();

                        hide();
                        break;
                }
            }
        };
    }

    /**
     * Passes the friend uid so a taken photo is sent to this chat; the result returns through
     * onActivityResult with REQUEST_CODE_TAKE_PHOTO.
     */
    private void cameraAction(){
        menuWindowForSendPic.doTakePhoto(friendUIDForInit);
    }

    /**
     * 加号功能主界面的一些初化listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initChatFunctionsLisnter() {
        // 加号按钮的点击监听器
        btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener() {
            // The plus button hides the keyboard and the emoji panel and toggles the plus panel,
            // so at most one bottom panel is open.
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the panel opens so both do not take screen space
                // at once.
                ToolKits.hideInputMethod(ChatActivity.this);
                emotionImageView.setImageResource(R.drawable.emj_icon);
                // 显示或隐藏下面加号功能窗口
                moreUIWrapper.auto();
                layoutbottomContentEmoji.setVisibility(View.GONE);
                // 直接显示列表的最后条目
                listAdapter.showLastItem();
            }
        });

        // The emoji button always switches back to text mode first. If the emoji panel is visible
        // it closes and the keyboard opens; otherwise the panel opens with the keyboard icon. The
        // plus panel is hidden in both cases.
        emotionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolKits.hideInputMethod(ChatActivity.this);//隐藏键盘
                if (moreUIWrapper.isShowing()) {
                    moreUIWrapper.hide();//隐藏添加功能
                }

                //隐藏语音输入，显示文字输入框
                audioButton.setVisibility(View.GONE);
                txtMsg.setVisibility(View.VISIBLE);
                btnSendVoice.setBackgroundResource(R.drawable.voice_icon);
                //使其获取焦点
                txtMsg.requestFocus();

                //判断是否显示表情
                if (layoutbottomContentEmoji.getVisibility() == View.VISIBLE) {
                    //隐藏表情
                    layoutbottomContentEmoji.setVisibility(View.GONE);
                    //设置表情图标为笑脸
                    emotionImageView.setImageResource(R.drawable.emj_icon);
                    //使其获取键盘焦点
                    txtMsg.requestFocus();
                    //显示键盘
                    ServiceUtil.getInputMethodManager(txtMsg.getContext()).showSoftInput(txtMsg, 0);
                } else {
                    //显示表情
                    layoutbottomContentEmoji.setVisibility(View.VISIBLE);
                    //设置表情图标为键盘
                    emotionImageView.setImageResource(R.drawable.key_board);
                }
            }
        });
        // The emoji board reports either the /DEL marker or the text of the tapped emoji.
        inputEmoji.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String table) {
                // /DEL is sent as a backspace key-down event so deletion follows the field's
                // normal key handling at the cursor.
                if (table.equals("/DEL")) {
                    txtMsg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Other emoji text is inserted at the cursor position rather than appended at
                    // the end.
                    txtMsg.getText().insert(txtMsg.getSelectionStart(), table);//光标所在位置插入文字
                }
            }
        });

        //输入框点击监听
        txtMsg.setOnClickListener(new View.OnClickListener() {
            // Tapping the input closes both bottom panels and scrolls to the newest message.
            @Override
            public void onClick(View v) {
                listAdapter.showLastItem();
                moreUIWrapper.hide();
                layoutbottomContentEmoji.setVisibility(View.GONE);
            }
        });
        //输入框焦点监听
        txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Focus gained by any means, not only by tapping, closes both bottom panels.
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    moreUIWrapper.hide();
                    layoutbottomContentEmoji.setVisibility(View.GONE);
                }
            }
        });

        // All three callbacks recompute the button state. beforeTextChanged still sees the old
        // text, but afterTextChanged runs last, so the final state matches the new text.
        txtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing a first character shows btnSend and hides the plus button;
                // the setText("") after sending shows the plus button again.
                autoSwitchSendAndPlusBtn();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                autoSwitchSendAndPlusBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                autoSwitchSendAndPlusBtn();
            }

            // 工具方法：自动在输入框中的存在文字时显示发送按钮，不存在时自动切换成加号按钮
            private void autoSwitchSendAndPlusBtn() {
                String txt = txtMsg.getText().toString();
                if (txt != null && txt.length() > 0) {
                    btnSend.setVisibility(View.VISIBLE);
                    btnOpenPlusFunctions.setVisibility(View.GONE);
                } else {
                    btnSend.setVisibility(View.GONE);
                    btnOpenPlusFunctions.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any down, move or up touch on the list hides the keyboard and both bottom panels.
        // Returning false lets the list still scroll and handle item clicks and long-presses.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        // 隐藏表情和加号面板
                        ToolKits.hideInputMethod(ChatActivity.this);
                        moreUIWrapper.hide();
                        layoutbottomContentEmoji.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    // 好友在线状态变化观察者（观察的好友为界面当前的聊天好友，显示在nick下面）
    private Observer createFriendsLiveStatusChangeObs() {
        // Updates the status line under the nickname on online and offline events; the nickname is
        // only used in the log lines.
        return new ObserverProvider.FriendLiveStatusChangeObs() {
            @Override
            protected void fireOnline(String nickName, String friendUid) {
                refreshLiveStatusUI(true);
                Log.i(TAG, MessageFormat.format($$(R.string.chat_friend_on_line), nickName));
            }

            @Override
            protected void fireOffline(String nickName, String friendUid) {
                refreshLiveStatusUI(false);
                Log.d(TAG, MessageFormat.format($$(R.string.chat_friend_off_line), nickName));
            }
        };
    }

    /**
     * 文件状态变化时刷新聊天列表的观察者.
     */
    private Observer createFileStatusChangedObserver(){
        // Refreshes the list whenever it is notified, whatever the argument.
        return new Observer(){
            @Override
            public void update(Observable o, Object arg) {
                listAdapter.notifyDataSetChanged(); //通知adapter刷新列表
            }
        };
    }

    // 实例化实时语音聊天窗口
    private void doRealtimeVoiceChat() {
        // Checks for an active call first, then whether the friend is online. If the friend is in
        // the roster and online, a call-out dialog is shown and the voice wrapper starts once the
        // friend accepts. A missing or offline friend only gets a warning toast naming the
        // displayed nickname.
        RosterElementEntity friendRee = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUIDForInit);

        // 防止在通话过程中又去主动呼叫对方
        if (realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking()) {
            new AlertDialog.Builder(ChatActivity.this).setTitle($$(R.string.general_faild)).setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source)).setPositiveButton($$(R.string.general_got_it), null).show();
        } else {
            // 对方在线才能发起对话
            if (friendRee != null && friendRee.isOnline()) {
                new VoiceCallOutDialog(ChatActivity.this, friendUIDForInit) {
                    @Override
                    protected void fireEndExtra() {
                    }

                    @Override
                    protected void fireWhenFriendAccept() {
                        // The -1 is passed as is to start for a call this side placed.
                        realTimeVoiceWrapper.start(true, friendUIDForInit, -1);
                    }
                }.show();
            } else {
                WidgetUtils.showToast(ChatActivity.this, MessageFormat.format($$(R.string.general_lover_offline), String.valueOf(viewNickName.getText())), WidgetUtils.ToastType.WARN);
            }
        }
    }

    // 实例化实时视频聊天窗口
    private void doRealtimeVideoChat() {
        // 防止在通话过程中又去主动呼叫对方
        if (realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking()) {
            new AlertDialog.Builder(ChatActivity.this).setTitle($$(R.string.general_faild)).setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source)).setPositiveButton($$(R.string.general_got_it), null).show();
        } else {
            // Same guards as the voice call, except the roster lookup runs only after the talking
            // check. An online friend starts the video call-out activity.
            RosterElementEntity friendRee = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUIDForInit);
            // 对方在线才能发起对话
            if (friendRee != null && friendRee.isOnline()) {
                startActivity(IntentFactory.createVideoCallOutIntent(this, friendUIDForInit));
            } else {
                WidgetUtils.showToast(ChatActivity.this, MessageFormat.format($$(R.string.general_lover_offline), String.valueOf(viewNickName.getText())), WidgetUtils.ToastType.WARN);
            }
        }
    }

    /**
     * The send button path, routed through the length check.
     */
    private void doSendTextMessage(){
        sendPlainTextMessageImpl();
    }


    /**
     * Creates the popup once and preloads gift data so the first display has content. Later calls
     * only show it again, anchored to the plus button's window at the bottom center.
     */
    public void doShowGiftsToolsPopupWindow()
    {
        // 悬浮菜单实例化
        if(giftsToolsPopupWindow == null)
        {
            giftsToolsPopupWindow = new GiftsToolsPopupWindow(false,this, friendUIDForInit);
            // 父activity的onResume()时调用
            giftsToolsPopupWindow.forParentResume();
            // 实用菜单实例化时预加载一次礼物数据（用于后面的首次展示）
            giftsToolsPopupWindow.loadGiftsData();
        }

        // 在底部居中弹出礼物菜单
        giftsToolsPopupWindow.showAtLocation(this.btnOpenPlusFunctions, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    /**
     * 发送普通消息.
     */
    protected void sendPlainTextMessageImpl() {
        // Length is counted in UTF-16 chars. For example, 501 gives a toast and keeps the input
        // unchanged, while 500 is sent.
        String text = txtMsg.getText().toString();

        if (text.length() > 500) {
            WidgetUtils.showToast(this, "消息发送不能超过500字");
        } else
            sendPlainTextMessageImpl(txtMsg.getText().toString());
    }

    /**
     * 发送普通消息
     * @param message
     */
    public void sendPlainTextMessageImpl(String message) {
        // The fingerprint ties three steps together: the local outgoing item, the network send and
        // the success callback that finds the item again. The callback scans the friend's list for
        // a matching fingerprint, marks it beReceived with the local uid and saves it. An empty
        // list or no match changes nothing.
        final String fingerPring = Protocal.genFingerPrint();

        Observer sucessObs = new Observer(){
            @Override
            public void update(Observable observable, Object data) {
                List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().getMessages(ChatActivity.this, friendUIDForInit).getDataList();
                if(list == null || list.size() == 0)
                    return;
                ChatMsgEntity updateMsg = null;
                for(ChatMsgEntity c : list)
                {
                    if(StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPring))
                    {
                        updateMsg = c;
                        break;
                    }
                }

                if(updateMsg != null)
                {
                    updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                    updateMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
                    ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(ChatActivity.this, friendUIDForInit, updateMsg);
                }
            }
        };
        // The local echo is built from the input box text, so it must run before the setText("")
        // below clears it.
        ChatDataHelper.addMsgItemToChat_TO_TEXT(this, friendUIDForInit, txtMsg.getText().toString(), fingerPring);
        txtMsg.setText("");

        // The asynchronous send uses the message argument and the same fingerprint; sucessObs runs
        // when the send succeeds.
        MessageHelper.sendPlainTextMessageAsync(this, friendUIDForInit, message, fingerPring, sucessObs);

    }


    /**
     * A missing roster entry shows a dialog that closes the screen on confirm. Cancel keeps the
     * screen open without a nickname, observer or loaded history. Otherwise it fills the title
     * bar, attaches the list observer, loads the history and positions the list.
     */
    private void initToFriend() {
        RosterElementEntity friendRee = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUIDForInit);
        // 对方已不是好友时提示并关闭
        if (friendRee == null) {
            CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                @Override
                public void onActionConfirm(Object param) {
                    finish();
                }

                @Override
                public void onActionCancel(Object param) {

                }
            })
                    .setTextContent(MessageFormat.format($$(R.string.chat_has_been_not_lover_hint), friendUIDForInit))
                    .setConfirmButtonText(getResources().getString(R.string.text_confirm))
                    .show(getSupportFragmentManager(), null);
        } else {
            // 好友昵称设置ui显示
            viewNickName.setText(friendRee.getNickname());
            // Also called on every resume, so changes made on the friend info screen show when
            // returning.
            setUpIsDisturb();//免打扰标记

            // 好友状态ui显示
            refreshLiveStatusUI(friendRee.isOnline());

            // -----------------------------------------------------------主界面相关

            // 初始化聊天消息列表的观察者
            chattingDatasObserver = new Observer() {
                @Override
                public void update(Observable observable, Object data) {
                    // Refreshes the list first, then decides scrolling. An outgoing change scrolls
                    // to the end. An incoming change scrolls only if the last item was visible;
                    // otherwise an add adds 1 to the ball and an addList adds its message count.
                    // Other update types and null data only refresh the list.
                    listAdapter.notifyDataSetChanged();

                    if (data != null) {
                        ArrayListObservable.UpdateDataToObserver udto = (ArrayListObservable.UpdateDataToObserver) data;
                        // 是自己发出的消息，则直接显示列表的最后条目
                        if (udto.getExtraData() != null && ((ChatMsgEntity) udto.getExtraData()).isOutgoing()) {
                            if (listAdapter != null) {
                                listAdapter.showLastItem();
                            }
                        }
                        // 不是自己发出的就一定是收到的消息了
                        else {
                            // 如果用户正在屏幕上能看到最后一条消息，则保持自动滚动
                            if (listAdapter.isLastItemVisible()) {
                                if (listAdapter != null) {
                                    listAdapter.showLastItem();
                                }
                            }
                            // 用户并非在看最近的消息，则要显示“未读消息”小球
                            else {
                                if (udto.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add) {
                                    if (unreadMessageBallonWrapper != null)
                                        unreadMessageBallonWrapper.addUnreadCount(1);
                                } else if (udto.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.addList) {
                                    if (unreadMessageBallonWrapper != null) {
                                        unreadMessageBallonWrapper.addUnreadCount(udto.getMsgCount());
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // 为消息记录集添加一个观察者（当消息集发生变化时，观察者的udpate()将被自动执行）
            chattingDatas = ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, friendRee.getUser_uid());
            // Removed in deInitToFriend on destroy. Until then, every change to the provider's
            // list for this friend calls the observer above.
            chattingDatas.addObserver(chattingDatasObserver);

            // Gives the adapter the provider's own backing list, so later changes need only
            // notifyDataSetChanged, not a new copy.
            listAdapter.setListData(chattingDatas.getDataList());
            listAdapter.notifyDataSetChanged();

            // If the list is empty the method returns without scrolling. Otherwise the index
            // counts up until the fingerprint matches: for fingerprints [a, b, c] and target b it
            // stops at 1. With no match it ends at the last index, size minus 1.
            if (!StringUtils.isEmpty(scrollToItemFp)) {
                if (listAdapter.getChattingDatas() == null || listAdapter.getChattingDatas().getDataList() == null || listAdapter.getChattingDatas().getDataList().size() == 0)
                    return;

                int positionScrollTo = -1;
                for (ChatMsgEntity c : listAdapter.getChattingDatas().getDataList()) {
                    positionScrollTo++;
                    if (StringUtils.equals(c.getFingerPrintOfProtocal(), scrollToItemFp)) {
                        break;
                    }
                }

                // With no matching fingerprint this selects the last message, the same end
                // position as showLastItem.
                listView.setSelection(positionScrollTo);
            } else {
                // 直接显示列表的最后条目
                listAdapter.showLastItem();
            }
        }
    }

    /**
     * A missing alarm record hides the icon, the same as a value other than 1.
     */
    private void setUpIsDisturb() {
        AlarmsProvider.AlarmMessageDto dtoById = AlarmsProvider.findDtoById(friendUIDForInit);
        iv_jingyin.setVisibility(dtoById != null && dtoById.getIsDisturb() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 用于自己离开此界面时的清理工作.
     *
     * @param tempChatUIDForInit 与我聊天的好友uid
     */
    private void deInitToFriend(String tempChatUIDForInit) {
        // Looks up the friend's list again by uid instead of reading the field. The observer is
        // null when initToFriend found no friend, so the guard skips removal then.
        chattingDatas = ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, tempChatUIDForInit);
        if (chattingDatas != null && chattingDatasObserver != null)
            chattingDatas.removeObserver(chattingDatasObserver);
    }

    /**
     * 依据本地好友列表中该好友的状态来刷新并更新ui.
     */
    private void refreshLiveStatusUIAuto() {
        // 通过好友uid取得好友信息数据实体
        RosterElementEntity friendRee = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUIDForInit);
        // A friend missing from the roster is shown as offline.
        if (friendRee != null) {
            refreshLiveStatusUI(friendRee.isOnline());
        } else {
            refreshLiveStatusUI(false);
        }
    }

    /**
     * 刷新昵称栏下面的（对方）在线状态的ui显示.
     *
     * @param isOnline true表示对方在线，否则对方已离线
     */
    private void refreshLiveStatusUI(boolean isOnline) {
        // Sets both the status text and the left icon, so the two always change together.
        if (isOnline) {
            viewLiveStatus.setText(R.string.chat_activity_livestatus_onlie_desc);
            com.renvovan.rainbowchat.utils.ToolKits.setDrawLeft(this, R.drawable.sns_friend_list_form_item_status_online_ico2, viewLiveStatus);
        } else {
            viewLiveStatus.setText(R.string.chat_activity_livestatus_offline_desc);
            com.renvovan.rainbowchat.utils.ToolKits.setDrawLeft(this, R.drawable.sns_friend_list_form_item_status_offline_ico2, viewLiveStatus);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo pick and capture results go to SendImageWrapper. Any exception there is printed
        // and swallowed so a failed image send does not crash the chat. The super call runs for
        // every request code.
        if (requestCode == SendImageWrapper.REQUEST_CODE_CHOOSE_PHOTO || requestCode == SendImageWrapper.REQUEST_CODE_TAKE_PHOTO) {
            try {
                menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //选择礼品
        else if (requestCode == 998) {
            // Code 998 is forwarded only if the gift popup was already created; otherwise it is
            // ignored.
            if (giftsToolsPopupWindow != null) {
                giftsToolsPopupWindow.forParentAvtivityResult();
            }
        }

        Log.d("SelectContact", "activity result end");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择视频返回
     */
    public void onSelectVideoResult(List<AlbumFile> albumFileList){
        // Each chosen video is copied into the send-video folder under its last path segment, for
        // example /storage/DCIM/clip.mp4 becomes clip.mp4. The copy is then sent with the picker's
        // duration. A failure shows a toast for that file and the loop goes on with the next.
        for(AlbumFile albumFile : albumFileList){
            Long time = albumFile.getDuration();
            String[] pathList = albumFile.getPath().split(File.separator);
            String fileName = pathList[pathList.length - 1];
            File copyFile = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(this) + File.separator + fileName);
            File orgFile = new File(albumFile.getPath());
            try {
                File copyFileDir = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(this) + File.separator);
                // The folder and the target file are created before copying, so the copy writes
                // into an existing file.
                if(!copyFileDir.exists()){
                    copyFileDir.mkdirs();
                }

                if (!copyFile.exists()) {
                    copyFile.createNewFile();
                }

                FileUtils.copyFile(orgFile, copyFile);
                // The path of the copy, not the picked original, is handed to the sender.
                new SendVideoProcessor(
                        ChatActivity.this, "0",
                        friendUIDForInit, copyFile.getPath(), time
                ).doSend();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                WidgetUtils.showToast(this, "文件不存在", WidgetUtils.ToastType.ERROR);
            } catch (IOException e) {
                e.printStackTrace();
                WidgetUtils.showToast(this, "视频发送失败", WidgetUtils.ToastType.ERROR);
            }
        }
    }

    /**
     * Loading through the base class is turned off in initViews, so this method and refreshToView
     * do no work.
     */
    @Override
    protected DataFromServer queryData(String... params) {
        return null;
    }

    @Override
    protected void refreshToView(Object dataToView) {

    }

    /**
     * Returning false stops Android from showing an options menu for this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * Stores the touch-down point before dispatch. An exception thrown while dispatching is
     * logged, and the event is reported as unhandled instead of crashing the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        // 记录按下时手指的位置
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            floatMenuShowPoint.x = (int) ev.getRawX();
            floatMenuShowPoint.y = (int) ev.getRawY();
        }
        try {
            handled = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.w(TAG, e);
            handled = false;
        }
        return handled;
    }


    /***
     * 已同意权限
     *
     * @param requestCode 请求码
     */
    @Override
    public void onAllPermissionAllow(int requestCode) {
        // Only codes 85 (camera) and 86 (record) lead to an action; any other granted request is
        // ignored here.
        switch (requestCode) {
            case 85://拍照
                cameraAction();
                break;
            case 86://语音
                recordAction();
                break;
        }
    }

    /**
     * 拒绝权限
     *
     * @param requestCode 请求码
     * @param permission  被拒绝的权限（单个）
     */
    @Override
    public void onPermissionRefused(int requestCode, String permission) {
        // After a denial, false from shouldShowRequestPermissionRationale means the system will no
        // longer show the prompt. That gets the hint toast pointing to settings; otherwise the
        // plain denial toast is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // 已拒绝并不再询问
            Utils.showToast(this, R.string.permission_denied_without_ask_hint);
        } else {
            // 用户拒绝了
            Utils.showToast(this, R.string.permission_denied_hint);
        }
    }

    /**
     * 权限请求结果交由IMPermissionHelper处理.
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper decides the outcome and calls back into onAllPermissionAllow or
        // onPermissionRefused on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IMPermissionHelper.handlePermission(requestCode, permissions, grantResults, this);
    }

    // 聊天UI中显示的对于每一条的处理实现类
    private class ChattingListAdapter extends ChatListAdapter {
        /**
         * Sets static fields on ChatListAdapter. They are shared by every adapter instance, so the
         * most recently built one decides isGroupMsg and FriendId.
         */
        public ChattingListAdapter(Activity context, ListView theListViewBtContact, String tempChatUIDForInit) {
            super(context, theListViewBtContact, tempChatUIDForInit, true);
            ChatListAdapter.isGroupMsg = false;
            ChatListAdapter.FriendId = friendUIDForInit;
        }

        @Override
        protected ArrayListObservable<ChatMsgEntity> getChattingDatas() {
            // Returns the outer field rather than a copy, so after initToFriend swaps in the
            // provider's list the adapter reads that list.
            return chattingDatas;
        }

        @Override
        protected void setupHeadIconForGetView(ChatMsgEntity thebean, ImageView viewHead) { //这个函数是在每次getView时都会调用到的
            // Outgoing rows load the local user's round avatar and incoming rows the friend's. The
            // friend is looked up in the roster for each row drawn.
            if (thebean.isOutgoing()) {
                GlideHelper.loadRoundUserAvatar(context, ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUserAvatarFileName(), viewHead);
            } else
                GlideHelper.loadRoundUserAvatar(context, ImSingleInstance.getInstance2().getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUID).getUserAvatarFileName(), viewHead);
        }

        /** 本方法和getFriendAvatarBitmap方法都是为了把头像Bitmap传出去而加的 */
        @Override
        protected Bitmap getLocalAvatarBitmap() {
            // Bitmaps come from the wrapper filled in initViews; onDestroy frees them through
            // releaseAvatarBitmap.
            return avatarGetWrapper.getLocalAvatarBitmap();
        }
        /** 本方法和getLocalAvatarBitmap方法都是为了把头像Bitmap传出去而加的 */
        @Override
        protected Bitmap getFriendAvatarBitmap() {
            return avatarGetWrapper.getFriendAvatarBitmap();
        }

        /**
         * 开始异步发送图片、语音或视频消息.
         *
         * @param msgType           消息类型
         * @param imageOrVoiceFileName
         */
        @Override
        protected void sendImageOrVoiceMessageAsyncImpl(int msgType, final String imageOrVoiceFileName
                , final String fingerPring) {
            // Uses the same fingerprint-match callback as text messages: when the send succeeds,
            // the matching item is marked beReceived and saved. msgType picks image, voice or
            // video; any other type sends nothing.
            final Observer observer = new Observer() {
                @Override
                public void update(Observable observable, Object data) {
                    List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().getMessages(ChatActivity.this, friendUID).getDataList();
                    if (list == null || list.size() == 0)
                        return;

                    ChatMsgEntity updateMsg = null;
                    for (ChatMsgEntity c : list) {
                        if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPring)) {
                            updateMsg = c;
                            break;
                        }
                    }

                    if (updateMsg != null) {
                        updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                        updateMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
                        ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(ChatActivity.this, friendUIDForInit, updateMsg);
                    }
                }
            };
            // The activity context is cast to Activity, as the MessageHelper send methods take an
            // Activity.
            if (msgType == ChatMsgEntity.MsgType.toImage)
                MessageHelper.sendImageMessageAsync((Activity) context, friendUIDForInit, imageOrVoiceFileName, fingerPring, observer);
            else if (msgType == ChatMsgEntity.MsgType.toVoice)
                MessageHelper.sendVoiceMessageAsync((Activity) context, friendUIDForInit, imageOrVoiceFileName, fingerPring, observer);
            else if (msgType == ChatMsgEntity.MsgType.toVideo) {
                MessageHelper.sendVideoMessageAsync((Activity) context, friendUIDForInit, imageOrVoiceFileName, fingerPring, observer);
            }
        }

        @Override
        protected void onScrollToBottom() {
            // Runs when the list reaches the bottom, so the unread ball count starts from zero
            // again.
            if (unreadMessageBallonWrapper != null)
                unreadMessageBallonWrapper.resetUnreadCount();
        }

        @Override
        protected void reSendImpl(ChatMsgEntity chatMsgEntity) {
            // Resending is delegated with the failed entity and this adapter's friend uid.
            ReSendHelper.reSend((Activity) context, chatMsgEntity, friendUID);
        }

    }

}
