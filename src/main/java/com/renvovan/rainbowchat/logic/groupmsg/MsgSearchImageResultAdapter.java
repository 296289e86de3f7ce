/*
 * Binds image and video messages into the search grid as thumbnails and opens each one full-screen
 * when tapped. Binding picks the thumbnail by message type and stores the message in a view tag,
 * which the click handler reads back to choose a local image file, an image download URL or the
 * video previewer. Helpers also format a seconds count as a clock string and fetch a remote
 * video's first frame and duration off the main thread, then refresh matching rows.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.common.utils.StringUtils;
import com.zentarel.GlideHelper;
import com.eva.android.IntentFactory;
import com.eva.android.widget.AsyncBitmapLoader;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.video.MMPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MsgSearchImageResultAdapter extends BaseRecyclerViewAdapter<ChatMsgEntity> {

    protected AsyncBitmapLoader asyncLoader = null;
    /**
     * Names of videos whose remote info is being fetched; a name is added before the fetch thread
     * starts and removed once the fetch returns.
     */
    private List<String> gettingVideoName = new ArrayList<>();

    public MsgSearchImageResultAdapter(RecyclerView recyclerView, List<ChatMsgEntity> mData) {
        super(recyclerView, mData);
        mDefaultItemLayoutId = R.layout.msg_search_image_video_list_item;
        // The loader is rooted at the sent-picture directory, the same directory the click handler
        // uses for local image paths.
        asyncLoader = new AsyncBitmapLoader(SendImageHelper.getSendPicSavedDirHasSlash(mContext));
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, final int position, final ChatMsgEntity model) {
        ImageView imageView = helper.getImageView(R.id.iv_image);
        setUpImage(model, helper, position);
        setUpOnClick(model, imageView);
    }

    private void setUpOnClick(ChatMsgEntity model, View view) {
        // The message is stored on the view under a resource id used only as a tag key, so the
        // listener reads the model bound to this view.
        view.setTag(R.string.alarms_list_view_net_faild_hint,model);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatMsgEntity entity = (ChatMsgEntity) view.getTag(R.string.alarms_list_view_net_faild_hint);
                // Outgoing images are opened from the local path, saved directory plus file name,
                // and only when the stored name is not null.
                if (entity.getMsgType() == ChatMsgEntity.MsgType.toImage){
                    String imageFileName = entity.getText();
                    if (imageFileName != null) {
                        ((Activity)mContext).startActivity(
                                IntentFactory.createImageViewActivityIntent_fromFile(mContext, SendImageHelper.getSendPicSavedDirHasSlash(mContext)+imageFileName));
                    }
                }
                else if(entity.getMsgType() == ChatMsgEntity.MsgType.comeImage){
                    String imageFileName = entity.getText();
                    if(imageFileName != null){
                        File theCachedImageFile = new File(SendImageHelper.getSendPicSavedDirHasSlash(mContext)+imageFileName);
                        // 该值存储的是文件名称，要先看它是否已经有对应的本地文件缓存存在（也就是说：该图片已经被下载到本地并被自动保存了？）
                        if (theCachedImageFile.exists()) {
                            // 有本地文件缓存？点击查看大限就直接将其作为源送给ImageViewActivity就行了哦
                            ((Activity)mContext).startActivity(
                                    IntentFactory.createImageViewActivityIntent_fromFile(mContext, theCachedImageFile.getAbsolutePath()));
                        }
                        else {
                            // 尚无本地文件缓存？就要就从网络在线获取了哦
                            ((Activity)mContext).startActivity(
                                    IntentFactory.createImageViewActivityIntent_fromUrl(mContext, SendImageHelper.getImageDownloadURL(mContext, imageFileName, true)
                                            , SendImageHelper.getSendPicSavedDir(mContext)));
                        }
                    }
                }else if(entity.getMsgType() == ChatMsgEntity.MsgType.toVideo) {
                    String videoFileName = entity.getText();
                    // Videos in either direction pass the stored text, a file name, directly to
                    // the previewer.
                    MMPreviewActivity.startActivity(mContext, videoFileName);
                }else if(entity.getMsgType() == ChatMsgEntity.MsgType.comeVideo) {
                    String videoFileName = entity.getText();
                    MMPreviewActivity.startActivity(mContext, videoFileName);
                }
            }
        });
    }

    private void setUpImage(ChatMsgEntity model, BaseViewHolderHelper helper, int position) {
        ImageView imageView = helper.getImageView(R.id.iv_image);
        String contentText = model.getText();// 图片类型但存的是文件名
        switch (model.getMsgType()) {
            case ChatMsgEntity.MsgType.toImage:
            case ChatMsgEntity.MsgType.comeImage:
                // Image messages hand their stored file name to GlideHelper to load a rounded
                // thumbnail.
                GlideHelper.loadRoundImageForImImg(mContext,contentText,imageView);
                break;
            case ChatMsgEntity.MsgType.toVideo:
            case ChatMsgEntity.MsgType.comeVideo:
                // Video rows hide the duration text, show the duration icon and use a fixed
                // placeholder drawable; other message types leave the views as they are.
                helper.getView(R.id.tv_duration).setVisibility(View.GONE);
                helper.getView(R.id.iv_icon_duration).setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.morenshipinxiao);
                break;
            default:
                break;
        }
    }

    /**
     * 获取的总秒数转换为时分秒
     */
    private String getTimeInFormat(long timeInSecond) {
        // Whole days are dropped first, so 90000 seconds formats like 3600. For example 3725 gives
        // hour 1, minute 2, second 5 and returns "01:02:05"; 45 gives "00:45".
        long timeInOneDay = timeInSecond % 86400;
        long hour = timeInOneDay / 3600;
        long timeInOneHour = timeInOneDay % 3600;
        long minute = timeInOneHour / 60;
        long second = timeInOneHour % 60;
        if (hour > 0) {
            return getTimeInFormatDouble(hour) + ":" + getTimeInFormatDouble(minute) + ":" + getTimeInFormatDouble(second);
        } else if (minute > 0) {
            return getTimeInFormatDouble(minute) + ":" + getTimeInFormatDouble(second);
        } else {
            return getTimeInFormatDouble(minute) + ":" + getTimeInFormatDouble(second);

        }
    }

    /**
     * 格式为00
     *
     * @param time 00 or 01 or 08
     */
    private String getTimeInFormatDouble(long time) {
        // Zero and 1 to 9 are padded to two digits; 10 and above, and any negative value, come
        // back as plain digits, so -3 gives "-3".
        if (time == 0) {
            return "00";
        } else if (time > 0 && time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * 从远程获取视频首帧和时长，并刷新对应的列表项
     */
    private void getRemoteVideoInfoAndRefresh(final String contentText, final int position) {
        gettingVideoName.add(contentText);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SendVideoHelper.VideoInfo videoInfo = SendVideoHelper.getFirstFrameAndDurationForVideoRemote(SendVideoHelper.getVideoDownloadURL(mContext, contentText, false));
                // The first frame is cached in the shared bitmap map under the video's file name,
                // then the name leaves the in-progress list.
                ChatDataHelper.mBitmapHashMap.put(contentText, videoInfo.getBitmap());
                gettingVideoName.remove(contentText);
                // Row updates must happen on the main thread, so they are posted to a handler on
                // the context's main looper.
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int size = mData.size();
                        for (int index = 0; index < size; index++) {
                            // Updates the row at the original position and every other row holding
                            // the same file name, so duplicates of one video all get the duration.
                            if (index == position || StringUtils.equals(mData.get(index).getText(), contentText)) {
                                mData.get(index).setDuration(videoInfo.getDuration());
                                notifyItemChanged(index);
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
