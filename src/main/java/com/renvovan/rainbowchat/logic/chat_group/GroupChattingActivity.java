/*
 * Drives the group chat screen: it shows one group's messages, sends text, image, voice and video
 * messages to that group, and offers per-message actions on long press. The group ID, name,
 * optional message fingerprint to scroll to and left-group flag come from the intent in
 * initDataFromIntent; initViews then builds the list, the input widgets and the shared message
 * list, and initListeners wires the handlers. The shared message list comes from the groups
 * message provider and is watched by an observer that refreshes the adapter, scrolls or counts
 * unread messages. The isOut flag is set from the intent and from a server-driven observer, and it
 * gates every send entry point. onResume and onPause register and clear this screen as the front
 * group chat, hold a wake lock, and install the observers that onDestroy removes.
 */
package com.renvovan.rainbowchat.logic.chat_group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.eva.framework.dto.DataFromServer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.ImageMultipleWrapper;
import com.melberel.api.VideoMultipleWrapper;
import com.melberel.api.widget.Widget;
import com.renvovan.rainbowchat.IMPermissionHelper;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.dialog.MsgLongClickDialog;
import com.renvovan.rainbowchat.emoji.widget.EmojiBoard;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.audio.AudioRecorderPanel;
import com.renvovan.rainbowchat.logic.chat_friend.ChatListAdapter;
import com.renvovan.rainbowchat.logic.chat_friend.impl.UnreadMessageBallonWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.AvatarGetWrapperJustLocal;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupChattingMoreUIWrapper;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupEntity;
import com.renvovan.rainbowchat.logic.chat_group.sendimg.SendImageWrapper;
import com.renvovan.rainbowchat.logic.chat_group.sendvideo.SendVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_group.sendvoice.SendVoiceDialog;
import com.renvovan.rainbowchat.logic.chat_group.sendvoice.SendVoiceProcessor;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GMessageHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GReSendHelper;
import com.renvovan.rainbowchat.logic.groupmsg.CommonDialog;
import com.renvovan.rainbowchat.logic.groupmsg.GroupMsgInfoPresenter;
import com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent;
import com.renvovan.rainbowchat.utils.GsonHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;
import com.renvovan.rainbowchat.utils.RxBus;
import com.renvovan.rainbowchat.utils.ServiceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 群聊天界面的实现类。
 *
 * @see GroupChattingMoreUIWrapper
 */
