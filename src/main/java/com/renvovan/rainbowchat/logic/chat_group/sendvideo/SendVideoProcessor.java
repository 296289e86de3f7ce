/*
 * Prepares a recorded video for sending and then adds it to the chat as an outgoing video message.
 * doSend calls beforeSend, which checks that the file exists and is at most 100 MiB. renameUseMD5
 * then reads the whole file, hashes it and renames it in place to "<duration>_<md5>.mp4", passing
 * the new name to an Observer. doSend's observer stores that name in processedFileName, which
 * doSendLogic passes on with a fresh fingerprint. Each failure makes beforeSend return false, so
 * nothing is added to the chat.
 */
package com.renvovan.rainbowchat.logic.chat_group.sendvideo;

import android.content.Context;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.eva.epc.common.file.FileHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 视频消息发送专用处理类.
 *
 */
public class SendVideoProcessor {
	private final static String TAG = SendVideoProcessor.class.getSimpleName();

	private Context context = null;
	private String tempVoicePath = null;
	private String friendUid = null;
	/**
	 * Becomes the prefix of the renamed file.
	 */
	private long duration = 0;

	/**
	 * Set only by the observer in doSend; it stays null until a rename succeeds.
	 */
	private String processedFileName = null;
	
	/**
	 * 构造方法。
	 *
	 * @param context 上下文对象
	 * @param friendUid 发送到的目标uid
	 * @param tempVoicePath 要发送的临时视频文件
	 * @param duration 视频时长
	 */
    public  SendVideoProcessor(Context context, String friendUid, String tempVoicePath, long duration) {
		super();
		this.context = context;
		this.friendUid = friendUid;
		this.tempVoicePath = tempVoicePath;
		this.duration = duration;
	}
	
	/**
	 * 视频消息发送处理逻辑开始.
	 */
	public void doSend(){
		// 先经过发送前处理，如处理成功才进行真正的发送动作哟
		boolean beforeSendOK = beforeSend(context, tempVoicePath, duration, 1, new Observer() {
			// renameUseMD5 calls update synchronously before beforeSend returns, so
			// processedFileName is already set when doSendLogic reads it.
			@Override
			public void update(Observable observable, Object data) {
				// 重命名成功后取得文件名
				processedFileName = (String)data;
			}
		});
		// 处理真正的消息发送动作
		if(beforeSendOK)
			doSendLogic(this.context, this.friendUid, processedFileName);
	}
	
	/**
	 * Each call generates a new fingerprint and hands it, the target uid and the file name to
	 * GChatDataHelper; the file itself is not touched here.
	 */
	public static void doSendLogic(Context context, String to, String processedFileName){
		Log.d("【SendVideo】", "to"+to+"---------proce"+processedFileName);
		String fingerPring = Protocal.genFingerPrint();
		// 把消息以本地UI消息气泡的形式展示出来
		GChatDataHelper.addMsgItemToChat_TO_VIDEO(context, to
				, processedFileName, fingerPring);
	}
	
	
	
