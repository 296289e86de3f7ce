/*
 * Forward-message dialog: it previews one chat message (text, image or video first frame) above a
 * horizontal strip of the chosen contacts and an optional extra-text field, and on confirm sends a
 * copy to each contact. initViews picks a preview routine by message kind and direction. The
 * confirm handler calls sendMsgEntity for every contact and, when extra text was typed, also
 * sendOtherText. Each send makes a fresh fingerprint, adds a local outgoing item to that friend's
 * chat, then sends asynchronously; text sends attach an observer that later finds the local item
 * by that fingerprint and marks it received.
 */
package com.renvovan.rainbowchat.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.StringUtils;
import com.zentarel.ContactsPickerActivity;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.eva.android.widget.AsyncBitmapLoader;
import com.eva.android.widget.alert.BaseDialog;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

import java.io.File;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

public class SendToOtherDialog extends BaseDialog {

    private RecyclerView recyclerContacts;
    private FrameLayout flImgVideo;
    private ImageView ivImgVideo;
    private ImageView ivPlay;
    private TextView tvText, etSendOtherText;
    /**
     * Image loader shared by both image preview routines, built in the constructor with the
     * directory where sent pictures are saved.
     */
    private AsyncBitmapLoader asyncBitmapLoader;
    private ChatMsgEntity chatMsgEntity;
    private TextView tvCancle;
    private TextView tvSure;
    private OnSureClickLisenter onSureClickLisenter;
    private ContactsPickerActivity.PickTopAdapter pickTopAdapter;
    /**
     * Selected recipients; this list fills the contact strip and also drives the send loop in the
     * confirm handler.
     */
    private List<Contacts> contactsList;

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_send_to_other;
    }

    public SendToOtherDialog(Context context, ChatMsgEntity chatMsgEntity, List<Contacts> selectedList) {
        super(context);
        this.chatMsgEntity = chatMsgEntity;
        this.contactsList = selectedList;
        asyncBitmapLoader = new AsyncBitmapLoader(SendImageHelper.getSendPicSavedDirHasSlash(getContext()));
        Log.d("SelectContact", "dialog create");
    }

    @Override
    public void initViews() {
        Log.d("SelectContact", "dialog init");
        recyclerContacts = (RecyclerView) findViewById(R.id.recycler_contacts);
        flImgVideo = (FrameLayout) findViewById(R.id.fl_img_video);
        ivImgVideo = (ImageView) findViewById(R.id.iv_img_video);
        ivPlay = (ImageView) findViewById(R.id.iv_play);
        tvText = (TextView) findViewById(R.id.tv_text);
        etSendOtherText = (TextView) findViewById(R.id.et_send_other_text);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        Log.d("SelectContact", "dialog init contact");

        // Horizontal, non-reversed list so the selected contacts appear in one scrollable row
        // separated by the white divider drawable.
        recyclerContacts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration topDivider = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        topDivider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pick_title_divider_white));
        recyclerContacts.addItemDecoration(topDivider);
        pickTopAdapter = new ContactsPickerActivity.PickTopAdapter(recyclerContacts, R.layout.top_pick_list_item);
        pickTopAdapter.setData(contactsList);
        recyclerContacts.setAdapter(pickTopAdapter);

        Log.d("SelectContact", "dialog init center view");

        // 视频消息：显示首帧和播放图标
        if (chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.toVideo
                || chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.comeVideo) {
            flImgVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
        }

        // 图片消息
        if (chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.toImage
                || chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.comeImage) {
            flImgVideo.setVisibility(View.VISIBLE);
        }

        // 文本消息
        if (chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.toText
                || chatMsgEntity.getMsgType() == ChatMsgEntity.MsgType.comeText) {
            tvText.setVisibility(View.VISIBLE);
        }

        // Media is split by direction: outgoing images and videos are loaded by file name only,
        // while incoming ones get a download URL or a remote fallback.
        switch (chatMsgEntity.getMsgType()) {
            case ChatMsgEntity.MsgType.toText:
            case ChatMsgEntity.MsgType.comeText:
                setUpTextTypeUi();
                break;
            case ChatMsgEntity.MsgType.toImage:
                setUpToImageTypeUi();
                break;
            case ChatMsgEntity.MsgType.comeImage:
                setUpComeImageTypeUi();
                break;
            case ChatMsgEntity.MsgType.toVideo:
                setUpToVideoTypeUi();
                break;
            case ChatMsgEntity.MsgType.comeVideo:
                setUpComeVideoTypeUi();
                break;
        }
    }

    private void setUpTextTypeUi() {
        tvText.setText(chatMsgEntity.getText());
    }

    private void setUpComeImageTypeUi() {
        // Incoming image: the thumbnail name is the message text with a th_ prefix, e.g. text
        // abc.jpg gives th_abc.jpg, used both as the load key and to build the download URL.
        ChatDataHelper.loadImageForMessage(getContext(), null, ivImgVideo, SendImageHelper.getImageDownloadURL(getContext(), "th_" + chatMsgEntity.getText(), false), "th_" + chatMsgEntity.getText(), asyncBitmapLoader);
    }

    /**
     * 自己发出的图片消息：这里显示要发的图片的样子
     */
    private void setUpToImageTypeUi() {
        // No download URL is passed here; the loader gets only the file name held in the message
        // text.
        ChatDataHelper.loadImageForMessage(getContext(), null, ivImgVideo, null, chatMsgEntity.getText(), asyncBitmapLoader);
    }

    private void setUpComeVideoTypeUi() {
        // Lookup order is the shared static first-frame cache keyed by file name, then the local
        // saved-video file, then a remote fetch. A stored null counts as a miss because of the !=
        // null check.
        if (ChatDataHelper.mBitmapHashMap.get(chatMsgEntity.getText()) != null) {
            ivImgVideo.setImageBitmap(ChatDataHelper.mBitmapHashMap.get(chatMsgEntity.getText()));
        } else {
            File saveFile = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(getContext()) + chatMsgEntity.getText());
            if (saveFile.exists()) {
                Bitmap bitmap = SendVideoHelper.getFirstFrameForVideo(SendVideoHelper.getSendVideoSavedDirHasSlash(getContext()) + chatMsgEntity.getText());
                ivImgVideo.setImageBitmap(bitmap);
                ChatDataHelper.mBitmapHashMap.put(chatMsgEntity.getText(), bitmap);
            } else {
                // The remote frame is fetched on a new thread, since Android does not allow
                // network access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = SendVideoHelper.getFirstFrameForVideoRemote(SendVideoHelper.getVideoDownloadURL(getContext(), chatMsgEntity.getText(), false));
                        // Views may only be touched on the main thread, so the bitmap is posted to
                        // a Handler on the main looper, and the cache is written there too.
                        new Handler(getContext().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ivImgVideo.setImageBitmap(bitmap);
                                ChatDataHelper.mBitmapHashMap.put(chatMsgEntity.getText(), bitmap);
                            }
                        });
                    }
                }).start();
            }
        }
    }

    private void setUpToVideoTypeUi() {
        if (ChatDataHelper.mBitmapHashMap.get(chatMsgEntity.getText()) != null) {
            ivImgVideo.setImageBitmap(ChatDataHelper.mBitmapHashMap.get(chatMsgEntity.getText()));
        } else {
            // Outgoing videos have no remote fallback: the frame is read from the saved-video
            // directory plus the file name, and the result is cached even when it is null.
            Bitmap bitmap = SendVideoHelper.getFirstFrameForVideo(SendVideoHelper.getSendVideoSavedDirHasSlash(getContext()) + chatMsgEntity.getText());
            ivImgVideo.setImageBitmap(bitmap);
            ChatDataHelper.mBitmapHashMap.put(chatMsgEntity.getText(), bitmap);
        }
    }

    @Override
    public void bindListener() {

        // Closes without sending anything and without calling the sure callback.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each contact the forwarded message is sent first and the extra text second,
                // each with its own fingerprint. An empty contact list sends nothing but still
                // fires the callback and closes the dialog.
                for (Contacts c : contactsList) {
                    sendMsgEntity(c, chatMsgEntity);
                    if (!StringUtils.isEmpty(etSendOtherText.getText().toString())) {
                        sendOtherText(c, etSendOtherText.getText().toString());
                    }
                }
                // Fires once, after every send has been started asynchronously, not after the
                // sends complete.
                if (onSureClickLisenter != null) {
                    onSureClickLisenter.onSureClick();
                }
                cancel();
            }
        });

    }

    private void sendOtherText(Contacts contacts, String text) {
        // A new fingerprint per call ties this text to its local chat item, which the observer
        // below searches for.
        final String fingerPrint = Protocal.genFingerPrint();
        final String friendUIDForInit = contacts.getUser_id();
        Observer sucessObs = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                // On success, re-reads this friend's messages and returns early if there are none.
                // The first one whose fingerprint matches is marked beReceived, given the local
                // user's uid through setUidForBBSCome, and written back.
                List<ChatMsgEntity> friendMessages = ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().getMessages(getContext(), friendUIDForInit).getDataList();
                if (friendMessages == null || friendMessages.size() == 0)
                    return;
                ChatMsgEntity updateMsg = null;
                for (ChatMsgEntity c : friendMessages) {
                    if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrint)) {
                        updateMsg = c;
                        break;
                    }
                }
                if (updateMsg != null) {
                    updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                    updateMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());//设置本地uid
                    //更新消息
                    ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(getContext(), friendUIDForInit, updateMsg);
                }
            }
        };
        // The local item is added before the send so that an entry with this fingerprint already
        // exists when the observer searches; type code 0 is the same code sendMsgEntity uses for
        // text.
        ChatDataHelper.addMsgItemToChat_TO_TEXT(getContext(), contacts.getUser_id(), text, fingerPrint);
        MessageHelper.sendMessageAsync(getContext(), 0, contacts.getUser_id(), text, fingerPrint, sucessObs);
    }


    /**
     * 发送单个消息实体
     *
     * @param contacts
     * @param chatMsgEntity
     */
    private void sendMsgEntity(Contacts contacts, ChatMsgEntity chatMsgEntity) {
        final String fingerPrint = Protocal.genFingerPrint();
        // ty is the type code passed to sendMessageAsync: text 0, image 1, video 5. For any other
        // message type ty stays 0, no local item is added and no observer is set, yet the send
        // after the switch still runs with the message text.
        int ty = 0;
        Observer sucessObs = null;

        switch (chatMsgEntity.getMsgType()) {
            case ChatMsgEntity.MsgType.toText:
            case ChatMsgEntity.MsgType.comeText:
                ty = 0;
                final String friendUIDForInit = contacts.getUser_id();
                // Same success handling as in sendOtherText: the matching local item is found by
                // fingerprint and marked beReceived.
                sucessObs = new Observer() {
                    @Override
                    public void update(Observable observable, Object data) {
                        List<ChatMsgEntity> friendMessages = ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().getMessages(getContext(), friendUIDForInit).getDataList();
                        if (friendMessages == null || friendMessages.size() == 0)
                            return;
                        ChatMsgEntity updateMsg = null;
                        for (ChatMsgEntity c : friendMessages) {
                            if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrint)) {
                                updateMsg = c;
                                break;
                            }
                        }
                        if (updateMsg != null) {
                            updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
                            updateMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());//设置本地uid
                            //更新消息
                            ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(getContext(), friendUIDForInit, updateMsg);
                        }
                    }
                };
                ChatDataHelper.addMsgItemToChat_TO_TEXT(getContext(), contacts.getUser_id(), chatMsgEntity.getText(), fingerPrint);
                break;
            case ChatMsgEntity.MsgType.toImage:
            case ChatMsgEntity.MsgType.comeImage:
                // Image and video copies get no observer, so this dialog never updates their send
                // status. The file name held in the message text is reused as the content for both
                // directions.
                ty = 1;
                ChatDataHelper.addMsgItemToChat_TO_IMAGE(getContext(), contacts.getUser_id(), chatMsgEntity.getText(), fingerPrint);
                break;
            case ChatMsgEntity.MsgType.toVideo:
            case ChatMsgEntity.MsgType.comeVideo:
                ty = 5;
                ChatDataHelper.addMsgItemToChat_TO_VIDEO(getContext(), contacts.getUser_id(), chatMsgEntity.getText(), fingerPrint);
                break;
        }
        // sucessObs is null here for every non-text type.
        MessageHelper.sendMessageAsync(getContext(), ty, contacts.getUser_id(), chatMsgEntity.getText(), fingerPrint, sucessObs);

    }

    /**
     * Optional; the confirm handler checks it for null before calling it.
     */
    public void setOnSureClickLisenter(OnSureClickLisenter onSureClickLisenter) {
        this.onSureClickLisenter = onSureClickLisenter;
    }

    public interface OnSureClickLisenter {
        void onSureClick();
    }
}