public class GroupChattingActivity extends DataLoadableActivity
        implements IMPermissionHelper.OnPermissionResultListener{

    private static final String TAG = GroupChattingActivity.class.getSimpleName();

    // 长按消息弹出菜单中用于“复制”功能的ID值
    private final int CONTEXT_MENU_ID_COPY = Menu.FIRST;

    /**
     * 最近一次触摸事件（手指按下）的屏幕坐标（Android屏幕坐标系原点在左上角），用于悬浮菜单的显示。
     */
    private Point floatMenuShowPoint = new Point();

    /** 目标群组ID*/
    private String gidFromIntent = null;
    /** 群组名称*/
    private String gnameFromIntent = null;
    /**
     * 如果要打开聊天界面后智能聚焦到某个聊天消息，则在此能缓存此消息的唯一指纹。
     */
    private String scrollToItemFp;
    /**
     * 是否已经退出该群聊
     */
    private boolean isOut = false;

    //当前用于聊天的ListView
    private ListView listView;
    /**
     * Created in initListViewAndAdapter and reads the same chattingDatas field through
     * getChattingDatas, so both must stay pointed at the same list.
     */
    private ChattingListAdapter listAdapter;
    /**
     * The wake lock is created in initViews, acquired in each onResume and released in each
     * onPause, so the screen stays on only while this chat is in front.
     */
    private PowerManager powerManager = null;
    private PowerManager.WakeLock wakeLock = null;

    private ImageView btnBack = null;
    private TextView viewTitle = null;

    private Button btnSend = null;
    private ViewGroup layoutUserHint = null;
    private ViewGroup layoutSilence = null;       //静音设置区域
    private CheckBox btnSilence = null;               //静音开关
    private ViewGroup layoutViewGroupInfo = null;       //群空间入口标题栏区域
    private Button btnViewGroupInfo = null;               //群空间入口标题栏区域按钮

    /**
     * Counts messages that arrive while the last row is off screen; tapping the balloon scrolls to
     * the bottom, and onScrollToBottom resets the count.
     */
    private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;
    private ImageView btnOpenPlusFunctions;

    private EditText txtMsg;
    private Button btnSendImage;
    private ImageView btnSendVoice;

    private Button audioButton;

    private LinearLayout layoutChattingRoot = null;
    private SendImageWrapper menuWindowForSendPic = null;

    /**
     * Hidden in onPause and dismissed in onDestroy, only when it has been set.
     */
    private SendVoiceDialog sendVoiceDialog = null;
    private FrameLayout layoutbottomContent = null;
    /**
     * Hosts the "+" function panel; the click, focus and touch handlers that call hide() or auto()
     * need it, so initChatFunctionsUI must run before initChatFunctionsLisnter.
     */
    private GroupChattingMoreUIWrapper bbsMoreUIWrapper = null;

    private ImageView emotionImageView;

    private FrameLayout layoutbottomContentEmoji = null;
    private EmojiBoard inputEmoji;

    /**
     * Starts as an empty list in initListViewAndAdapter, so the adapter has data before loading,
     * and is replaced in initToGroup by the provider's list for this group.
     */
    private ArrayListObservable<ChatMsgEntity> chattingDatas = null;
    /**
     * Registered on the provider's list in initToGroup and removed from it in deInitToGroup when
     * the screen is destroyed.
     */
    private Observer chattingDatasObserver = null;

    /**
     * Loads the local user's avatar in initViews, gives it to the adapter through
     * getLocalAvatarBitmap, and releases the bitmap in onDestroy.
     */
    private AvatarGetWrapperJustLocal avatarGetWrapper = null;
    private ImageView iv_jingyin;
    private TextView viewProhibit;

    @Override
    protected void initDataFromIntent() {
        // The parsed list is read by position: index 0 is the group ID, 1 the group name, 2 the
        // fingerprint to scroll to, and 3 the left-group flag, which is unboxed from a Boolean.
        ArrayList intentDatas = IntentFactory.parseBBSChatIntent(this.getIntent());
        gidFromIntent = (String)intentDatas.get(0);
        gnameFromIntent = (String)intentDatas.get(1);
        scrollToItemFp = (String) intentDatas.get(2);
        isOut = (Boolean) intentDatas.get(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the do-not-disturb setting on every return to the screen, so a change made on
        // the group info screen shows without recreating the activity.
        setUpIsDisturb();

        // Marks this group as the one in front until onPause clears it to null.
        ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontGroupChattingGroupID(gidFromIntent);
        // Paired with the release in onPause; an acquire here without that release would keep the
        // lock held.
        this.wakeLock.acquire();

        // 重置未读数
        ImSingleInstance.getInstance(this)
                .getIMClientManager()
                .getAlarmsProvider()
                .resetChatMessageFlagNum(gidFromIntent);

        // The world channel also has a separate alarm entry, and its unread count is cleared next
        // to the per-group one.
        if (isWorldChat())
            ImSingleInstance.getInstance(this)
                    .getIMClientManager()
                    .getAlarmsProvider()
                    .getBBSAlarmData()
                    .resetFlagNum();

        // 观察者
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setGroupOperateObserver(
                new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        MsgBodyRootYs msg = (MsgBodyRootYs) o;
                        // Ignores operations that have no group ID or that belong to another
                        // group; a matching one renames the chat and updates the title at once.
                        if (!StringUtils.isEmpty(msg.getGroup_id())) {
                            if (StringUtils.equals(msg.getGroup_id(), gidFromIntent)) {
                                String name = msg.getGna();
                                Log.d(TAG, "修改群名：" + name);
                                gnameFromIntent = name;
                                refreshTitle();
                            }
                        }
                    }
                });
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setGroupAbleTalkUpdateObserver(
                new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        // The payload is the new left-group flag; every send handler reads isOut
                        // at click time, so a later tap sees the new value.
                        isOut = (Boolean) o;
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();

        //关闭键盘
        KeyboardUtils.closeKeyboard(this);

        // Clears the front-group marker set in onResume, so this group is no longer treated as
        // open while the screen is in the background.
        ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontGroupChattingGroupID(null);
        // Balances the acquire done in onResume.
        this.wakeLock.release();

        // 切换到后台时隐藏语音录制界面
        if (sendVoiceDialog != null) {
            // Only hides the dialog, so it can be shown again; onDestroy dismisses it for good.
            sendVoiceDialog.hide();
        }
    }

    @Override
    protected void onDestroy()
    {
        //关闭键盘
        KeyboardUtils.closeKeyboard(this);

        // 回收资源
        avatarGetWrapper.releaseAvatarBitmap();
        // 关闭语音录制界面
        if(sendVoiceDialog != null) {
            sendVoiceDialog.dismiss();
        }

        // 退出前处理好聊天界面adapter的回收动作
        if(listAdapter != null) {
            // Lets the adapter release what it holds before the activity goes away.
            listAdapter.forParentDestraoy();
        }

        // 移除聊天数据的观察者
        deInitToGroup(gidFromIntent);
        // Drops the two observers installed in onResume so the data listener stops calling into
        // this destroyed activity; deInitToGroup just above has already detached the list
        // observer.
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setGroupOperateObserver(null);
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setGroupAbleTalkUpdateObserver(
                null);
        // super.onDestroy runs last, after every listener that refers to this activity has been
        // removed.
        super.onDestroy();
    }

    private static final int GET_RECODE_AUDIO = 25;

    @Override
    protected void initViews() {
        // 隐藏标题栏（须在setContentView之前调用）
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        /* 设置界面 */
        this.setContentView(R.layout.groupchat_chatting_list_view);
        // Sets a white status bar with dark icons chosen automatically at the 0.2 threshold, fits
        // the content to the system windows, and lets the layout adjust when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .keyboardEnable(true)
                .init();

        //设置标题
        this.viewTitle  = findViewById(R.id.multi_chatting_list_view_titileView);
        //聊天输入框
        this.txtMsg = findViewById(R.id.multi_chatting_list_view_msgEdit);
        this.btnSendImage = findViewById(R.id.multi_chatting_list_view_sendImgBtn);
        this.btnSendVoice = findViewById(R.id.multi_chatting_list_view_sendVoiceBtn);
        this.audioButton = findViewById(R.id.audioButton);

        this.btnSend= findViewById(R.id.multi_chatting_list_view_sendBtn);
        this.iv_jingyin = findViewById(R.id.iv_jingyin);
        this.btnOpenPlusFunctions = findViewById(R.id.multi_chatting_list_view_plusBtn);

        btnBack = findViewById(R.id.multi_chatting_list_view_backBtn);
        viewProhibit = findViewById(R.id.multi_chatting_list_view_prohibitText);

        this.layoutUserHint = findViewById(R.id.multi_chatting_list_view_userHintForBBS);
        this.layoutSilence = findViewById(R.id.multi_chatting_list_view_silenceLayout);
        this.btnSilence = findViewById(R.id.multi_chatting_list_view_silenceBtn);
        //群空间入口
        this.layoutViewGroupInfo = findViewById(R.id.widget_title_viewGroupInfoLayout);
        this.btnViewGroupInfo = findViewById(R.id.widget_title_right_viewGroupInfoBtn);

        layoutbottomContentEmoji = findViewById(R.id.chatting_list_view_bottomContentFLEmoji);
        inputEmoji = findViewById(R.id.input_emoji_board);
        emotionImageView = findViewById(R.id.emotionImageView);

        // 初始化群聊天界面

        if (isWorldChat())
        {
            // The world channel shows the mute switch and the user hint, keeps the group info
            // entry hidden, and does not set a title from the group name.
            this.layoutSilence.setVisibility(View.VISIBLE);
            this.layoutViewGroupInfo.setVisibility(View.GONE);
            this.layoutUserHint.setVisibility(View.VISIBLE);

        } else
        {
            // A normal group hides all three areas and shows the group name from the intent as the
            // title.
            this.layoutSilence.setVisibility(View.GONE);
            this.layoutViewGroupInfo.setVisibility(View.GONE);
            this.layoutUserHint.setVisibility(View.GONE);
            refreshTitle();
        }

        // 初始化本地用户头像
        avatarGetWrapper = new AvatarGetWrapperJustLocal(this);
        // Must run before the list is built, because the adapter reads the local avatar through
        // getLocalAvatarBitmap.
        avatarGetWrapper.refreshAvatar(true);

        // 聊天内容ListView
        this.listView = findViewById(R.id.multi_chatting_list_view_listView);
        // 初始化ListView和它的adapter
        initListViewAndAdapter();

        // 聊天界面的UI
        this.layoutChattingRoot = findViewById(R.id.multi_chatting_list_view_rootLL);
        // The root layout and this bottom container must be found before the steps below:
        // SendImageWrapper is attached to the root, and initChatFunctionsUI puts the "+" panel
        // into this container. initListViewAndAdapter runs before initToGroup because initToGroup
        // calls listAdapter.
        this.layoutbottomContent = findViewById(R.id.multi_chatting_list_view_bottomContentFL);
        // 发图片功能
        this.menuWindowForSendPic = new SendImageWrapper(this, this.layoutChattingRoot,
                this.gidFromIntent, "2");

        // 初始化聊天功能
        initChatFunctionsUI();

        // 初始化聊天数据源
        initToGroup();

        // The wake lock is created here, so onResume can acquire it only after initViews has run.
        this.powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.wakeLock = this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

        // 不在创建时自动加载数据
        this.setLoadDataOnCreate(false);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListeners() {
        // Subscribes to group info events for the lifetime of this activity; the three action
        // codes listed below close the chat, and any other code is ignored.
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this)
                .subscribe(event -> {
                    switch (event.getActionCode()) {
                        case 50:
                        case 51:
                        case 52:
                            finish();
                            break;
                        default:
                            break;
                    }

                });
        this.btnSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every send entry point checks isOut first and shows a toast instead of acting
                // once the user is no longer in the group.
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else {
                    // Scrolls to the newest message before the image choice opens, so the sent
                    // item will be in view.
                    listAdapter.showLastItem();
                    menuWindowForSendPic.showChoice();
                }
            }
        });
        this.btnSendVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else {
                    // With record permission the voice input toggles at once; otherwise a
                    // permission request starts, and onAllPermissionAllow calls recordAction once
                    // it is granted.
                    if (IMPermissionHelper.hasRecordPermission(GroupChattingActivity.this)) {
                        recordAction();
                    }
                    else {
                        IMPermissionHelper.requestAudioPermission(GroupChattingActivity.this);
                    }
                }
            }
        });

        this.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A text send happens only while the user is still in the group.
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else
                    sendPlainTextMessage();
            }
        });

        this.viewProhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintForProhibit();
            }
        });

        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        this.findViewById(R.id.chatting_list_view_seeMoreBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else {
                    // The group info screen opens only when the group ID is not empty.
                    if (!TextUtils.isEmpty(gidFromIntent)) {
                        // 查找当前群的提醒设置
                        AlarmsProvider.AlarmMessageDto dto = AlarmsProvider.findDtoById(gidFromIntent);
                        // Both flags default to false when no alarm entry exists for this group.
                        // For example, an entry with getIsDisturb() == 1 and isAlwaysTop() false
                        // passes isDisturb = true and isStick = false.
                        boolean isDisturb = false;
                        if (dto != null) {
                            isDisturb = (dto.getIsDisturb() == 1);
                        }

                        boolean isStick = false;
                        if (dto != null) {
                            isStick = dto.isAlwaysTop();
                        }
                        // Opens the group info screen with the current mute and pin state.
                        Intent intent = GroupMsgInfoPresenter.getGroupMsgInfoIntent(GroupChattingActivity.this, gidFromIntent, isDisturb, isStick);
                        GroupChattingActivity.this.startActivity(intent);
                    }
                }
            }
        });
        // The mute switch is wired only for the world channel; for other groups it stays hidden
        // and has no listener.
        if (isWorldChat())
        {
            this.btnSilence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    // Checked means silence is on, so the stored tone flag for the "-1" key is the
                    // opposite of isChecked. The switch background and gravity are changed to
                    // match.
                    if (isChecked)
                    {
                        PreferencesToolkits.setGroupMsgToneOpen(GroupChattingActivity.this, false, "-1");
                        GroupChattingActivity.this.btnSilence
                                .setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_chatting_list_view_silence_on));
                        GroupChattingActivity.this.btnSilence.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        WidgetUtils.showToast(GroupChattingActivity.this, "世界频道静音模式已开启！", WidgetUtils.ToastType.OK);

                    } else
                    {
                        PreferencesToolkits.setGroupMsgToneOpen(GroupChattingActivity.this, true, "-1");
                        GroupChattingActivity.this.btnSilence
                                .setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_chatting_list_view_silence_off));
                        GroupChattingActivity.this.btnSilence.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        WidgetUtils.showToast(GroupChattingActivity.this, "世界频道静音模式已关闭！", WidgetUtils.ToastType.OK);
                    }
                }});
            // The listener is attached before setChecked, so setChecked runs it whenever the
            // stored state differs from the box's current state, and the same value is saved
            // again.
            boolean isOpen = PreferencesToolkits.isGroupMsgToneOpen(this, "-1");
            this.btnSilence.setChecked(!isOpen);
        }

        // 初始化聊天功能的监听，必须放在聊天功能UI被加载，即调用了initChatFunctionsUI()方法后，否则会出现空对象的崩溃哦
        initChatFunctionsLisnter();

        // 语音录制
        AudioRecorderPanel audioRecorderPanel = new AudioRecorderPanel(this);
        // The panel records through audioButton inside the root layout; a successful recording is
        // sent right away to this group with its file and duration.
        audioRecorderPanel.attach(layoutChattingRoot, audioButton);
        audioRecorderPanel.setRecordListener(new AudioRecorderPanel.OnRecordListener() {
            @Override
            public void onRecordSuccess(String audioFile, long duration) {
                Log.d("recorder====success", "===duration" + duration);
                //发送语音
                new SendVoiceProcessor(GroupChattingActivity.this, gidFromIntent, audioFile, duration).doSend();
            }

            @Override
            public void onRecordFail(String reason) {
                Log.d("recorder====Fail", "===" + reason);
            }

            @Override
            public void onRecordStateChanged(AudioRecorderPanel.RecordState state) {
                Log.d("recorder====RecordState", "===" + state);
            }
        });

        //emoji表情处理
        emotionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the emoji button while in the group closes the keyboard and the "+"
                // panel and brings back the text field in place of the voice button.
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else {
                    ToolKits.hideInputMethod(GroupChattingActivity.this);
                    if (bbsMoreUIWrapper.isShowing()) {
                        bbsMoreUIWrapper.hide();
                    }
                    audioButton.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                    btnSendVoice.setBackgroundResource(R.drawable.voice_icon);
                    txtMsg.requestFocus();
                    // Toggles the emoji board: when it is open, the tap closes it and reopens the
                    // keyboard on the text field; when it is closed, the tap opens it and the icon
                    // changes to a keyboard.
                    if (layoutbottomContentEmoji.getVisibility() == View.VISIBLE) {
                        layoutbottomContentEmoji.setVisibility(View.GONE);
                        emotionImageView.setImageResource(R.drawable.emj_icon);
                        txtMsg.requestFocus();
                        ServiceUtil.getInputMethodManager(txtMsg.getContext()).showSoftInput(txtMsg, 0);
                    } else {
                        layoutbottomContentEmoji.setVisibility(View.VISIBLE);
                        emotionImageView.setImageResource(R.drawable.key_board);
                    }
                }
            }
        });
        inputEmoji.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                // The "/DEL" code deletes like the backspace key, by sending a key-down event to
                // the text field; any other code is inserted as text at the cursor.
                if (code.equals("/DEL")) {
                    txtMsg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Inserts at the selection start, so the emoji goes where the cursor is, not
                    // always at the end.
                    txtMsg.getText().insert(txtMsg.getSelectionStart(), code);
                }
            }
        });
        // 长按消息的事件处理
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int listItemPosition, long l) {
                Log.d(TAG, "LONGCLICK  item   POSITION:" + listItemPosition);

                // Both item long press and content long press (in initListViewAndAdapter) call the
                // same handler with the row position.
                handleItemLongClickEvent(listItemPosition);

                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    /**
     * Switches between typing and hold-to-record. It is called from the voice button and after
     * record permission is granted, and it always resets the emoji icon.
     */
    private void recordAction() {
        listAdapter.showLastItem();
        emotionImageView.setImageResource(R.drawable.emj_icon);
        // If the record button is showing, the text field comes back with the keyboard. Otherwise
        // the record button replaces the text field, the keyboard is hidden and the emoji board is
        // closed.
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
            // Hides the keyboard through the text field's window token before the field is made
            // gone.
            ServiceUtil.getInputMethodManager(txtMsg.getContext()).hideSoftInputFromWindow(txtMsg.getWindowToken(),0);
            layoutbottomContentEmoji.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化ListView和它的adapter。
     */
    private void initListViewAndAdapter() {
        // Creates a placeholder only when no list exists yet, so the adapter's getChattingDatas is
        // never null before initToGroup replaces it.
        if(this.chattingDatas == null) {
            this.chattingDatas = new ArrayListObservable<ChatMsgEntity>();
        }

        // 初始化“有新未读消息气泡”的处理类
        unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(this, R.id.multi_chatting_list_view_unreadBallonBtn) {
            @Override
            protected void fireOnClickBallon() {
                // A tap on the unread balloon jumps to the last message; the adapter then calls
                // onScrollToBottom, which clears the count.
                if(listAdapter != null) {
                    listAdapter.showLastItem();
                }
            }
        };

        // The adapter reads gnameFromIntent and gidFromIntent in its constructor, so
        // initDataFromIntent must have run before this.
        listAdapter = new ChattingListAdapter(this, listView);
        // 设置内容长按监听（用于气泡方式消息）
        listAdapter.setContentOnLongClickLisenter(new ChatListAdapter.ContentOnLongClickLisenter() {
            @Override
            public boolean onContentLongClick(View v, int position) {
                Log.d(TAG, "LONGCLICK  CONTENT   POSITION:" + position);

                handleItemLongClickEvent(position);
                return true;
            }
        });
        // The do-not-disturb icon is set once here and again in each onResume.
        listView.setAdapter(listAdapter);
        setUpIsDisturb();
    }

    /**
     * 初始化聊天功能的实现UI处理实现类。
     */
    private void initChatFunctionsUI() {
        // The isWorldChat flag is passed to the panel. fireChatFunctionsAction receives the chosen
        // action: 1 picks images, 2 takes a photo, 3 picks videos, and other IDs are ignored.
        this.bbsMoreUIWrapper = new GroupChattingMoreUIWrapper(this, layoutbottomContent, isWorldChat()) {
            @Override
            protected void fireChatFunctionsAction(int actionId) {
                switch (actionId) {
                    // 选择图片
                    case 1:
                        ((ImageMultipleWrapper) ((ImageMultipleWrapper) ((ImageMultipleWrapper) Album
                                .image(GroupChattingActivity.this)
                                .multipleChoice()
                                .camera(false)
                                .columnCount(3)
                                .selectCount(9))
                                .widget(Widget.newDarkBuilder(GroupChattingActivity.this)
                                        .title("图片")
                                        .build()))
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // The chosen images are turned into JSON under the "data"
                                        // extra and passed to this activity's own onActivityResult
                                        // with request code 996. That method acts only when the
                                        // code matches one of the two SendImageWrapper codes it
                                        // checks.
                                        Intent intent = new Intent();
                                        intent.putExtra("data", new Gson().toJson(result));
                                        GroupChattingActivity.this.onActivityResult(996, RESULT_OK, intent);
                                    }
                                }))
                                .start();
                        // The panel is closed right after the picker starts; the result comes
                        // later through the Action callback.
                        hide();
                        break;
                    // 拍照
                    case 2:
                        // Takes the photo now if camera permission is held; otherwise it asks, and
                        // onAllPermissionAllow calls cameraAction after the grant.
                        if (IMPermissionHelper.hasCameraPermission(GroupChattingActivity.this))
                        {
                            cameraAction();
                        } else
                        {
                            IMPermissionHelper.requestCameraPermission(GroupChattingActivity.this);
                        }
                        hide();
                        break;
                    // 选择视频
                    case 3:
                        ((VideoMultipleWrapper) ((VideoMultipleWrapper) ((VideoMultipleWrapper) Album.video(GroupChattingActivity.this)
                                .multipleChoice()
                                // 支持多选。
                                .columnCount(3)
                                // 列表列数。
                                .selectCount(9)
                                // 选择视频的数量。
                                .camera(false))
                                // 不显示拍摄入口。
                                .widget(
                                        Widget.newDarkBuilder(GroupChattingActivity.this)
                                                .title("视频")
                                                .build()))
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // Each chosen video is copied and sent by
                                        // onSelectVideoResult.
                                        onSelectVideoResult(result);
                                    }
                                }))
                                .start();
                        hide();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 启动摄像头拍照动作.
     *
     */
    private void cameraAction() {
        // Both the panel's photo action and the camera permission grant end here, always for the
        // current group.
        menuWindowForSendPic.doTakePhoto(gidFromIntent);
    }

    /**
     * 初始化聊天“更多”按钮等功能相关的监听。
     * <p>
     * <b>注意：</b>此方法必须放在{@link #initChatFunctionsUI()}的后面执行，否则会出现空对象的崩溃哦。
     *
     */
    private void initChatFunctionsLisnter() {
        // “+”按钮事件的处理
        this.btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // While in the group, the "+" button closes the keyboard and emoji board, switches
                // the panel with auto(), and scrolls to the newest message.
                if (isOut) {
                    WidgetUtils.showToast(GroupChattingActivity.this, "你已退出该群或群已解散");
                } else {
                    ToolKits.hideInputMethod(GroupChattingActivity.this);
                    emotionImageView.setImageResource(R.drawable.emj_icon);
                    bbsMoreUIWrapper.auto();
                    layoutbottomContentEmoji.setVisibility(View.GONE);
                    listAdapter.showLastItem();
                }
            }
        });

        //点击输入框表情弹窗收起
        this.txtMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A tap on the text field closes the "+" panel and emoji board so the keyboard has
                // the space, and scrolls to the last message.
                listAdapter.showLastItem();
                bbsMoreUIWrapper.hide();
                layoutbottomContentEmoji.setVisibility(View.GONE);
            }
        });
        // 输入框获得焦点时隐藏“加号”功能面板和表情布局
        this.txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus closes the panels; losing focus changes nothing.
                if(hasFocus) {
                    bbsMoreUIWrapper.hide();
                    layoutbottomContentEmoji.setVisibility(View.GONE);
                }
            }
        });
        this.txtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                autoSwitchSendAndPlusBtn();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                autoSwitchSendAndPlusBtn();
            }
            @Override
            public void afterTextChanged(Editable s) {
                autoSwitchSendAndPlusBtn();
            }

            // A non-empty input shows the send button in place of "+", and an empty input does the
            // reverse. All three TextWatcher callbacks call it, so the buttons follow every edit,
            // including the setText("") after a send.
            private void autoSwitchSendAndPlusBtn() {
                String txt = txtMsg.getText().toString();
                if(txt != null && txt.length() > 0) {
                    btnSend.setVisibility(View.VISIBLE);
                    btnOpenPlusFunctions.setVisibility(View.GONE);
                } else {
                    btnSend.setVisibility(View.GONE);
                    btnOpenPlusFunctions.setVisibility(View.VISIBLE);
                }
            }
        });

        // ListView的touch事件，用来检查当用户点击了ListView时，看看“加号”
        // 功能面板是否需要收起（即：只当ListView被点击时，聊天功能面板就自动消失）
        this.listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down, up and move events all close the keyboard, the "+" panel and the emoji
                // board. The listener returns false, so the list still scrolls and gets clicks and
                // long presses.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        //隐藏键盘
                        ToolKits.hideInputMethod(GroupChattingActivity.this);
                        // “加号”功能面板
                        bbsMoreUIWrapper.hide();
                        layoutbottomContentEmoji.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // 将此触摸事件交给“上层”处理
                return false;
            }
        });
    }

    //==============================以下是聊天数据构造与呈现相关的代码

    /**
     * 群聊天用适配器。
     * 基类<code>ChatListAdapter</code>中已对显示逻辑作出通用处理，但不排除在此子类中可
     * 出于业务需要的目的继续覆盖基类方法和对外属性来对显示内容或功能作出合适的调整。
     *
     * @see ChatListAdapter
     */
    private class ChattingListAdapter extends ChatListAdapter{
        /**
         * The adapter is set up for group messages, and the group name and ID are taken from the
         * activity at construction time.
         */
        public ChattingListAdapter(Activity context, ListView listView) {
            super(context, listView, null, false);
            // These inherited fields are set after super returns, so the base constructor runs
            // without them.
            isGroupMsg = true;
            GroupName = gnameFromIntent;
            GroupId = gidFromIntent;
        }

        /**
         * Returns -1 for a position outside the data, so the base class never reads past the list.
         */
        @Override
        public int getItemViewType(int position) {
            // 数据可能尚未就绪，对无效位置进行保护
            return positionValid(position)?super.getItemViewType(position):-1;
        }

        /**
         * Returns a null view for a position outside the data, for the same reason.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 数据可能尚未就绪，对无效位置进行保护
            return positionValid(position)?super.getView(position, convertView, parent):null;
        }

        /**
         * A position is valid from 0 to size - 1. For example, with 3 messages, 0, 1 and 2 pass
         * and 3 or -1 fail; a null list fails every position.
         */
        private boolean positionValid(int position) {
            return getChattingDatas() != null && position >= 0 && position <= (getChattingDatas().getDataList().size() - 1);
        }

        /**
         * Only incoming text, image, video and voice rows show the sender's nickname; outgoing
         * rows and all other types hide it.
         */
        protected void setupUserNickNameVisible(int msgType, TextView tvUserName) {
            if (msgType == ChatMsgEntity.MsgType.comeText
                    || msgType == ChatMsgEntity.MsgType.comeImage
                    || msgType == ChatMsgEntity.MsgType.comeVideo
                    || msgType == ChatMsgEntity.MsgType.comeVoice) {
                tvUserName.setVisibility(View.VISIBLE);
            } else {
                tvUserName.setVisibility(View.GONE);
            }
        }

        //==============================以下重写的是与聊天UI相关的父类方法
        @Override
        protected void sendImageOrVoiceMessageAsyncImpl(int msgType, String imageOrVoiceFileName, final String fingerPring) {
            // 当消息发送异步完成时的处理观察者
            Observer observer = new Observer() {
                @Override
                public void update(Observable observable, Object o) {
                    // When the send completes, the message with this fingerprint is found in the
                    // provider's list for this group, marked beReceived and written back through
                    // updateMsg, so the list observer redraws it. An empty or null list ends the
                    // lookup at once.
                    List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager()
                            .getGroupsMessagesProvider()
                            .getMessages(GroupChattingActivity.this, gidFromIntent)
                            .getDataList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    ChatMsgEntity updateMsg = null;
                    for (ChatMsgEntity c : list) {
                        if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPring)) {
                            updateMsg = c;
                            break;
                        }
                    }
                    if (updateMsg != null) {
                        updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                        //把发送结果置入消息体
                        ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().
                                updateMsg(GroupChattingActivity.this, gidFromIntent, updateMsg);
                    }
                }
            };
            // 发图片（线程已异步，return后不代表已发送完成！！）
            if (msgType == ChatMsgEntity.MsgType.toImage) {
                // The fingerprint passed here is the one already stored on the local message,
                // which is what lets the observer above find it.
                GMessageHelper.sendImageMessageAsync((Activity)context, gidFromIntent
                        , imageOrVoiceFileName
                        , gnameFromIntent
                        , fingerPring
                        , observer);
            }
            // 发语音（线程已异步，return后不代表已发送完成！！）
            else if (msgType == ChatMsgEntity.MsgType.toVoice) {
                GMessageHelper.sendVoiceMessageAsync((Activity)context, gidFromIntent
                        , imageOrVoiceFileName
                        , gnameFromIntent
                        , fingerPring
                        , observer);
            } else if (msgType == ChatMsgEntity.MsgType.toVideo) {
                GMessageHelper.sendVideoMessageAsync((Activity) context, gidFromIntent
                        , imageOrVoiceFileName
                        , gnameFromIntent
                        , fingerPring
                        , observer);
            }
        }
        /**
         * The adapter always reads the activity's current list, so after initToGroup replaces
         * chattingDatas it sees the provider's list without a new adapter.
         */
        @Override
        protected ArrayListObservable<ChatMsgEntity> getChattingDatas() {
            return GroupChattingActivity.this.chattingDatas;
        }
        @Override
        protected Bitmap getLocalAvatarBitmap() {
            return avatarGetWrapper.getLocalAvatarBitmap();
        }
        @Override
        protected void setupHeadIconForGetView(ChatMsgEntity entity, ImageView viewHead) {
            // Outgoing rows load the local user's avatar file, and incoming rows load the avatar
            // file stored on the message.
            if (entity.isOutgoing()) {
                GlideHelper.loadRoundUserAvatar(context,
                        ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUserAvatarFileName(), viewHead);
            } else {
                GlideHelper.loadRoundUserAvatar(context,
                        entity.getUserAvatarFileNameForBBSCome(), viewHead);
            }
        }
        @Override
        protected void onScrollToBottom() {
            // Reaching the bottom clears the unread balloon count.
            if(unreadMessageBallonWrapper != null)
                unreadMessageBallonWrapper.resetUnreadCount();
        }
        @Override
        protected void reSendImpl(ChatMsgEntity entity) {
            // Resends through GReSendHelper with this screen's group ID and name.
            GReSendHelper.reSend((Activity) context, entity, gidFromIntent, gnameFromIntent);
        }
    }

    /**
     * 将当前界面注册为本群聊天数据的观察者，以便有新消息时能刷新界面（退出时在{@link #deInitToGroup(String)}中释放）。
     *
     */
    private void initToGroup() {
        // 初始化内部观察者
        this.chattingDatasObserver = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                // Any change to the group's list redraws the rows first. When the notice has
                // update data, the observer then decides between scrolling and counting an unread
                // message.
                listAdapter.notifyDataSetChanged();
                if (data != null) {
                    ArrayListObservable.UpdateDataToObserver<ChatMsgEntity> udto =
                            (ArrayListObservable.UpdateDataToObserver<ChatMsgEntity>) data;
                    // 自己发出的消息：直接滚动到底部
                    if (udto.getExtraData() != null && udto.getExtraData().isOutgoing()) {
                        if (listAdapter != null) {
                            listAdapter.showLastItem();
                        }
                    }
                    // 最后一条不可见时，新增消息累加到未读气泡
                    else if (!listAdapter.isLastItemVisible()) {
                        // When the last row is off screen, only add updates count as one unread
                        // message. For example, two new incoming messages while the user reads
                        // older ones give a balloon count of 2, and an update of another type adds
                        // nothing.
                        if (udto != null && udto.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add
                                && unreadMessageBallonWrapper != null) {
                            unreadMessageBallonWrapper.addUnreadCount(1);
                        }
                    } else if (listAdapter != null) {
                        listAdapter.showLastItem();
                    }
                }
            }
        };
        // 从消息提供者获得本群的消息
        this.chattingDatas = ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider().getMessages(this, gidFromIntent);
        // 初始化当前聊天数据observer，用以接收数据变化通知
        this.chattingDatas.addObserver(this.chattingDatasObserver);

        // 更新ListView
        this.listAdapter.setListData(this.chattingDatas.getDataList());
        // The adapter gets the provider's list and redraws before any scroll, so the positions
        // used below match the rows.
        this.listAdapter.notifyDataSetChanged();
        // With no target fingerprint the list opens at the newest message; otherwise it opens at
        // the message with that fingerprint.
        if (StringUtils.isEmpty(scrollToItemFp)) {
            this.listAdapter.showLastItem();
        } else {
            // An empty or missing list leaves the position as it is.
            if (listAdapter.getChattingDatas() == null || listAdapter.getChattingDatas().getDataList() == null || listAdapter.getChattingDatas().getDataList().size() == 0) {
                return;
            }
            // The counter starts at -1 and goes up before each comparison, so it holds the index
            // of the matching message. For example, a match on the third message gives 2; with no
            // match it ends at size - 1, the last message.
            int positionScrollTo = -1;
            for (ChatMsgEntity c : listAdapter.getChattingDatas().getDataList()) {
                positionScrollTo++;
                if (StringUtils.equals(c.getFingerPrintOfProtocal(), scrollToItemFp)) {
                    break;
                }
            }
            listView.setSelection(positionScrollTo);
        }
    }

    /**
     * 释放群聊天界面一些使用的对象和变量资源。
     *
     * @param gidForInit 群ID
     */
    private void deInitToGroup(String gidForInit) {
        // Fetches this group's list from the provider again by ID and detaches the observer from
        // it, so the provider stops notifying this activity after it is destroyed.
        this.chattingDatas = ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider().getMessages(this, gidForInit);
        if (this.chattingDatas != null && this.chattingDatasObserver != null)
            this.chattingDatas.removeObserver(this.chattingDatasObserver);
    }


    /**
     * 处理消息长按后事件.<br>
     *
     * @param listItemPosition 被长按了的消息ListItem的索引.
     */
    private void handleItemLongClickEvent(int listItemPosition) {
        // 获得当前被长按了的消息及其它的必要信息
        if (listAdapter.checkIndexValid(listItemPosition)) {
            // The index is checked against the adapter's data first; system and time rows return
            // with no menu.
            final ChatMsgEntity d = listAdapter.getListData().get(listItemPosition);
            // 以下类型的消息不弹出操作菜单
            if (d.getMsgType() == ChatMsgEntity.MsgType.chattingSystemMsg
                    || d.getMsgType() == ChatMsgEntity.MsgType.chattingTimeMsg) {
            } else {

                // 复制
                boolean showCopy = false;
                // Copy is offered only for outgoing and incoming text.
                if (d.getMsgType() == ChatMsgEntity.MsgType.toText
                        || d.getMsgType() == ChatMsgEntity.MsgType.comeText) {
                    showCopy = true;
                } else {
                    showCopy = false;
                }

                // 消息撤回
                boolean showRollback = false;
                // 消息发送其它用户
                boolean showSendToOther = true;
                // For an outgoing text, image, video or voice message, recall is offered only once
                // it is beReceived; before that, forwarding is turned off instead. Incoming
                // messages are never offered recall.
                if (d.getMsgType() == ChatMsgEntity.MsgType.toText
                        || d.getMsgType() == ChatMsgEntity.MsgType.toImage
                        || d.getMsgType() == ChatMsgEntity.MsgType.toVideo
                        || d.getMsgType() == ChatMsgEntity.MsgType.toVoice) {
                    if (d.getSendStatus() == ChatMsgEntity.SendStatus.beReceived) {
                        showRollback = true;
                    } else {
                        showSendToOther = false;
                    }
                }
                // Voice messages, in either direction, are never offered for forwarding. For
                // example, an outgoing voice marked beReceived gets recall and delete but no
                // forward, and an incoming text gets copy, delete and forward.
                if (d.getMsgType() == ChatMsgEntity.MsgType.toVoice
                        || d.getMsgType() == ChatMsgEntity.MsgType.comeVoice) {
                    showSendToOther = false;
                }
                // 是否显示删除
                boolean showDelete = true;

                // Delete is always offered. The click listener is set right after show(), and each
                // click type below opens its own action.
                MsgLongClickDialog msgLongClickDialog = new MsgLongClickDialog(GroupChattingActivity.this,
                        showCopy, showDelete, showRollback, showSendToOther);
                msgLongClickDialog.show();
                msgLongClickDialog.setOnItemClickListener(new MsgLongClickDialog.OnItemClickListener(){
                    @Override
                    public void onItemClick( int clickType) {
                        switch (clickType)
                        {
                            // 复制
                            case 1:
                                // Copies the message text and confirms with a toast only if the
                                // copy worked.
                                boolean success = ToolKits.copyTextToClipborad(GroupChattingActivity.this, d.getText());
                                // 如果复制成功则显示提示
                                if (success)
                                    WidgetUtils.showToast(GroupChattingActivity.this, "已复制到剪切板");
                                break;

                            // 删除
                            case 2: {
                                CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                                    @Override
                                    public void onActionConfirm(Object tag) {
                                        // Only after confirmation is the message removed from the
                                        // provider's list for this group; the list observer then
                                        // redraws the rows.
                                        ImSingleInstance.getInstance(GroupChattingActivity.this).getIMClientManager().getGroupsMessagesProvider().
                                                removeMessages(GroupChattingActivity.this, gidFromIntent, d);
                                    }
                                    @Override
                                    public void onActionCancel(Object tag) {
                                    }
                                })
                                        .setTextContent(getResources().getString(R.string.text_chat_sure_clear_msg))
                                        .setConfirmButtonText(getResources().getString(R.string.text_delete))
                                        .setConfirmButtonTextColor(getResources().getColor(R.color.color_ff4936))
                                        .show(getSupportFragmentManager(), null);
                                break;
                            }
                            // 撤回
                            case 3: {
                                CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                                    @Override
                                    public void onActionConfirm(Object tag) {
                                        // After confirmation a recall request is sent for this
                                        // message's fingerprint, and the callback redraws the
                                        // list.
                                        GMessageHelper.sendRollbackMessageAsync(GroupChattingActivity.this,
                                                gidFromIntent,
                                                gnameFromIntent,
                                                d.getFingerPrintOfProtocal(),
                                                new Observer() {
                                                    @Override
                                                    public void update(Observable observable, Object o) {
                                                        listAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                    }
                                    @Override
                                    public void onActionCancel(Object tag) {
                                    }
                                })
                                        .setTextContent(getResources().getString(R.string.text_chat_sure_roll_back_msg))
                                        .setConfirmButtonText(getResources().getString(R.string.text_confirm))
                                        .show(getSupportFragmentManager(), null);
                                break;
                            }
                            // 发送给其他人
                            case 4: {
                                Intent intent = new Intent(GroupChattingActivity.this, ContactsSendMsgToOtherActivity.class);
                                // The whole message is passed as a Gson string under
                                // "PARAM_MSG_ENETITY" to the contact picker that forwards it.
                                intent.putExtra("PARAM_MSG_ENETITY", GsonHelper.toString(d));
                                startActivity(intent);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
            }

        }
    }

    /**
     * Returns an observer that only redraws the list when notified.
     */
    private Observer createFileStatusChangedObserver() {
        return new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                listAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * 发送文字消息到服务端.
     *
     */
    protected void sendPlainTextMessage() {
        // Texts over 500 characters are refused with a toast and left in the field; 500 or fewer
        // are sent. For example, 501 characters are kept and 500 go through.
        String text = txtMsg.getText().toString();
        if (text.length() > 500) {
            WidgetUtils.showToast(this, "消息发送不能超过500字");
        } else {
            // The text is read from the field again and passed to the overload, which clears the
            // field only after storing the message.
            sendPlainTextMessage(txtMsg.getText().toString());
        }
    }
    /**
     * 发送消息
     *
     * @param message 消息内容
     */
    public void sendPlainTextMessage(final String message) {
        // A fresh fingerprint ties the three steps together. The message is first added to the
        // local list with it, then the input is cleared, then it is sent asynchronously; the
        // success observer finds the stored message by this fingerprint, marks it beReceived and
        // writes it back.
        final String fingerPring = Protocal.genFingerPrint();
        // 当消息发送异步完成时的处理观察者
        Observer sucessObs = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                // Looks up the message in the provider's current list for this group, so it finds
                // the stored entry even if chattingDatas was replaced in between.
                List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager()
                        .getGroupsMessagesProvider()
                        .getMessages(GroupChattingActivity.this, gidFromIntent)
                        .getDataList();
                if (list == null || list.size() == 0) {
                    return;
                }
                ChatMsgEntity updateMsg = null;
                for (ChatMsgEntity c : list) {
                    if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPring)) {
                        updateMsg = c;
                        break;
                    }
                }
                if (updateMsg != null) {
                    updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                    //把发送结果置入消息体
                    ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().
                            updateMsg(GroupChattingActivity.this, gidFromIntent, updateMsg);
                }
            }
        };

        // 保存到本地内存中
        GChatDataHelper.addMsgItemToChat_TO_TEXT(GroupChattingActivity.this
                , gidFromIntent, message, fingerPring);
        // 输入框设空
        txtMsg.setText("");
        // 数据封包并发送
        GMessageHelper.sendPlainTextMessageAsync(this, gidFromIntent, message
                , gnameFromIntent, fingerPring, sucessObs);
    }

    @Override
    protected DataFromServer queryData(String... params) {
        // No server query runs for this screen; setLoadDataOnCreate(false) in initViews also keeps
        // the base class from loading data on create.
        return null;
    }

    @Override
    protected void refreshToView(Object dataToView) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the raw screen position of each finger-down into floatMenuShowPoint, then passes
        // the event on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            floatMenuShowPoint.x = (int) ev.getRawX();
            floatMenuShowPoint.y = (int) ev.getRawY();
        }

        return super.dispatchTouchEvent(ev);
    }
    /**
     * 发送图像或视频等文件类型。
     *
     * @param requestCode 当拍摄视频或图像时，系统会回调时会传入此参数
     * @param resultCode 操作结果（成功、失败）
     * @param data intent参数，此参数中包含有所拍摄视频或图像的路径信息
     * @see android.app.Activity#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the photo and choose-image request codes of SendImageWrapper are handled, by
        // handing the result to it; an exception there is only printed, and every other request
        // code is ignored.
        if (requestCode == SendImageWrapper.REQUEST_CODE_TAKE_PHOTO || requestCode == SendImageWrapper.REQUEST_CODE_CHOOSE_PHOTO) { // 发图片
            try {
                menuWindowForSendPic.onParantActivityResult(requestCode,
                        resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 选择视频回调
    public void onSelectVideoResult(List<AlbumFile> albumFileList) {
        // Each chosen video is copied and sent on its own; an IOException on one file shows a
        // toast and the loop goes on with the next.
        for (AlbumFile file : albumFileList) {
            Long time = file.getDuration();
            // The file name is the last segment of the path. For example, "/sdcard/DCIM/a.mp4"
            // splits to end in "a.mp4", and the copy goes to the send-video directory under that
            // name.
            String[] pathList = file.getPath().split(File.separator);
            String fileName = pathList[pathList.length - 1];
            File copyFile = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(this)
                    + File.separator + fileName);
            File orgFile = new File(file.getPath());
            try {
                File copyFileDir = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(this) + File.separator);
                // Creates the target directory and an empty target file when missing, before the
                // copy fills it.
                if (!copyFileDir.exists()) {
                    copyFileDir.mkdirs();
                }
                if (!copyFile.exists()) {
                    copyFile.createNewFile();
                }

                // 复制文件
                FileUtils.copyFile(orgFile, copyFile);

                //发送视频
                new SendVideoProcessor(this, gidFromIntent, copyFile.getPath(), time).doSend();

            } catch (IOException e) {
                // The video sent is the copy in the send-video directory, with the duration from
                // the album entry.
                e.printStackTrace();
                WidgetUtils.showToast(this, "视频发送失败", WidgetUtils.ToastType.ERROR);
            }

        }
    }
    /**
     * 判断是否为世界频道业务
     */
    private boolean isWorldChat() {
        // Used in initViews, onResume, initListeners and for the "+" panel, so every world channel
        // difference follows from the group ID given in the intent.
        return GroupEntity.isWorldChat(gidFromIntent);
    }

    /**
     * 界面title更新
     */
    private void refreshTitle() {
        // A null name leaves the current title; the group-operation observer calls this after each
        // rename.
        if(gnameFromIntent != null)
            viewTitle.setText(gnameFromIntent);
    }

    /**
     * 根据消息免打扰设置显示或隐藏静音图标
     */
    private void setUpIsDisturb(){
        // Shows the mute icon only when an alarm entry exists for this group and its
        // getIsDisturb() is 1.
        AlarmsProvider.AlarmMessageDto dtoById = AlarmsProvider.findDtoById(gidFromIntent);
        this.iv_jingyin.setVisibility(dtoById != null && dtoById.getIsDisturb() == 1 ? View.VISIBLE : View.GONE);
    }

    private void hintForProhibit() {
        // Shows the prohibit hint string as an info toast when the prohibit text is tapped.
        WidgetUtils.showToast(this, $$(R.string.bbs_send_message_prohibit_hint), WidgetUtils.ToastType.INFO);
    }

    @Override
    public void onAllPermissionAllow(int requestCode) {
        // After a grant, the action that asked for permission runs, so the original tap takes
        // effect without a second tap.
        switch (requestCode) {
            // 相机权限
            case 85: {
                cameraAction();
            }
            break;

            // 录音权限
            case 86: {
                recordAction();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionRefused(int requestCode, String permission) {
        // After a refusal, a false result from shouldShowRequestPermissionRationale means the
        // system will not prompt again, so the toast tells the user that; otherwise a plain
        // refusal message is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // 用户已选择不再询问
            Utils.showToast(this, R.string.permission_denied_without_ask_hint);

        } else {
            // 用户拒绝了本次授权
            Utils.showToast(this, R.string.permission_denied_hint);
        }
    }

    /**
     * 系统请求权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to IMPermissionHelper, which reports back through
        // onAllPermissionAllow or onPermissionRefused on this activity.
        IMPermissionHelper.handlePermission(requestCode, permissions, grantResults, this);
    }
}
