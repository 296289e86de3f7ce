/*
 * Names sent video files, grabs a preview frame from a local or remote video, builds the local
 * user's download URL, and uploads a saved video in the background. processVideoUpload turns the
 * name into a file under the send directory and checks its size. It reads the local user from the
 * IM client manager and hands the name, uid, absolute path and upload URL to VoiceUploadAsync.
 * That task posts them off the UI thread and maps the Boolean outcome onto the status callback,
 * which first gets processing() and then processOk() or processFaild(). Each frame grab releases
 * the MediaMetadataRetriever it created through releaseRetriever.
 */
package com.renvovan.rainbowchat.logic.chat_group.sendvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_group.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.network.http.HttpFileUploadHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 发视频消息相关的处理程序.
 *
 */
public class SendVideoHelper {
	private final static String TAG = SendVideoHelper.class.getSimpleName();
	
	/** 临时文件名前缀 */
	public final static String TEMP_VOICE_FILE_NAME_PREFIX = "temp_";
	/** 最大的可发送时长（单位：毫秒） */
	public final static long MAX_DURATION_FOR_SEND = 60 * 1000;
	/** 最小的可发送时长 */
	public final static long MIN_DURATION_FOR_SEND = 1;
	/** 缓存文件的过期时间（单位：毫秒） */
	public final static long MAX_TIME_FOR_OLD_VOICE_FILE = 60 * 60 * 1000;
	
	/**
	 * 根据给定的文件名，构造带后缀名的文件名称。
	 * @param fileNameNoExt 不包含后缀名的初步文件名
	 * @return 包含后缀名的文件名，参数为null时返回null
	 */
	public static String constructVoiceFileName(String fileNameNoExt) {
		// 把输入的“xxx”变成“xxx.mp4”
		if (fileNameNoExt == null) {
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}
		// For example "abc" becomes "abc.mp4"; the name is used unchanged, with no check for an
		// existing extension.
		return fileNameNoExt +".mp4";
	}

	/**
	 * 根据给定的时长和文件名，构造视频文件名称。
	 * @param duration 视频时长
	 * @param fileNameNoExt 不包含后缀名的初步文件名
	 * @return 包含后缀名的视频文件名，参数fileNameNoExt为null时返回null
	 */
	public static String constructVideoFileName(long duration,String fileNameNoExt) {
		// 把输入的“xxx”变成“时长_xxx.mp4”
		if (fileNameNoExt == null) {
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}
		// For example a duration of 15000 and "abc" give "15000_abc.mp4", so the duration can be
		// read back from the name.
		return duration+"_"+fileNameNoExt +".mp4";
	}
	/**取得视频第一帧bitmap
	 * @param videoPath 本地视频文件路径
	 * @return 第一帧图像，出错时返回null
	 */
	public static Bitmap getFirstFrameForVideo(String videoPath){
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = null;
		try {
			retriever = new MediaMetadataRetriever();
			retriever.setDataSource(videoPath);
			// OPTION_CLOSEST_SYNC returns the sync frame nearest to time 0, so the result is the
			// first key frame rather than a decoded exact frame.
			bitmap = retriever.getFrameAtTime(0,
					MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
		} catch (Exception e) {
			// Any failure, such as a missing file or unsupported format, leaves bitmap null for
			// the caller.
			Log.w(TAG, "获取视频"+videoPath+"的第一帧时出错了，原因：" + e.getMessage(), e);
		} finally {
			if (retriever != null) {
				releaseRetriever(retriever);
			}
		}
		return bitmap;
	}

	public static Bitmap getFirstFrameForVideoRemote(String videoUrl){
		Bitmap bitmap = null;
		Log.d("getFirstFrame","videoUrl:"+videoUrl);
		MediaMetadataRetriever retriever =	new MediaMetadataRetriever();
			try {
				// The URL-and-headers overload lets the retriever read a network source; an empty
				// map sends no extra headers.
				retriever.setDataSource(videoUrl, new HashMap<String, String>());
				// With no time argument the platform picks the frame, so it is not guaranteed to
				// be the first one.
				bitmap =  retriever.getFrameAtTime();
			} catch (Exception e) {
				// Errors are only printed, and null is returned.
				e.printStackTrace();
			} finally {
				releaseRetriever(retriever);
			}
		return bitmap;
	}
	
	/**
	 * 获取发送视频文件保存的目录（以“/”结尾）。
	 *
	 * @param context 上下文对象
	 * @return 发送视频文件保存的目录，取不到时返回null
	 */
	public static String getSendVideoSavedDirHasSlash(Context context) {
		String dir = SendImageHelper.getSendVidSavedDir(context);
		// For example "/x/video" becomes "/x/video/"; a null directory stays null so callers can
		// detect it.
		return dir == null ? null:dir + "/";
	}
	
	public static String getVideoDownloadURL(Context context, String file_name, boolean needDump) {
		String fileURL = null;
				
		// The URL is built only when a local user is logged in; otherwise null is returned.
		// needDump true adds "need_dump=1", false adds "need_dump=0".
		if(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() != null)
			fileURL = ImSingleInstance.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=voice_d&user_uid="
				+ ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid()
				+ "&file_name=" + file_name
				+ "&need_dump=" + (needDump?"1":"0");
		
		return fileURL;
	}

	/**
	 * 处理视频文件的上传过程。
	 * 
	 * @param context 上下文参数
	 * @param voiceFileName 要上传的文件名
	 * @param result 上传过程中的状态回调
	 */
	public static void processVideoUpload(Context context, String voiceFileName, ChatMsgEntity.SendStatusSecondaryResult result)
	{
		// 发送前状态更新为“正在处理”状态
		if(result != null)
			result.processing();
		
		// null检查
		if(voiceFileName == null)
		{
			Log.d(TAG, "【SendVoice】要上传的语音留言文件名居然是null!");
			if(result != null)
				result.processFaild();
		}
		// 发起本地文件上传
		else
		{
			// Any exception from here on is caught below and reported as failure.
			try
			{
				// 准备要上传的文件对象
				File fileOfVoice = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(context) + voiceFileName);
				
				/*************************** 以下是对上传的文件做的简单检查（检查文件大小是否超限）
				 * STRAT====================================================================
				 */
				if(fileOfVoice != null)
				{
					try
					{
						// 104857600 bytes is 100 × 1024 × 1024, so a file of exactly 100 MiB still
						// passes.
						long fileSize = fileOfVoice.length();
						
						// 超过最大限制100M的，提示并不能上传
                        if(fileSize > 104857600L)
                        {
							WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_is_so_big), WidgetUtils.ToastType.WARN);
							Log.e(TAG, "【SendVoice】要发送的语音留言大小大于"+104857600L
									+ "字节，上传（到服务端）没有继续！");
							
							// 状态更新为“失败”
        		          	if(result != null)
        		          		result.processFaild();
        		          	
        		          	// Returning here keeps the failure callback to one call and stops the
        		          	// upload from starting.
        		          	return;
						}
					}
					catch(Exception e)
					{
						// A failure while reading the size is only logged; the upload still goes
						// ahead.
						Log.e(TAG, "【SendVoice】尝试将音留言临时文件数据读取出来时出错了，" + e.getMessage() + "，上传将不能继续！", e);
					}
				}
				
				/*************************** 以下是对上传的文件做的简单检查（检查文件大小是否超限）
				 * END====================================================================
				 */

				// 准备本地请求Url链接所需参数
				RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
				
				// 发起异步上传文件流（通过http协议）
				Log.d(TAG, "【SendVoice】========================filePath="+fileOfVoice.getAbsolutePath());
				// Without a local user there is no uid to send, so failure is reported and nothing
				// is uploaded.
				if(localUser == null)
				{
					Log.d(TAG, "【SendVoice】========================no user");
					if(result != null)
						result.processFaild();
				}
				else{
					// The cast needs an Activity context; any other Context throws here and the
					// outer catch reports failure. The four execute arguments must stay in the
					// order doInBackground reads them: name, uid, path, URL.
					new VoiceUploadAsync((Activity) context)
					{
						@Override
						protected void afterSucess()
						{
							Log.d(TAG, "【SendVoice】========================success");
							// 状态更新为“成功”
		          			if(result != null)
		          				result.processOk();
						}
						@Override
						protected void afterFaild()
						{
							Log.d(TAG, "【SendVoice】========================afterFaild");
							// 状态更新为“失败”
		          			if(result != null)
		          				result.processFaild();
						}
					}.execute(voiceFileName, localUser.getUser_uid(), fileOfVoice.getAbsolutePath(), 
							ImSingleInstance.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT);
				}
			}
	