	/**
	 * 发送前处理，如文件大小检查、重命名等处理工作.
	 * 
	 * @param context 上下文对象
	 * @param tempVoicePath 要发送的临时视频文件（全路径）
	 * @param duration 视频时长
	 * @param MIN_DURATION_FOR_SEND 最小的允许发送时长（本方法中未使用）
	 * @param notifyObserverAfterSucess 文件重命名成功后需要通知的观察者（如果为null则不通知）
	 * @return true表示发送前处理成功，否则false
	 */
	public static boolean beforeSend(Context context, String tempVoicePath, long duration, long MIN_DURATION_FOR_SEND, Observer notifyObserverAfterSucess)
	{
		boolean sucess = false;
		
		try
		{
			// new File(null) throws NullPointerException before the null test, and the catch below
			// turns that into a failure toast.
			File file = new File(tempVoicePath);
			if(tempVoicePath != null && file.exists())
			{
				/*************************** 以下是对上传的文件做的简单检查（检查文件大小是否超限）
				 * STRAT====================================================================
				 */
				
				// 超过最大限制100M的，提示并不能上传
                if(file.length() > 104857600L)
                {
					WidgetUtils.showToast(context, "文件不能大于100M！", WidgetUtils.ToastType.INFO);
					// For example 104857601 bytes is rejected and false is returned without
					// renaming.
					return sucess;
				}
				
				/*************************** 以下是对上传的文件做的简单检查（检查文件大小是否超限）
				 * END====================================================================
				 */
				
				// 使用文件的MD5码对文件重命名
				boolean renameOk = renameUseMD5(file, duration, notifyObserverAfterSucess);
				// The observer travels into the rename so the new name reaches the caller only on
				// success.
				if(renameOk)
				{
					Log.d(TAG, "【SendVideo】要发送的视频文件重命名完成.");
					
					sucess = true;
				}
				else
				{
					Log.e(TAG, "【SendVideo】要发送的声音文件重命名失败！");
					// 提示用户并记录日志
					WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_rename_faild), WidgetUtils.ToastType.INFO);
				}
			}
			else
			{
				Log.w(TAG, "【SendVideo】要发送的视频文件" + tempVoicePath + "不存在，本地发送没有继续！");
				// 提示用户并记录日志
				WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_video_file_not_exists), WidgetUtils.ToastType.INFO);
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "【SendVideo】声音文件发送前处理的过程中出错了！", e);
			// 提示用户并记录日志
			WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_send_faild), WidgetUtils.ToastType.INFO);
		}
		
		return sucess;
	}	
	
	/**
	 * 基于文件的MD5码对临时文件重命名的处理方法。
	 *
	 * @param tempFileSavedPath 要重命名的临时文件
	 * @param durationOfVoice 时长（用于构造新文件名）
	 * @param notifyObserverAfterSucess 文件重命名成功后需要通知的观察者（如果为null则不通知）
	 * @return true表示处理成功，否则false
	 */
	public static boolean renameUseMD5(File tempFileSavedPath, long durationOfVoice, Observer notifyObserverAfterSucess)
	{
		boolean sucess = false;
		
		try
		{
			// The whole file is read into memory to hash it; a large file can raise
			// OutOfMemoryError, which is caught below.
			byte[] fileData = FileHelper.readFileWithBytes(tempFileSavedPath);
			if (fileData != null)
			{
				String fileMd5 = getTempFileMD5(fileData);
				if(fileMd5 != null)
				{
					// 重命名的文件名基于MD5码
					String fileNameUsedMd5 = SendVideoHelper.constructVideoFileName(durationOfVoice, fileMd5);
					File fileAfterRename = null;
					try
					{
						// The new file stays in the same directory, e.g. parent "/v" and duration
						// 8000 give "/v/8000_<md5>.mp4".
						fileAfterRename = new File(tempFileSavedPath.getParent() + "/" + fileNameUsedMd5);
						// A failed rename returns false without notifying the observer.
						if(!tempFileSavedPath.renameTo(fileAfterRename))
							return sucess;
						// 重命名后通知观察者
						if (notifyObserverAfterSucess != null)
							notifyObserverAfterSucess.update(null, fileAfterRename.getName());
						
						sucess = true;
					}
					catch (Exception e)
					{
						Log.e(TAG, "【SendVoice】将临时文件" + tempFileSavedPath + "重命名失败了，上传将不能继续！", e);
						// 处理失败时尝试删除目标文件
						try{ fileAfterRename.delete();}catch(Exception eee){}
					}
				}
			}
		}
		catch (OutOfMemoryError e)
		{
			Log.e(TAG, "【SendVoice】将声音文件数据读取到内存时内存溢出了，上传没有继续！", e);
		}
		catch (Exception e)
		{
			Log.e(TAG, "【SendVoice】尝试将声音临时文件数据读取出来时出错了，" + e.getMessage() + "，上传将不能继续！", e);
		}
		
		return sucess;
	}
	
	/**
	 * Returns null on any exception, which renameUseMD5 treats as a failed rename.
	 */
	private static String getTempFileMD5(byte[] fileData){
		String fileMD5 = null;
	  	try{
			fileMD5 = FileHelper.getFileMD5(fileData);
		}
		catch(Exception e){
			Log.w(TAG, "【SendVoice】计算MD5码时出错了，" + e.getMessage(), e);
		}
		return fileMD5;
	}
}
