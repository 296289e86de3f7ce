/*
 * Builds .mp4 names for recorded videos, reads a first frame and a duration from local paths or
 * remote URLs through MediaMetadataRetriever, builds a download URL, and uploads a saved video.
 * processVideoUpload finds the file in the send-video directory, rejects files over 100 MB, then
 * passes the file name, user uid, absolute path and upload URL to an async task. That task's
 * boolean outcome is routed to the caller's SendStatusSecondaryResult callbacks. Each retriever is
 * released in a finally block whether extraction succeeded or not.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendvideo;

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
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.network.http.HttpFileUploadHelper;

import java.io.File;
import java.util.HashMap;

public class SendVideoHelper
{
	private static final String TAG = SendVideoHelper.class.getSimpleName();
	
	// 发送时所允许的时间范围（单位：毫秒）
	public static final long MIN_DURATION_FOR_SEND = 1;
	/**
	 * 60000 ms is 60 seconds.
	 */
	public static final long MAX_DURATION_FOR_SEND = 60000;
	/**
	 * 3600000 ms is one hour.
	 */
	public static final long MAX_TIME_FOR_OLD_VOICE_FILE = 3600000;
	/**
	 * 临时语音留言文件的文件名前缀。
	 */
	public static final String TEMP_VOICE_FILE_NAME_PREFIX = "temp_";
	
	/**
	 * 生成一个多媒体消息文件的保存名。
	 * <p>
	 * <b>生成规则：</b>fileNameNoExt + ".mp4"。
	 * 
	 * @param fileNameNoExt 未加文件后缀的文件名
	 * @return 保存用文件名，参数为null时返回null
	 */
	public static String constructVoiceFileName(String fileNameNoExt)
	{
		if(fileNameNoExt == null)
		{
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}

		// For example "abc" becomes "abc.mp4".
		return fileNameNoExt+".mp4";
	}


	/**
	 * Prefixes the duration to the name, so 15000 and "abc" give "15000_abc.mp4"; a null name is
	 * logged and yields null whatever the duration.
	 */
	public static String constructVideoFileName(long duration,String fileNameNoExt)
	{
		if(fileNameNoExt == null)
		{
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}

		return String.valueOf(duration)+"_"+fileNameNoExt+".mp4";
	}

	/**
	 * Returns null if the source cannot be opened or no frame is found; media stays null only when
	 * the constructor itself threw, so release is skipped then.
	 */
	public static Bitmap getFirstFrameForVideo(String path){
		MediaMetadataRetriever media = null;
		Bitmap bitmap = null;
		try
		{
			media = new MediaMetadataRetriever();// 在该路径下提取视频
			media.setDataSource(path);

			// Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start of the
			// video.
			bitmap = media.getFrameAtTime(0,		// Time in us
					MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
		}
		catch(Exception e)
		{
			Log.w(TAG,"获取视频"+path+"的第一帧时出错了，原因："+e.getMessage(), e);
		}
		finally
		{
			if(media != null)
				releaseRetriever(media);
		}
		return bitmap;
	}

	/**
	 * Always returns a VideoInfo, never null; on failure it keeps whatever was set before the
	 * exception, so a readable frame with a bad duration yields a bitmap and duration 0.
	 */
	public static VideoInfo getFirstFrameAndDurationForVideo(String path){
		MediaMetadataRetriever media = null;
		Bitmap bitmap = null;
		VideoInfo videoInfo = new VideoInfo();
		try
		{
			media = new MediaMetadataRetriever();// 在该路径下提取视频
			media.setDataSource(path);

			bitmap = media.getFrameAtTime(0,		// Time in us
					MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
			videoInfo.setBitmap(bitmap);
			// The duration metadata is a string in milliseconds; a null or non-numeric value makes
			// Long.parseLong throw, which the catch below absorbs, leaving duration 0.
			videoInfo.setDuration(Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
		}
		catch(Exception e)
		{
			Log.w(TAG,"获取视频"+path+"的第一帧时出错了，原因："+e.getMessage(), e);
		}
		finally
		{
			if(media != null)
				releaseRetriever(media);
		}
		return videoInfo;
	}

	/**
	 * For network sources the two-argument setDataSource is used with an empty header map, and the
	 * no-argument getFrameAtTime lets the platform pick a representative frame rather than time 0.
	 */
	public static Bitmap getFirstFrameForVideoRemote(String videoUrl) {
		Log.d("getFirstFrame", "videoUrl:" + videoUrl);
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		Bitmap bitmap = null;
		try {
			media.setDataSource(videoUrl, new HashMap());
			bitmap = media.getFrameAtTime();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			releaseRetriever(media);
		}
		return bitmap;
	}

	/**
	 * Same as the local variant: the returned VideoInfo is never null and keeps bitmap null and
	 * duration 0 for any step that failed.
	 */
	public static VideoInfo getFirstFrameAndDurationForVideoRemote(String videoUrl) {
		Log.d("getFirstFrame", "videoUrl:" + videoUrl);
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		Bitmap bitmap = null;
		VideoInfo videoInfo = new VideoInfo();
		try {
			media.setDataSource(videoUrl, new HashMap());
			bitmap = media.getFrameAtTime();
			videoInfo.setBitmap(bitmap);
			videoInfo.setDuration(Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			releaseRetriever(media);
		}
		return videoInfo;
	}

	/**
	 * 获得视频文件的保存目录。
	 * 
	 * @return 视频文件的保存目录（以"/"结尾）或null（目录不可用时）
	 */
	public static String getSendVideoSavedDirHasSlash(Context context)
	{
		String dir = SendImageHelper.getSendVidSavedDir(context);
		// The trailing slash lets callers append a file name directly.
		return dir == null?null:dir+"/";
	}
	
	/**
	 * 获取指定文件的远程下载URL。
	 * 
	 * @param file_name 文件的名字
	 * @param needDump 是否需要做转储处理
	 * @return 下载URL，本地用户信息不存在时返回null
	 */
	public static String getVideoDownloadURL(Context context, String file_name, boolean needDump)
	{
		String fileURL = null;
		
		// 注意：请务必确保已经知道了本地用户在服务器上的user_uid（即已经成功登陆）
		if(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() != null)
		{
			// With needDump true the URL ends in "&need_dump=1", otherwise "&need_dump=0".
			fileURL = ImSingleInstance.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=voice_d&user_uid="
				+ ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid()
				+ "&file_name=" + file_name
				+ "&need_dump=" + (needDump?"1":"0");
		}
		
		return fileURL;
	}

	/**
	 * 上传视频文件。
	 * @param context
	 * @param voiceFileName 要上传的文件名（位于视频保存目录下）
	 * @param result 上传结果回调
	 */
	public static void processVideoUpload(Context context, String voiceFileName, ChatMsgEntity.SendStatusSecondaryResult result)
	{
		// processing is reported before any check, so the caller sees the in-progress state even
		// when the upload fails immediately.
		if(result!=null)
			result.processing();

		// 要上传的文件名为null？此处属于代码错误，此种情况应该在发送前就预先过滤掉
		if(voiceFileName == null)
		{
			Log.d(TAG, "【SendVoice】要上传的语音留言文件名居然是null!");
			if(result!=null)
				result.processFaild();
			return;
		}
		
		try
		{
			File fileOfVoice = new File(getSendVideoSavedDirHasSlash(context)+voiceFileName);

			if(fileOfVoice != null)
			{
				// 104857600 bytes is 100 × 1024 × 1024; if reading the length throws, the error is
				// only logged and the upload goes on.
				try
				{
					// 文件大小上限：100MB
					if(fileOfVoice.length() > 104857600L)
					{
						WidgetUtils.showToast(context, context.getString(R.string.chat_sendvideo_video_is_so_big), WidgetUtils.ToastType.WARN);

						Log.e(TAG, "【SendVoice】要发送的语音留言大小大于"+104857600L+"字节，上传（到服务端）没有继续！");
						if(result!=null)
							result.processFaild();
						return;
					}
				}
				catch (Exception e)
				{
					Log.e(TAG, "【SendVoice】尝试将音留言临时文件数据读取出来时出错了，"+e.getMessage()+"，上传将不能继续！", e);
				}
			}

			// step1. 获取本地用户的信息
			RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
			
			// 开始上传文件
			
			Log.d(TAG, "【SendVoice】========================filePath="+fileOfVoice.getAbsolutePath());
			
			// The server needs the local user's uid, so no upload starts without logged-in user
			// info.
			if(localUser != null)
			{
				// The context is cast to Activity for the task; a non-Activity context throws
				// ClassCastException, which the outer catch turns into processFaild. The four
				// execute arguments must stay in the order doInBackground reads them: file name,
				// uid, path, URL.
				new VoiceUploadAsync((Activity)context)
				{
					@Override
					protected void afterSucess()
					{
						Log.d(TAG, "【SendVoice】========================success");
						// 上传成功后的UI交互处理
						if(result!=null)
							result.processOk();
					}

					@Override
					protected void afterFaild()
					{
						Log.d(TAG, "【SendVoice】========================afterFaild");
						// 上传失败后的UI交互处理
						if(result!=null)
							result.processFaild();
					}
				}.execute(voiceFileName, localUser.getUser_uid()
						, fileOfVoice.getAbsolutePath()
						, ImSingleInstance.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT);		// 本action负责处理文件上传的服务器action
			}
			else
			{
				Log.d(TAG, "【SendVoice】========================no user");
				if(result!=null)
					result.processFaild();
			}
		}
		catch (Exception e)
		{
			if(result!=null)
				result.processFaild();
			Log.e(TAG, "【SendVoice】出错了。", e);
		}
	}

	/**
	 * Runs the HTTP upload off the UI thread and turns its boolean result into afterSucess or
	 * afterFaild, which the anonymous subclass maps to the caller's result callbacks.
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
			// Stays false when the argument count is not 4 or any argument is null, so those cases
			// end in afterFaild.
			Boolean result = false;

			// 必要的参数准备
			if(params != null && params.length == 4)
			{
				String fileName = (String)params[0];
				String localUserUid = (String)params[1];
				String filePath = (String)params[2];
				String serverURL = (String)params[3];
				
				// 必要的参数再次检查
				if(fileName == null || localUserUid == null || filePath == null || serverURL == null)
					Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数：fileName="+fileName+", localUserUid="+localUserUid+", filePath="+filePath+", serverURL="+serverURL);
				else
				{
					// 额外的参数（服务器端是需要的参数）
					HashMap<String, String> requestProperties = new HashMap<String, String>();
						// The server reads user_uid and file_name as extra request properties
						// alongside the file, with a 180 timeout passed to the upload call.
						requestProperties.put("user_uid", localUserUid);
						requestProperties.put("file_name", fileName);
					
					// 调用HTTP库执行文件上传（超时时间设置较长）
					result = HttpFileUploadHelper.uploadFile(filePath, fileName, serverURL, requestProperties, 180);
				}
			}
			else
				Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数个数："+(params!=null?params.length:0));
			
			return result;
		}

		@Override
		protected void onPostExecuteImpl(Object _result)
		{
			// A null result triggers neither callback, so the caller then receives no final
			// status.
			if(_result != null)
			{
				boolean result = (Boolean)_result;
				if(result)
					afterSucess();
				else
					afterFaild();
			}
		}
		
		/**
		 * 文件上传成功后的处理。本方法由子类实现。
		 */
		protected abstract void afterSucess();
		
		/**
		 * 文件上传失败后的处理。本方法由子类实现。
		 */
		protected abstract void afterFaild();
	}

	/**
	 * Holds a first-frame bitmap and a duration in milliseconds; unset fields stay null and 0.
	 */
	public static class VideoInfo{
		private Bitmap bitmap;
		private long duration;

		public Bitmap getBitmap() {
			return bitmap;
		}

		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public long getDuration() {
			return duration;
		}

		public void setDuration(long duration) {
			this.duration = duration;
		}
	}

	/** MediaMetadataRetriever.release declares IOException on newer platforms; a failed release is only logged. */
	private static void releaseRetriever(MediaMetadataRetriever media) {
		// Wrapping release keeps a failing release from replacing the value the caller is
		// returning.
		try {
			media.release();
		} catch (Exception e) {
			Log.w(TAG, e);
		}
	}
}
