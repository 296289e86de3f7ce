/*
 * Builds each row of a chat message list from an observable list that a subclass supplies,
 * choosing a layout per message type and wiring click, long-click and resend listeners that are
 * reused along with each recycled row view. A scroll listener on the ListView records whether the
 * last row is visible, so subclasses can scroll to new messages only when the user is already at
 * the bottom. Voice playback goes through one inner player wrapper that tracks a single playing
 * entity and refreshes the list on every state change; a received voice message with no local file
 * is downloaded first and then played. For outgoing image, voice and video messages in the pending
 * secondary state, binding the row starts an upload. The upload callbacks save the new state to
 * the group or single-chat message store and add an alarm, and on success they hand the file name
 * and fingerprint to the subclass's send method. The static conversation fields are read when an
 * upload starts and kept for its callbacks.
 */
package com.renvovan.rainbowchat.logic.chat_friend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ContactsInfoPresenter;
import com.common.utils.StringUtils;
import com.eva.android.ArrayListObservable;
import com.eva.android.HttpFileDownloadHelper;
import com.eva.android.IntentFactory;
import com.eva.android.VoicePlayer;
import com.eva.android.widget.AListAdapter2;
import com.eva.android.widget.AsyncBitmapLoader;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.VoicePlayerEx;
import com.renvovan.rainbowchat.logic.groupmsg.CommonDialog;
import com.renvovan.rainbowchat.logic.video.MMPreviewActivity;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 聊天界面使用的消息列表适配器，为聊天界面提供聊天信息列表的展示服务。
 *<p>
 * 该类主要起到以下作用：
 * <li>为聊天界面提供了聊天列表内容的构建（核心部份请参见{@link ChatListAdapter#getView(int, View, ViewGroup)}方法）;</li>
 * <li>为聊天列表ListView设置滚动监听器，用于记录最后一条聊天信息是否可见
 *    （见{@link ChatListAdapter#theListViewBtContact}）；</li>
 * <li>为聊天界面提供2个方法：是否已在显示最新的一条聊天信息及刷新聊天列表界面且ListView保持不动</li>
 * <li>为聊天界面提供群昵称和群ID的缓存</li>
 *<p>
 */
public abstract class ChatListAdapter extends AListAdapter2<ChatMsgEntity> {

    /**
     * Log tag used by the resend listener and by voice stop failures.
     */
    private static final String TAG = ChatListAdapter.class.getSimpleName();

    /** 当前是否是群聊功能：本值为true时，表示当前聊天列表用于展示群聊天信息，否则为单聊聊天列表数据展示 */
    public static boolean isGroupMsg = false;
    /** 当前正在进行群聊的群名称：本值由调用者进行赋值 */
    public static String GroupName = "";
    /** 当前正在进行群聊的群ID：本值由调用者进行赋值 */
    public static String GroupId = "";
    /** 当前正在聊天的朋友uid：根据isGroupMsg的值决定是否有效 */
    public static String FriendId = "";
    /** 消息长按监听器 */
    private ChatListAdapter.ContentOnLongClickLisenter contentOnLongClickLisenter;

    /** 聊天列表的实际ListView控件 */
    protected ListView theListViewBtContact = null;

    /** 当前的聊天列表中滚动条是否已经滚动到最底端，本变量的意义请参见其setter方法 */
    private boolean lastItemVisible = true;

    /** 与之聊天的对方uid（构造时传入） */
    protected String friendUID = null;

    /** 聊天内容列表中大图片缩略图加载异步线程 */
    protected AsyncBitmapLoader asyncLoader = null;

    /** 语音消息的播放控制类实例 */
    private ChatListAdapter.VoicePlayerImpl voicePlayerWrapper = null;
    /** 界面上正在被点击播放中的语音消息实体 */
    private ChatMsgEntity _currentVoicePlayingCME = null;

    /**
     * Kept per adapter and copied into every ContentOnClickListener, which passes it on when
     * building image and voice download URLs.
     */
    private boolean needDump =true;
    
    /**
     * 构造聊天消息适配器的实例.
     * <p>
     *
     * @param context 聊天界面的上下文
     * @param theListViewBtContact 聊天消息的列表listview
     * @param friendUIDForInit 与之聊天的对方uid
     * @param needDump 传给图片、语音下载地址构建及内容点击处理的参数
     */
    public ChatListAdapter(Activity context,
                           ListView theListViewBtContact,
            				String friendUIDForInit,
            				boolean needDump) {
        // Rows are inflated per message type by ChatDataHelper in getView, not from a layout id
        // given here.
        super(context, -1);
        
        this.theListViewBtContact = theListViewBtContact;
        this.friendUID = friendUIDForInit;
        
        this.needDump = needDump;

        // The bitmap loader gets the same sent-picture directory that the content click handler
        // checks for cached received images.
        this.asyncLoader = new AsyncBitmapLoader(SendImageHelper.getSendPicSavedDirHasSlash(context));
        // One voice player wrapper exists per adapter; its player is freed only through
        // forParentDestraoy.
        this.voicePlayerWrapper = new ChatListAdapter.VoicePlayerImpl();
        // Without a list view no scroll tracking is installed, so lastItemVisible keeps its
        // initial true and the adapter acts as if the last row were always visible.
        if(theListViewBtContact!=null) {
            // 根据滚动状态记录列表中最后一条聊天信息是否在视图显示范围内
            theListViewBtContact.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                // Called on every scroll frame and also after layout changes, so the flag follows
                // both user scrolling and data refreshes.
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // 可视条数加上可视区域的起始下标恰好为列表长度，就说明已经滑动到最后一条
                    if (visibleItemCount + firstVisibleItem == totalItemCount) {
                        // Example: 20 rows with 8 visible from index 12 gives 8 + 12 = 20, so the
                        // last row counts as visible; scrolling one row up (first index 11) gives
                        // 19 and clears the flag. An empty list gives 0 + 0 = 0 and also counts as
                        // at the bottom.
                        ChatListAdapter.this.setLastItemVisible(true);
                        // 回调，缺省实现为空
                        onScrollToBottom();
                    } else {
                        // Any partial view of the list that does not reach the last row lands
                        // here, including when rows are added below while the user reads older
                        // ones.
                        ChatListAdapter.this.setLastItemVisible(false);
                    }
                }
            });
        }
    }

    /**
     * @return true表示当前聊天列表控件中最后一条聊天信息是可见的，否则为false
     */
    public boolean isLastItemVisible() {
        // Read by selectionLastLine to decide whether an automatic scroll to the newest message is
        // wanted.
        return lastItemVisible;
    }

    /**
     * 该变量作用：决定是否需要自动滚动到最新聊天消息位置
     * @param lastItemVisible
     */
    private void setLastItemVisible(boolean lastItemVisible) {
        // Written only from the scroll listener, so it reflects the last reported scroll position
        // rather than the current data size.
        this.lastItemVisible = lastItemVisible;
    }

    /**
     * Hook for subclasses. It runs on every scroll event while the bottom is reached, so it can
     * fire many times in a row.
     */
    protected void onScrollToBottom() {

    }

    /** 当前聊天内容的集合数据（包含所有的聊天信息） */
    protected abstract ArrayListObservable<ChatMsgEntity> getChattingDatas();

    @Override
    public int getItemViewType(int position) {
        // The row's view type is the message type itself, so recycled views are only reused for
        // rows of the same message type.
        final ChatMsgEntity entity = getChattingDatas().get(position);
        return entity.getMsgType();
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every view type to lie in 0 to count minus 1, so every msgType value
        // used by entities must be below 16.
        return 16;
    }

    @Override
    protected ArrayList<ChatMsgEntity> createListData() {
        // The adapter and the subclass share one backing list, so changes the subclass makes to
        // its observable list show up here after a notify.
        return getChattingDatas().getDataList();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entity is read straight from the subclass's list by position, the same source used
        // by getItemViewType.
        final ChatMsgEntity entity = getChattingDatas().get(position);
        final int msgType = entity.getMsgType();

        ChatDataHelper.ViewHolder holder = null;
        // Lookups and listener setup happen only when a new row view is inflated; a recycled view
        // of the same type already carries its holder as the tag.
        if (convertView == null)
        {
            convertView = ChatDataHelper.inflateChattingListItemView(layoutInflater, msgType);
            // If no layout exists for the message type, no view is produced for this row.
            if(convertView == null) return null;

            holder = new ChatDataHelper.ViewHolder();
            holder.tvSendTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
            holder.tvContentMainLayout = (ViewGroup) convertView.findViewById(R.id.tv_chatcontent_main_layout);
            holder.tvContent = (View) convertView.findViewById(R.id.tv_chatcontent);
            holder.tvChatSendFaild = (ImageView)convertView.findViewById(R.id.tv_chat_send_faild);
            // Stores the message type the view was inflated for.
            holder.isComMsg = msgType;
            holder.tvUserHead = (ImageView) convertView.findViewById(R.id.iv_userhead);

            holder.tvSendstatusSencondaryLayout = convertView.findViewById(R.id.tv_sendstatus_sencondary_ll);
            holder.tvSendstatusSencondaryHintView = (TextView) convertView.findViewById(R.id.tv_sendstatus_sencondary_viewHint);
            holder.tvContent_playStatus = (ImageView) convertView.findViewById(R.id.tv_chatcontent_playStatus_for_voice);

            holder.tvGiftRotateEfectView = (ImageView) convertView.findViewById(R.id.tv_chatcontent_gift_rotate_efectView);
            holder.tvDialogueForGiftView = (TextView) convertView.findViewById(R.id.tv_chatcontent_dialogue_4getgift);
            holder.tvPriceForSendView = (TextView) convertView.findViewById(R.id.tv_chatcontent_price_4sendgift);
            holder.tvProgressBar = (ProgressBar)convertView.findViewById(R.id.tv_chatcontent_Progress);

            // Listeners belong to the row view, not to a message; their position is reset on every
            // bind further down.
            ContentOnClickListener contentOnClickListener = new ContentOnClickListener(this.needDump);
            holder.tvContentMainLayout.setOnClickListener(contentOnClickListener);
            holder.contentOnClickListener = contentOnClickListener;

            // 有要处理消息长按的需要时，就分配该事件的监听器实例（使用时通过setContentOnLongClickLisenter(...)方法设置）
            if(this.contentOnLongClickLisenter != null) {
                // The long-click listener is attached only at inflation time, so rows inflated
                // before setContentOnLongClickLisenter is called never get one.
                holder.tvContentMainLayout.setOnLongClickListener(contentOnLongClickLisenter);
            }

            HeadIconOnClickListener headIconOnClickListener = new HeadIconOnClickListener();
            holder.tvUserHead.setOnClickListener(headIconOnClickListener);
            holder.headIconOnClickListener = headIconOnClickListener;

            // Not every row layout has a send-status icon, so the resend listener is attached only
            // where that view exists; the same check guards the rebind below.
            if (holder.tvChatSendFaild != null) {
                SendFailedImageOnClickListener sendFailedImageOnClickListener = new SendFailedImageOnClickListener();
                holder.tvChatSendFaild.setOnClickListener(sendFailedImageOnClickListener);
				holder.sendFialedOnClickListener = sendFailedImageOnClickListener;
            }
            convertView.setTag(holder);
        }
        else
        {
            // A recycled view brings the holder and listeners created when it was first inflated.
            holder = (ChatDataHelper.ViewHolder) convertView.getTag();
        }

        // 将当前使用到的Listener的位置进行赋值（这样实际的监听中能准确地识别当前点击的是哪一条数据）
        ContentOnClickListener contentOnClickListener = (ContentOnClickListener)holder.contentOnClickListener;
        // Because the row view may have shown another message before, the positions must be
        // updated on each bind or a click would act on the older item.
        contentOnClickListener.setPosition(position);
        HeadIconOnClickListener headIconOnClickListener = (HeadIconOnClickListener)holder.headIconOnClickListener;
        headIconOnClickListener.setPosition(position);
        if (holder.tvChatSendFaild != null) {
            SendFailedImageOnClickListener sendFailedImageOnClickListener = (SendFailedImageOnClickListener)holder.sendFialedOnClickListener;
            sendFailedImageOnClickListener.setPosition(position);
        }

        // set content
        // 时间显示条目前已不再使用
        holder.tvSendTime.setVisibility(View.GONE);

        // 根据实际原始消息实体中的status来设置界面上实际的发送状态UI
        // 1. ImageView发送失败hint
        setupSendStatusForGetView(entity, holder.tvChatSendFaild);
        // 2. Voice播放动画状态设置
        setupPlayStatusForVoiceView(entity, holder.tvContent_playStatus);
        // 3. Voice下载进度条状态设置
        setupDownloadStatusForVoiceView(entity, holder.tvProgressBar);

        // 根据消息类型不同来设置不同的文本内容（一般而言就是实体中的text字段）
        if(entity.getMsgType() == ChatMsgEntity.MsgType.chattingTimeMsg) {
        	// Time-divider rows show their human-readable date through the normal text path, so
        	// the entity's text is overwritten before binding.
        	entity.setText(entity.getDateHuman());
        }
        // 根据消息类型，设置实际的UI展示（可能是文本，可能是语音，也可能是图片或其它类型了）
        ChatDataHelper.setChatMessageItemContentValue(context, this, holder, entity.getText(), entity.getMsgType(), asyncLoader);

        // 发出的图片、语音或小视频消息需要处理二级发送状态
        boolean shouldProcessingImageAndVoice = (entity.getMsgType() == ChatMsgEntity.MsgType.toImage
                || entity.getMsgType() == ChatMsgEntity.MsgType.toVoice
                || entity.getMsgType() == ChatMsgEntity.MsgType.toVideo);
        if(shouldProcessingImageAndVoice) {
            // A fresh upload observer is created on each bind but is only used when the message is
            // still pending upload.
            processImageOrVoiceMessageOfSentForGetView(context, entity, createObserverForImageOrVoiceUploadProcessOK(entity.getMsgType()), holder.tvChatSendFaild, holder.tvProgressBar, entity.getMsgType());
        }

        // Runs for every row type; whether an avatar is set depends on the subclass's avatar
        // getters.
        setupHeadIconForGetView(entity, holder.tvUserHead);
        
        // 礼物消息中转动动画进行播放
        if (entity.getMsgType() == ChatMsgEntity.MsgType.comeGiftForSend) {
            // Incoming gift rows play the rotating background; the layout must give this view an
            // AnimationDrawable background or the cast fails.
            AnimationDrawable anim = (AnimationDrawable) holder.tvGiftRotateEfectView.getBackground();
            anim.start();
        }

        // 记下当前位置，供消息长按监听器使用
        holder.tvContentMainLayout.setTag(R.string.alarms_list_view_net_faild_hint, position);

        // The same view is returned whether it was inflated or recycled.
        return convertView;
    }

    /**
     * 设置语音消息Item的播放状态（播放中显示播放动画，否则显示普通图标）。
     *
     * @param entity 语音消息的实体
     * @param viewPlayStatus 语音消息item中的播放状态view
     */
    protected void setupPlayStatusForVoiceView(ChatMsgEntity entity, ImageView viewPlayStatus) {
        // Only voice rows have a play-status icon. Playing is decided by identity with the single
        // current entity, so every bind re-evaluates it after the list refresh that
        // setPlayingStatus triggers.
        if (entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice || entity.getMsgType() == ChatMsgEntity.MsgType.toVoice) {
            boolean isVoiceEntityPlaying = voicePlayerWrapper.isEntityVoicePlaying(entity);
            // The playing icon is an animation that must be started each time it is set; incoming
            // uses the left-facing one and outgoing the right-facing one.
            if(isVoiceEntityPlaying) {
                int playAnim_resId = 0;
                if (entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice) {
                    playAnim_resId = R.drawable.chatting_voice_playing_anim_l;
                } else if (entity.getMsgType() == ChatMsgEntity.MsgType.toVoice) {
                    playAnim_resId = R.drawable.chatting_voice_playing_anim_r;
                }
                // The outer type check already ensures a resource is found, so this guard only
                // protects against a zero id.
                if(playAnim_resId != 0) {
                    viewPlayStatus.setImageResource(playAnim_resId);
                    AnimationDrawable anim = (AnimationDrawable) viewPlayStatus.getDrawable();
                    anim.start();
                }
            }
            else {
                int normal_resId = 0;
                if (entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice) {
                    normal_resId = R.drawable.chatting_voice_normal_l;
                } else if (entity.getMsgType() == ChatMsgEntity.MsgType.toVoice) {
                    normal_resId = R.drawable.chatting_voice_normal_r;
                }
                // Setting the still icon replaces any running animation left on a recycled row.
                viewPlayStatus.setImageResource(normal_resId);
            }
        }
    }

    /**
     * 设置语音消息Item的音频文件下载状态。
     *
     * @param entity 语音消息的实体
     * @param viewProgressBar 语音消息item中展示下载状态的进度条
     */
    protected static void setupDownloadStatusForVoiceView(ChatMsgEntity entity, ProgressBar viewProgressBar) {
        // 只有收到的语音才有下载状态
        if(entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice) {

            // Only incoming voice rows are touched; other rows keep whatever progress bar state
            // their layout has.
            int progressStatus = entity.getDownloadStatus().getStatus();

            // Example: a download that reports 40 leaves the bar visible at 40; once the status
            // becomes PROCESS_OK or PROCESS_FAILD, the next bind hides it. Status values outside
            // these four leave the bar as it was.
            switch (progressStatus) {
                case ChatMsgEntity.DownloadStatus.NONE:
                case ChatMsgEntity.DownloadStatus.PROCESS_OK:
                case ChatMsgEntity.DownloadStatus.PROCESS_FAILD:
                    viewProgressBar.setVisibility(View.GONE);
                    break;
                case ChatMsgEntity.DownloadStatus.PROCESSING:
                    viewProgressBar.setVisibility(View.VISIBLE);
                    viewProgressBar.setProgress(entity.getDownloadStatus().getProgress());
                    break;
            }
        }
    }

    /**
     * 本方法用于创建一种<b>图片、语音或小视频消息已经上传处理OK</b>的事件的观察者实例。
     * <p>
     * 观察者收到的数据为{文件名, 指纹码}，收到后将调用{@link #sendImageOrVoiceMessageAsyncImpl(int, String, String)}
     * 发出对应的消息。
     *
     * @param msgType 本值用于区分是哪种消息类型的处理结果回调
     * @return 不空的事件观察者实例
     */
    protected Observer createObserverForImageOrVoiceUploadProcessOK(final int msgType) {
        // The data must be an Object array holding the file name first and the fingerprint second,
        // exactly as processOk passes it; the Observable argument is not used.
        return new Observer(){
            @Override
            public void update(Observable observable, Object datas_) {
                Object[] datas = (Object[])datas_;

                String imageOrVoiceFileName = (String)datas[0];
                String fingerPring = (String)datas[1];
                sendImageOrVoiceMessageAsyncImpl(msgType, imageOrVoiceFileName, fingerPring);
            }
        };
    }

    /**
     * 设置消息Item的发送状态图标。本方法会根据不同的“发送状态”对图标进行不同的显示或隐藏处理。
     *
     * @param entity 本条消息实体数据
     * @param viewSendFaild 该消息条目UI中的发送状态展示view
     */
    protected static void setupSendStatusForGetView(ChatMsgEntity entity, ImageView viewSendFaild) {
        // Incoming messages are skipped, so their status icon keeps its layout default.
        if (entity.isOutgoing()) {
            // 自己发出的消息
            final int ss = entity.getSendStatus();
            // Failed sends show the error icon, which is also the tap target for the resend
            // dialog.
            if (ss == ChatMsgEntity.SendStatus.sendFaild) { // 发送失败
                viewSendFaild.setImageResource(R.drawable.chatting_list_view_item_msg_send_error);
                viewSendFaild.setVisibility(View.VISIBLE);
            }
            else if (ss == ChatMsgEntity.SendStatus.beReceived) {
                // Delivered messages hide the icon; clearing the drawable also makes the animation
                // check below skip.
                viewSendFaild.setImageDrawable(null);
                viewSendFaild.setVisibility(View.GONE);
            }
            else {
                // Any other send status is treated as still in progress and shows the loading
                // image.
                viewSendFaild.setImageResource(R.drawable.common_loading_small1);
                viewSendFaild.setVisibility(View.VISIBLE);
            }

            // If the shown drawable is an animation it has to be started explicitly, otherwise it
            // stays on its first frame.
            if(viewSendFaild.getDrawable() != null) {
                if (viewSendFaild.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) viewSendFaild.getDrawable();
                    ad.start();
                }
            }
        }
    }

    /**
     * Outgoing rows use the local avatar and incoming rows the friend's; when the getter returns
     * null the ImageView keeps its current image.
     */
    protected void setupHeadIconForGetView(ChatMsgEntity entity, ImageView viewHead) {
        if (entity.isOutgoing()) {
            Bitmap localAvatarBitmap = this.getLocalAvatarBitmap();
            if(localAvatarBitmap != null)
                viewHead.setImageBitmap(localAvatarBitmap);
        }
        else  {
            Bitmap friendAvatarBitmap = this.getFriendAvatarBitmap();
            if(friendAvatarBitmap != null)
                viewHead.setImageBitmap(friendAvatarBitmap);
        }
    }

    /**
     * Default returns no bitmap; subclasses override to supply the local user's avatar.
     */
    protected Bitmap getLocalAvatarBitmap() {
        return null;
    }
    /**
     * Default returns no bitmap; subclasses override to supply the chat partner's avatar.
     */
    protected Bitmap getFriendAvatarBitmap() {
        return null;
    }

    /* 供子类使用的功能 */
    protected void selectionLastLine() {
        // 仅当最后一条消息可见时才自动滚动到最新消息
        if(isLastItemVisible()) {
            // If the user has scrolled up to read older messages, the list is left in place
            // instead of jumping to the newest one.
            showLastItem();
        }
    }

    /**
     * 滚动聊天列表ListView控件到最后一行
     */
    public void showLastItem() {
        // Selects the index one below the row count, which is the newest message.
        this.theListViewBtContact.setSelection(this.theListViewBtContact.getCount() - 1);
    }

    /**
     * 释放不再使用系统资源，如音频播放等
     */
    public void forParentDestraoy() {
    	// Frees the underlying voice player; the adapter should not play voice after this.
    	this.voicePlayerWrapper.release();
    }
    
    /**
     * 刷新聊天内容列表，但不用滚动到最新消息行。
     */
    public void notifyDataSetChangedNotSelectLastLine() {
    	// The voice and download callbacks use this variant, so their frequent refreshes never
    	// trigger the subclass's own scroll handling in an overridden notifyDataSetChanged.
    	super.notifyDataSetChanged();
    }
    
    @Override
    public void notifyDataSetChanged() {
        // Currently the same as the plain refresh; subclasses can override it to add scrolling.
        super.notifyDataSetChanged();
    }

    /**
     * 设置消息长按时的监听器
     * @param contentOnLongClickLisenter 消息本身长按时的事件监听器
     */
    public void setContentOnLongClickLisenter(ContentOnLongClickLisenter contentOnLongClickLisenter) {
        // Has to be set before rows are inflated, because getView attaches it only to newly
        // created row views.
        this.contentOnLongClickLisenter = contentOnLongClickLisenter;
    }


    // ---------------------------------------------------------- 内部Adapter使用的私有类定义 START
    
    /**
     * “消息重发”动作的监听器.
     */
    private class SendFailedImageOnClickListener implements View.OnClickListener {
        /**
         * Position of the row this listener's view currently shows, updated by getView on each
         * bind.
         */
        private int position = 0;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The item is looked up at click time, so a list changed since the last bind can yield
            // a different entity or null.
            final ChatMsgEntity entity = ChatListAdapter.this.getItem(position);

            if (entity != null){
                if (entity.isOutgoing()) {
                    // 只能针对我发送的且发送失败的消息进行重发
                    if(entity.getSendStatus() == ChatMsgEntity.SendStatus.sendFaild) {
                        Log.w(TAG, "弹出重发窗口：" + GsonHelper.toString(entity));

                        // Confirming hands the captured entity to the subclass's reSendImpl;
                        // cancelling leaves the message as it is.
                        CommonDialog dialog = CommonDialog.newInstance(null, new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onActionConfirm(Object tag) {
                                reSendImpl(entity);
                            }

                            @Override
                            public void onActionCancel(Object tag) {
                            }
                        });
                        // The dialog is shown through the support fragment manager, so the
                        // adapter's context must be a FragmentActivity.
                        dialog.setTextContent(context.getResources().getString(R.string.text_chat_resend_msg))
                                .setConfirmButtonText(context.getResources().getString(R.string.text_resend))
                                .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                    }
                }
            }
            else {
                Log.w(TAG, "entity是null，消息重发不能继续哦。");
            }
        }
    }

    private class HeadIconOnClickListener implements View.OnClickListener {
        /**
         * Position of the bound row, reset on each bind like the other row listeners.
         */
        private int position = 0;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The item's uid is used for both outgoing and incoming rows, so tapping either avatar
            // opens the contact whose uid the entity carries.
            final ChatMsgEntity item = ChatListAdapter.this.getItem(position);
            String uidForBBSCome = item.getUidForBBSCome();
            // Starts the contact info screen built by ContactsInfoPresenter for that uid.
            getContext().startActivity(ContactsInfoPresenter.createContactInfoIntent(getContext(), uidForBBSCome));
        }
    }

    /**
     * 消息内容长按的监听器.
     *
     */
    public static abstract class ContentOnLongClickLisenter implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            // The position comes from the view tag that getView sets on the content layout under
            // the same key; the cast unboxes the stored Integer.
            return onContentLongClick(view, (int)view.getTag(R.string.alarms_list_view_net_faild_hint));
        }

        /**
         * Subclasses get the tapped view and its row position and return true to consume the long
         * press.
         */
        public abstract boolean onContentLongClick(View view, int position);
    }
    

    /**
     * “消息内容”点击进行操作的监听器：如语音消息的播放、大图片查看、视频播放等。
     *  
     */
    private class ContentOnClickListener implements View.OnClickListener {
        private int position = 0;
        /**
         * Copied from the adapter at construction and passed to the download URL builders for
         * images and voice.
         */
        private boolean needDump =true;
        
        public ContentOnClickListener(boolean needDump) {
			this.needDump = needDump;
		}

		public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The action depends only on the message type; types not listed below ignore the tap.
            final ChatMsgEntity entity = ChatListAdapter.this.getItem(position);

            // 发出的图片消息被点击，则展示一个大图片
            if(entity.getMsgType() == ChatMsgEntity.MsgType.toImage)
            {
            	// Sent images are always opened from the local sent-picture directory.
            	String imageFileName = entity.getText();
            	
            	if(imageFileName != null)
            	{
            		((Activity)context).startActivity(IntentFactory.createImageViewActivityIntent_fromFile(context, 
            				SendImageHelper.getSendPicSavedDirHasSlash(context)+imageFileName));
            		
            	}
            }
            // 收到的图片消息被点击，则展示一个大图片（本地没有缓存时从网络加载）
            else if(entity.getMsgType() == ChatMsgEntity.MsgType.comeImage)
            {
            	String imageFileName = entity.getText();
            	
            	if(imageFileName != null)
            	{
            		// Received images are opened from the same local directory when already cached
            		// there; otherwise the viewer gets a download URL plus that directory.
            		File theCachedImageFile = new File(SendImageHelper.getSendPicSavedDirHasSlash(context)+imageFileName);
            		if(theCachedImageFile.exists())
            			((Activity)context).startActivity(IntentFactory.createImageViewActivityIntent_fromFile(context,
                                theCachedImageFile.getAbsolutePath()));
            		else
            			((Activity)context).startActivity(IntentFactory.createImageViewActivityIntent_fromUrl(context, 
            				SendImageHelper.getImageDownloadURL(context, imageFileName,needDump ), SendImageHelper.getSendPicSavedDir(context)));
            	}
            }
            // 视频消息被点击，则播放视频
            else if (entity.getMsgType() == ChatMsgEntity.MsgType.toVideo) {
                final String videoFileName = entity.getText();
                // Sent and received videos both hand only the file name to the preview screen.
                MMPreviewActivity.startActivity(context, videoFileName);
            } else if (entity.getMsgType() == ChatMsgEntity.MsgType.comeVideo) {
                final String videoFileName = entity.getText();
                MMPreviewActivity.startActivity(context, videoFileName);
            }
            // 语音消息被点击，则开始播放语音（正在播放则停止）
            else if(entity.getMsgType() == ChatMsgEntity.MsgType.toVoice
                    || entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice)
            {
                // Tapping the playing message stops it; tapping any other voice message switches
                // the current entity to it and starts playback.
                if(voicePlayerWrapper.isEntityVoicePlaying(entity)) {
                    voicePlayerWrapper.stopVoice();
                }
                else {
                    // The current entity must be set before playVoice, which reads the file name
                    // from it rather than from its argument; setting it also refreshes the list so
                    // the new row shows its playing animation.
                    voicePlayerWrapper.setPlayingStatus(entity, true);

                    boolean playSucess = voicePlayerWrapper.playVoice(entity, needDump);
                    // playVoice also returns false when it started a download, so the playing
                    // state is cleared at once; a successful download later sets the entity as
                    // current again and plays it.
                    if(!playSucess) {
                        voicePlayerWrapper.clearPlayingStatus(true);
                    }
                }
            }
        }
    }
    
    /**
     * 语音消息播放逻辑封装类，主要考虑了“本地未找到音频，需先到服务器下载再播放”这种情况。
     * <p>
     * 此封装类主要实现以下几个功能：
     * <li>能根据传入的语音entity播放语音，播完后能自动清除entity的“播放中”状态；</li>
     * <li>处理本地音频文件不存在的收到的语音消息，此时自动到服务器下载语音文件再<b>自动播放</b>；</li>
     * <li>播放状态变化时更新聊天界面UI，以便显示播放动画；</li>
     *<p>
     */
    private class VoicePlayerImpl {
        /**
         * A single player serves all rows, so starting one message replaces whatever was playing.
         */
        private VoicePlayer voicePlayer = null;

        public VoicePlayerImpl() {
            // 音频播放器
            voicePlayer = new VoicePlayerEx(context, true);
            // 播放完成后清除播放状态
            voicePlayer.setOnCompletionObserver(new Observer() {
                @Override
                public void update(Observable o, Object arg) {
                	// When playback ends the current entity is cleared and the list refreshed,
                	// turning the animation back into the still icon.
                	clearPlayingStatus(true);				
                }
            });
        }

        private void release() {
            voicePlayer.release();
        }

        private boolean isEntityVoicePlaying(ChatMsgEntity entity) {
            // Comparison is by object identity, so only the exact entity instance in the list
            // counts as playing.
            return ChatListAdapter.this._currentVoicePlayingCME != null && ChatListAdapter.this._currentVoicePlayingCME == entity;
        }

        private void clearPlayingStatus(boolean updateUI) {
            setPlayingStatus(null, updateUI);
        }

        private void setPlayingStatus(ChatMsgEntity entity, boolean updateUI) {
            ChatListAdapter.this._currentVoicePlayingCME = entity;
            if(updateUI) {
                // The refresh re-binds rows so their play icons follow the new current entity.
                notifyDataSetChangedNotSelectLastLine();
            }
        }

        /**
         * 根据传入的语音实体播放语音。
         * @param entity 要播放的目标语音实体
         * @param needDump 传给语音下载地址构建的参数
         * @return true表示本地语音文件已直接开始播放，否则为false（含需先下载的情况）
         */
        private boolean playVoice(final ChatMsgEntity entity, final boolean needDump) {
            // 播放是否成功
            boolean sucess = false;

            // Uses the current entity, which the click handler has just set to the same object as
            // the argument; with no current entity nothing is played and false is returned.
            if(_currentVoicePlayingCME != null) {
                final String voiceFileName = _currentVoicePlayingCME.getText();
                if(voiceFileName != null) {
                    // 语音的文件路径
                    String voiceFilePath = SendVoiceHelper.getSendVoiceSavedDirHasSlash(context)+voiceFileName;

                    // 判断本地是否已有该语音消息实体对应的音频文件
                    File voiceFile = new File(voiceFilePath);
                    // A local file in the sent-voice directory is played directly; a player
                    // exception shows a warning and leaves the result false.
                    if(voiceFile.exists()) {
                        // 本地已有声音文件，可以直接播放
                        try {
                            voicePlayer.play(voiceFilePath);

                            sucess = true;
                        } catch (Exception e) {
                            WidgetUtils.showToast(context, context.getString(R.string.chat_playvoice_play_faild), WidgetUtils.ToastType.WARN);
                        }
                    }
                    else {
                        // 本地没有该语音文件，但服务器上可能有

                        // 仅收到的语音才到服务器下载音频，因为只有收到的才表明音频曾经发到服务器上了
                        boolean isCome = entity.getMsgType() == ChatMsgEntity.MsgType.comeVoice;
                        // Outgoing voice is never downloaded, since only received voice is known
                        // to exist on the server.
                        if(isCome) {
                            // 语音文件网络下载及自动播放
                            new HttpFileDownloadHelper.DownloadAsyncRoot((Activity)context, SendVoiceHelper.getVoiceDownloadURL(context, voiceFileName, needDump), SendVoiceHelper.getSendVoiceSavedDir(context)) {
                                @Override
                                protected void onPreExecute() {
                                    // Marking PROCESSING and refreshing makes
                                    // setupDownloadStatusForVoiceView show the progress bar on
                                    // this row.
                                    entity.getDownloadStatus().setStatus(ChatMsgEntity.DownloadStatus.PROCESSING);
                                    notifyDataSetChangedNotSelectLastLine();
                                }

                                @Override
                                protected void onProgressUpdate(Integer... progress) {
                                    // Each progress report is stored on the entity and the list
                                    // refreshed so the bar shows the latest value.
                                    entity.getDownloadStatus().setProgress(progress[0]);
                                    notifyDataSetChangedNotSelectLastLine();
                                }

                                @Override
                                protected void onPostExecute_onSucess(String fileSavedPath) {
                                    try {
                                        voicePlayer.play(fileSavedPath);

                                        // The entity becomes current without its own refresh
                                        // because the status change below refreshes the list once
                                        // for both.
                                        setPlayingStatus(entity, false);

                                        entity.getDownloadStatus().setStatus(ChatMsgEntity.DownloadStatus.PROCESS_OK);

                                        notifyDataSetChangedNotSelectLastLine();
                                    } catch (Exception e) {
                                        // A player failure after a successful download shows a
                                        // warning and clears playback, while the download status
                                        // stays PROCESSING.
                                        WidgetUtils.showToast(context, context.getString(R.string.chat_playvoice_play_faild3), WidgetUtils.ToastType.WARN);

                                        // 下载后播放出异常，清除播放状态
                                        clearPlayingStatus(true);
                                    }
                                }

                                @Override
                                protected void onPostExecute_onException(Exception e) {
                                    WidgetUtils.showToast(context, context.getString(R.string.chat_playvoice_play_faild4), WidgetUtils.ToastType.WARN);

                                    // A failed download sets the status the progress bar hides on;
                                    // the clear call then refreshes the list to show it.
                                    entity.getDownloadStatus().setStatus(ChatMsgEntity.DownloadStatus.PROCESS_FAILD);
                                    // 下载失败，清除播放状态
                                    clearPlayingStatus(true);
                                }
                            }.execute();
                        }
                        else {
                            // An outgoing voice message missing locally cannot be fetched, so only
                            // an info toast is shown.
                            WidgetUtils.showToast(context, context.getString(R.string.chat_playvoice_play_faild2), WidgetUtils.ToastType.INFO);
                            sucess = false;
                        }
                    }
                }
            }

            return sucess;
        }

        private void stopVoice() {
            // 更新相应聊天内容界面的UI，以便状态变化能及时体现
            clearPlayingStatus(true);

            // 音频播放停止时可能出现异常，这里捕获后仅记录日志
            try {
                // The UI state is cleared before stopping, so the row stops animating even if stop
                // throws.
                voicePlayer.stop();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }
    // ---------------------------------------------------------- 内部Adapter使用的私有类定义 END

    // ---------------------------------------------------------- 文本、图片及语音消息发送时，子类必须（按需）实现的抽象方法 START

    /**
     * 重发消息。子类必须实现本方法。
     *
     * @param imageOrVoiceEntity 要执行重发的消息实体
     */
    protected abstract void reSendImpl(ChatMsgEntity imageOrVoiceEntity) ;

    /**
     * 发送的图片（含小视频）或语音文件上传处理完成后，发送对应的消息包。
     * <p>
     * 本方法的调用者是：{@link #createObserverForImageOrVoiceUploadProcessOK(int)} 的update()方法。
     *
     * @param msgType 消息类型
     * @param imageOrVoiceFileName 上传后的<b>文件名</b>
     * @param imageOrVoiceFingerPrint 消息的指纹码
     */
    protected abstract void sendImageOrVoiceMessageAsyncImpl(final int msgType, final String imageOrVoiceFileName, String imageOrVoiceFingerPrint);

    // ---------------------------------------------------------- 文本、图片及语音消息发送时，子类必须（按需）实现的抽象方法 END

    /**
     * 本方法用于在获取聊天界面UI时处理图片、语音或小视频消息的二级发送状态。
     * <p>
     * 待上传状态时发起文件上传，其它状态时按{@link ChatListAdapter#setupSendStatusForGetView(ChatMsgEntity, ImageView)}
     * 更新发送状态UI。
     *
     * @param context
     * @param entity 本聊天信息实体 {@link com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity}
     */
    private static void processImageOrVoiceMessageOfSentForGetView(final Context context, final ChatMsgEntity entity,
                                                                                 final Observer observerForImageAndVoiceUploadProcessOK,
                                                                                 final ImageView tvChatSendFaild,
                                                                                 final ProgressBar tvProgressBar,
                                                                                 final int msgType) {
        // Chooses between starting an upload and only re-rendering status icons, depending on the
        // upload state stored on the entity.
        switch (entity.getSendStatusSecondary()) {
            case ChatMsgEntity.SendStatusSecondary.none:
            case ChatMsgEntity.SendStatusSecondary.processOk: {
                // With no upload needed or one finished, only the main send status and download
                // bar are refreshed.
                setupSendStatusForGetView(entity, tvChatSendFaild);
                // 恢复下载进度条状态（item被重用时可能还保留着之前的状态）
                setupDownloadStatusForVoiceView(entity, tvProgressBar);
                break;
            }
            // A pending message starts its upload during binding; the state moves on only when a
            // callback sets it.
            case ChatMsgEntity.SendStatusSecondary.pending: {
                // 待上传：发起文件上传
                if (entity.getText() != null) {
                    // 需要处理的文件名
                    final String imageOrVoiceFileName = entity.getText();
                    // 指纹码，用于将来服务器回应时的校验
                    final String fingerPring = entity.getFingerPrintOfProtocal();
                    // 发起上传时所在的会话
                    final boolean isGroup = ChatListAdapter.isGroupMsg;
                    // The conversation is read from the static fields now and kept in final
                    // locals, so callbacks use the conversation current when this bind started the
                    // upload even if the fields change before they run.
                    final String groupId = ChatListAdapter.GroupId;
                    final String groupName = ChatListAdapter.GroupName;
                    final String friendId = ChatListAdapter.FriendId;

                    // 上传结果回调
                    ChatMsgEntity.SendStatusSecondaryResult sendStatusSecondaryResult = new ChatMsgEntity.SendStatusSecondaryResult() {
                        @Override
                        public void processing() {
                            // The new state is saved to the group store keyed by group id, or to
                            // the single-chat store keyed by friend id.
                            entity.setSendStatusSecondary(ChatMsgEntity.SendStatusSecondary.processing);

                            // The conversation is the one captured when the upload started,
                            // and it receives the update.
                            if(isGroup) {
                                ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().updateMsg(context, groupId, entity);
                            }
                            else {
                                ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(context, friendId, entity);
                            }

                            // 插入“消息发送中状态”的alarm
                            insertMsgSendStatusAlarm(tvChatSendFaild.getContext(), "消息发送中", isGroup, groupId, groupName, friendId);
                        }

                        @Override
                        public void processFaild() {
                            // A failed upload also marks the message itself as failed, which shows
                            // the error icon and enables the resend dialog.
                            entity.setSendStatusSecondary(ChatMsgEntity.SendStatusSecondary.processFaild);
                            // 上传失败，消息也置为发送失败
                            entity.setSendStatus(ChatMsgEntity.SendStatus.sendFaild);
                            if(isGroup) {
                                ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().updateMsg(context, groupId, entity);
                            }
                            else {
                                ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(context, friendId, entity);
                            }

                            // 插入“消息发送失败状态”的alarm
                            insertMsgSendStatusAlarm(tvChatSendFaild.getContext(), "消息发送失败!", isGroup, groupId, groupName, friendId);

                            // 刷新发送状态UI
                            setupSendStatusForGetView(entity, tvChatSendFaild);
                            setupDownloadStatusForVoiceView(entity, tvProgressBar);
                        }

                        @Override
                        public void processOk() {
                            // The success state is only set on the entity here; sending the actual
                            // message is left to the observer, which calls the subclass's send
                            // method.
                            entity.setSendStatusSecondary(ChatMsgEntity.SendStatusSecondary.processOk);

                            // 通知上传处理OK的观察者
                            if (observerForImageAndVoiceUploadProcessOK != null) {
                                // The array order must match what
                                // createObserverForImageOrVoiceUploadProcessOK reads: file name
                                // first, fingerprint second.
                                observerForImageAndVoiceUploadProcessOK.update(null,
                                        new Object[]{imageOrVoiceFileName, fingerPring});
                            }
                        }
                    };

                    // 图片消息的上传
                    if (msgType == ChatMsgEntity.MsgType.toImage) {
                        // The upload helper is chosen by message type and gets the file name plus
                        // the callbacks above.
                        SendImageHelper.processImageUpload(context, imageOrVoiceFileName, sendStatusSecondaryResult, false);
                    }
                    // 语音消息的上传
                    else if (msgType == ChatMsgEntity.MsgType.toVoice) {
                        SendVoiceHelper.processVoiceUpload(context, imageOrVoiceFileName, sendStatusSecondaryResult, false);
                    }
                    // 小视频消息的上传
                    else if (msgType == ChatMsgEntity.MsgType.toVideo) {
                        SendVideoHelper.processVideoUpload(context, imageOrVoiceFileName, sendStatusSecondaryResult);
                    }
                }
                break;
            }
            // An upload already under way only re-renders its status icons and bar.
            case ChatMsgEntity.SendStatusSecondary.processing: {
                // 根据实际原始消息实体中的status来设置界面上实际的发送状态UI
                setupSendStatusForGetView(entity, tvChatSendFaild);
                setupDownloadStatusForVoiceView(entity, tvProgressBar);
                break;
            }
            // A failed upload likewise only re-renders; resending goes through the failed-status
            // icon.
            case ChatMsgEntity.SendStatusSecondary.processFaild: {
                // 根据实际原始消息实体中的status来设置界面上实际的发送状态UI
                setupSendStatusForGetView(entity, tvChatSendFaild);
                setupDownloadStatusForVoiceView(entity, tvProgressBar);
                break;
            }
        }
    }

    /**
     * 插入消息二级发送状态的Alarm。
     *
     * @param context
     * @param showMsg 要显示的文本
     */
    private static void insertMsgSendStatusAlarm(Context context, String showMsg, boolean isGroup, String groupId, String groupName, String friendId) {
        // For a group, a roster entity is built with the group id as uid and the group name as
        // nickname, and ex15 is set to the literal string shown below.
        if(isGroup) {
            // 往DB中插入一条ALARM
            RosterElementEntity roe = new RosterElementEntity();
            roe.setUser_uid(groupId);
            // 要显示在alarm中的名称
            roe.setNickname(groupName);
            // ex15为"isGroup"表示群聊
            roe.setEx15("isGroup");

            // The alarm is written with the message text shown as given.
            ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, roe, showMsg, 0);
        }
        else {
            // 往DB中插入一条ALARM
            ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context,
                    ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendId),
                    showMsg,
                    0);
        }
    }

    /**
     * 设置图片和语音消息二级发送过程中文本的视图控件们的显示或隐藏。
     *
     * @param tvSendstatusSencondaryLayout 发送状态文本视图（含其直接父布局）
     * @param tvSendstatusSencondaryHintView 发送状态文本视图
     * @param visible true表示要展示该view,否则隐藏
     * @see #setVisibleForImageMessageSecondaryProgress(View, TextView, boolean, String)
     */
    private static void setVisibleForImageAndVoiceMessageSecondaryProgress(View tvSendstatusSencondaryLayout,
                                                                            TextView tvSendstatusSencondaryHintView, boolean visible) {
        // Passes null text, so the hint text stays unchanged and only visibility is applied.
        setVisibleForImageMessageSecondaryProgress(tvSendstatusSencondaryLayout, tvSendstatusSencondaryHintView, visible, null);
    }

    /**
     * 设置图片消息二级发送过程中文本的视图控件们的显示或隐藏，能对传进来的控件进行空检查。
     *
     * @param tvSendstatusSencondaryLayout 发送状态文本视图（含其直接父布局）
     * @param tvSendstatusSencondaryHintView 发送状态文本视图
     * @param visible true表示要展示该view,否则隐藏
     * @param text tvSendstatusSencondaryHintView控件中实际要显示的描述文本
     */
    private static void setVisibleForImageMessageSecondaryProgress(View tvSendstatusSencondaryLayout, TextView tvSendstatusSencondaryHintView, boolean visible, String text) {
        // Either view may be missing from a row layout, so each one is checked before use.
        if(tvSendstatusSencondaryLayout != null) {
            if(visible) {
                tvSendstatusSencondaryLayout.setVisibility(View.VISIBLE);
            } else {
                tvSendstatusSencondaryLayout.setVisibility(View.GONE);
            }

            // 特殊情况：如果是“发送失败”的hint，就不需要再显示进度view了
            if(StringUtils.equals(tvSendstatusSencondaryLayout.getContext().getString(R.string.chat_sendpic_send_status_sencondary_hint_faild), text)) {
                tvSendstatusSencondaryLayout.findViewById(R.id.pb_sending).setVisibility(View.GONE);
            }
        }

        if(tvSendstatusSencondaryHintView != null) {
            // A null text leaves the hint view's current text in place.
            if(text != null)
                tvSendstatusSencondaryHintView.setText(text);
        }
    }
}