			catch(Exception e)
			{
				// 状态更新为“失败”
  			  	if(result != null)
  			  		result.processFaild();
  			  	
		  		// Covers failures in building the file, reading the user and starting the task.
		  		Log.e(TAG, "【SendVoice】出错了。", e);
			}
		}
	}
	
	/**
	 * 异步上传文件的任务。
	 */
	private static abstract class VoiceUploadAsync extends DataLoadingAsyncTask<Object, Integer, Boolean>
	{
		public VoiceUploadAsync(Activity parentActivity)
		{
			super(parentActivity, false);
		}
		
		@Override
		protected Boolean doInBackground(Object... params)
		{
			boolean result = false;
			
			// Anything other than exactly four parameters leaves the result false, so afterFaild
			// runs.
			if(params != null && params.length == 4)
			{
				String fileName = (String)params[0];
				String localUserUid = (String)params[1];
				String filePath = (String)params[2];
				String serverURL = (String)params[3];
				
				if(fileName != null && localUserUid != null && filePath != null && serverURL != null)
				{
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("user_uid", localUserUid);
					map.put("file_name", fileName);
				    // The uid and file name go as form fields alongside the file; the Boolean
				    // result decides which callback fires.
				    result = HttpFileUploadHelper.uploadFile(filePath, fileName, serverURL, map, 3 * 60);
				}
				else
					Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数：fileName=" + fileName + ", localUserUid=" + localUserUid+", filePath="+filePath+", serverURL="+serverURL);
			}
			else
				Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数个数：" + (params != null ? params.length:0));
			
			return result;
		}

		@Override
		protected void onPostExecuteImpl(Object _result)
		{
			// A null result fires neither callback, so the status stays at processing.
			if(_result != null)
			{
				boolean result = (Boolean)_result;

		  		if(result)
		  			afterSucess();
		  		else
		  			afterFaild();
			}
		}
		
		protected abstract void afterSucess();
		protected abstract void afterFaild();
	}
	


	/** MediaMetadataRetriever.release declares IOException on newer platforms; a failed release is only logged. */
	private static void releaseRetriever(MediaMetadataRetriever retriever) {
		try {
			retriever.release();
		} catch (Exception e) {
			Log.w(TAG, e);
		}
	}
}
