/*
 * Checks a recorded video file, renames it after the MD5 of its contents, and then adds an
 * outgoing video message to the chat chosen by usedFor. doSend drives this path. First, beforeSend
 * rejects a file that is missing or larger than 100 MB. Then renameUseMD5 reads the whole file,
 * hashes it, renames it in the same directory and passes the new name to an Observer. doSend's
 * Observer stores that name in processedFileName, and doSendLogic then receives it. The callback
 * runs synchronously inside beforeSend, so the field is already set when beforeSend's result is
 * checked.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendvideo;

import android.content.Context;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.eva.epc.common.file.FileHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 视频发送过程的前进后辙
 */
public class SendVideoProcessor {
    private static final String TAG = SendVideoProcessor.class.getSimpleName();

    private Context context = null;
    private String tempVoicePath = null;
    private String friendUid = null;
    /**
     * Chooses the helper in doSendLogic: "0", "1" or "2"; any other value matches no branch, so no
     * message is added.
     */
    private String usedFor = "";
    private long duration = 0;

    private String processedFileName = null; // 文件名

    public SendVideoProcessor(Context context, String usedFor, String friendUid, String tempVoicePath, long duration) {
        this.context = context;
        this.usedFor = usedFor;//1:tochat,0:chat.2.group
        this.friendUid = friendUid;
        this.tempVoicePath = tempVoicePath;
        this.duration = duration;
    }


    public void doSend() {
        // The Observer receives only the renamed file's bare name, not its path. It is called only
        // when the rename succeeds, so processedFileName stays null on failure; in that case
        // beforeSend returns false and nothing is sent.
        boolean beforeSendOK = beforeSend(context, this.tempVoicePath, this.duration, 1L, new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                processedFileName = (String) arg;
            }
        });

        // 处理好了则立即开始发送
        if (beforeSendOK) {
            doSendLogic(context, friendUid, usedFor, processedFileName);
        }
    }

    /**
     * 处理发送逻辑
     */
    public static void doSendLogic(Context context, String to, String usedFor, String processedFileName) {
        Log.d("【SendVideo】", "to" + to + "===useFor==" + usedFor + "---------proce" + processedFileName);
        //来源时单聊,还是群聊还是临时聊天
        String fingerPring = Protocal.genFingerPrint();
        // The literal comes first in each comparison, so a null usedFor matches no branch instead
        // of throwing. "0" goes to ChatDataHelper, "1" to TChatDataHelper and "2" to
        // GChatDataHelper, each with the fingerprint generated just above.
        if (("0").equals(usedFor)) {
            ChatDataHelper.addMsgItemToChat_TO_VIDEO(context, to, processedFileName, fingerPring);
        } else if (("1").equals(usedFor)) {
            TChatDataHelper.addMsgItemToChat_TO_VIDEO(context, to, processedFileName, fingerPring);
        } else if (("2").equals(usedFor)) {
            GChatDataHelper.addMsgItemToChat_TO_VIDEO(context, to, processedFileName, fingerPring);
        }

    }


    /**
     * 发送视频文件之前的必要处理工作.
     * 本方法将对用于发送的视频文件进行校验以及命名以符合当前IM系统的规范。
     *
     * @param tempVoicePath 要发送的视频文件临时存储地址
     * @return 处理成功返回true，否则返回false表示处理过程中有错误或异常以致不能继续发送
     * @see #renameUseMD5(File, long, Observer)
     */
    public static boolean beforeSend(Context context, String tempVoicePath, long duration, long MIN_DURATION_FOR_SEND, Observer notifyObserverAfterSucess) {
        boolean sucess = false;

        try {
            File file = new File(tempVoicePath);
            // A missing file is reported with a toast and false before any size or rename work is
            // done.
            if (tempVoicePath == null || !file.exists()) {
                Log.w(TAG, "【SendVideo】" + "要发送的视频文件" + tempVoicePath + "不存在，本地发送没有继续！");
                WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_video_file_not_exists), WidgetUtils.ToastType.INFO);

                sucess = false;
            }
            //文件不能大于100M
            else if (file.length() > 104857600L) {
                // Reached when the file is larger than 104857600 bytes (100 × 1024 × 1024); a file
                // of exactly that size still passes.
                WidgetUtils.showToast(context, "文件不能大于100M！", WidgetUtils.ToastType.INFO);
                sucess = false;
            } else {
                boolean renameOk = renameUseMD5(file, duration, notifyObserverAfterSucess);
                if (renameOk) {
                    Log.d(TAG, "【SendVideo】" + "要发送的视频文件重命名完成.");
                    sucess = true;
                } else {
                    Log.e(TAG, "【SendVideo】" + "要发送的声音文件重命名失败！");
                    WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_rename_faild), WidgetUtils.ToastType.INFO);
                    sucess = false;
                }
            }
        } catch (Exception e2) {
            Log.e(TAG, "【SendVideo】声音文件发送前处理的过程中出错了！", e2);
            WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_send_faild), WidgetUtils.ToastType.INFO);
            sucess = false;
        }

        return sucess;
    }

    /**
     * 将发送的视频文件临时文件使用md5进行重命名。
     *
     * @param tempFileSavedPath             临时文件存放的路径
     * @param durationOfVoice               视频的时长
     * @param notifyObserverAfterSucess     命名结果通知观察者
     * @return 处理成功返回true，否则返回false表示处理过程中有错误或异常以致不能继续发送
     */
    public static boolean renameUseMD5(File tempFileSavedPath, long durationOfVoice, Observer notifyObserverAfterSucess) {
        boolean sucess = false;

        try {
            // The whole file is read into memory for hashing, so a file near the 100 MB limit can
            // raise OutOfMemoryError, which the catch below turns into false.
            byte[] originFileBuf = FileHelper.readFileWithBytes(tempFileSavedPath);
            if (originFileBuf == null) {
                sucess = false;
            } else {
                String fileMd5 = getTempFileMD5(originFileBuf);
                // A null digest skips the rename and leaves sucess false.
                if (fileMd5 != null) {
                    String fileNameUsedMd5 = SendVideoHelper.constructVideoFileName(durationOfVoice, fileMd5);
                    File fileAfterRename = null;
                    try {
                        fileAfterRename = new File(tempFileSavedPath.getParent() + "/" + fileNameUsedMd5);
                        boolean renamed = tempFileSavedPath.renameTo(fileAfterRename);
                        if (renamed && notifyObserverAfterSucess != null) {
                            // The Observable argument is null, so an observer can rely only on
                            // arg, which holds the file name without its directory.
                            notifyObserverAfterSucess.update(null, fileAfterRename.getName());
                        }
                        sucess = renamed;
                    } catch (Exception e) {
                        Log.e(TAG, "【SendVoice】将临时文件" + tempFileSavedPath + "重命名失败了，上传将不能继续！", e);
                        try {
                            //如果都失败了，将新的文件删除
                            fileAfterRename.delete();
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "【SendVoice】将声音文件数据读取到内存时内存溢出了，上传没有继续！", e);
        } catch (Exception e) {
            Log.e(TAG, "【SendVoice】尝试将声音临时文件数据读取出来时出错了，" + e.getMessage() + "，上传将不能继续！", e);
        }

        return sucess;
    }

    /**
     * Any exception from the digest call becomes null here, which renameUseMD5 treats as a
     * failure.
     */
    private static String getTempFileMD5(byte[] originFileBuf) {
        try {
            return FileHelper.getFileMD5(originFileBuf);
        } catch (Exception e2) {
            Log.w(TAG, "【SendVoice】计算MD5码时出错了，" + e2.getMessage(), e2);
            return null;
        }
    }
}
