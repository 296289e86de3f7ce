/*
 * Builds names, paths and download links for voice files, and uploads a recorded file to the
 * server. Message file names take the form durationMs_md5.amr, so getDurationFromVoiceFileName can
 * read the length back from the part before the first underscore. processVoiceUpload checks the
 * name, the storage directory, the file size and the logged-in user in turn, then runs
 * VoiceUploadAsync with four positional parameters: name, user uid, full path and server URL. The
 * task's afterSucess and afterFaild are mapped onto the caller's processOk and processFaild
 * callbacks.
 */
package com.renvovan.rainbowchat.logic.chat_group.sendvoice;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.profile.voice.UploadPVoiceHelper;
import com.renvovan.rainbowchat.network.http.HttpFileUploadHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 发送语音消息小工具。
 */
public class SendVoiceHelper
{
	private final static String TAG = SendVoiceHelper.class.getSimpleName();
	
	// 最小录音时长（秒）
	public final static long MIN_DURATION_FOR_SEND = 1L;
	// 最大录音时长（毫秒）
	public final static long MAX_DURATION_FOR_SEND = 60 * 1000L;
	// 旧语音文件的时间阈值（毫秒）
	public final static long MAX_TIME_FOR_OLD_VOICE_FILE = 60 * 60 * 1000L;
	// 本地临时语音文件名前缀
	public final static String TEMP_VOICE_FILE_NAME_PREFIX = "temp_";
	
	/**
	 * 构造得到标准的语音消息文件名，格式为：MD5.amr。
	 * 
	 * 本方法将用于得到待发送消息的语音文件名（不携带路径信息的文件名哟）。
	 * 
	 * @param fileNameNoExt 不带文件后缀名的语音文件名
	 * @return null表示参数不合法，否则返回标准的语音消息文件名字符串
	 * @see SendVoiceHelper#constructVoiceFileName(long, String)
	 */
	public static String constructVoiceFileName(String fileNameNoExt)
	{
		String fileName = null;
		
		// A null base name gives a null result instead of the string "null.amr".
		if(fileNameNoExt == null)
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
		else
		{
			fileName = fileNameNoExt + ".amr";
		}
		
		return fileName;
	}
	
	/**
	 * 由语音消息长度和不带后缀名的md5字符串构造得到标准的语音消息文件名，格式为：时长(毫秒)_MD5.amr。
	 * 
	 * 本方法将用于得到待发送消息的语音文件名（不携带路径信息的文件名哟）。
	 * 
	 * @param durationOfVoice 语音消息的长度
	 * @param fileNameNoExt 不带文件后缀名的语音文件名
	 * @return null表示参数不合法，否则返回标准的语音消息文件名字符串
	 */
	public static String constructVoiceFileName(long durationOfVoice, String fileNameNoExt)
	{
		String fileName = null;
		
		if(fileNameNoExt == null)
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
		else
		{
			// 语音文件名样式为：时长_MD5.amr，以便从文件名中取出时长
			fileName = String.valueOf(durationOfVoice) + "_" + fileNameNoExt + ".amr";
		}
		
		return fileName;
	}
	
	/**
	 * 从传入的语音文件名中获取该语音消息的时长。
	 * 
	 * @param voiceFileName 语音消息文件名，格式为：时长(毫秒)_MD5.后缀名
	 * @return 时长（秒），无法解析时为0
	 */
	public static int getDurationFromVoiceFileName(String voiceFileName)
	{
		int duration = 0;
		
		// A name without an underscore, or with a non-numeric prefix that makes parseLong throw,
		// yields 0.
		if(voiceFileName != null && voiceFileName.contains("_"))
		{
			// Only the text before the first underscore is taken, so the md5 part may contain more
			// underscores.
			String durationStr = voiceFileName.substring(0, voiceFileName.indexOf("_"));
			
			try
			{
				// 先解析为long类型的毫秒数，再转为int类型的秒数
				duration = (int) (Long.parseLong(durationStr)/1000);
			}
			catch (Exception e)
			{;}
		}
		
		return duration;
	}
	
	/**
	 * 获得本地保存语音消息文件的绝对路径（带最后一个/哦）。
	 * 
	 * @return 语音消息本地保存路径（尾部带/），不可用时为null
	 */
	public static String getSendVoiceSavedDirHasSlash(Context context)
	{
		String p = getSendVoiceSavedDir(context);
		// The null from getSendVoiceSavedDir is passed on, so callers must check it before
		// concatenating a file name.
		if(p == null)
			return null;
		else
			return p + "/";
	}
	
	/**
	 * 获得本地保存语音消息文件的绝对路径（不带最后一个/哦）。
	 * 
	 * @param context
	 * @return 语音消息本地保存路径（尾部不带/），外部存储不可用时为null
	 */
	public static String getSendVoiceSavedDir(Context context)
	{
		String path = null;
		
		File tempPath = Environment.getExternalStorageDirectory();
		// Null is returned when the external storage root is absent or does not exist.
		if(tempPath != null && tempPath.exists())
		{
			path = tempPath.getAbsolutePath() + "/.rainbowchatx_std/voice";
		}
		
		return path;
	}

	/**
	 * 可供各发送语音线程调用的用户语音发送动作抽象封装。
	 * <p>
	 * 本方法采用异步线程的方式进行，结果通过noitfyAfterCalled参数通知。
	 * 
	 * @param context
	 * @param fileName 语音文件名（不含路径）
	 * @param noitfyAfterCalled 处理状态的回调，可为null
	 * @param usedForUploadProfilePVoice true表示上传个人介绍语音，否则为语音消息
	 */
	public static void processVoiceUpload(Context context, String fileName
			, ChatMsgEntity.SendStatusSecondaryResult noitfyAfterCalled, boolean usedForUploadProfilePVoice)
	{
		// processing is reported before any validation, so even a call rejected at once sees
		// processing followed by processFaild.
		if(noitfyAfterCalled != null)
			noitfyAfterCalled.processing();
		
		// 语音留言文件名不允许为null
		if(fileName == null)
		{
			Log.d(TAG, "【SendVoice】要上传的语音留言文件名居然是null!");
			
			if(noitfyAfterCalled != null)
				noitfyAfterCalled.processFaild();		
		}
		else
		{
			try
			{
				// Profile voice files and chat voice files live in different directories, so the
				// flag chooses the matching helper.
				String dirOfVoice = usedForUploadProfilePVoice ? UploadPVoiceHelper.getSendVoiceSavedDirHasSlash(context)
						: SendVoiceHelper.getSendVoiceSavedDirHasSlash(context);
				if(dirOfVoice == null)
				{
					Log.e(TAG, "【SendVoice】"+"语音文件保存目录不可用，上传没有继续！");
					if(noitfyAfterCalled != null)
						noitfyAfterCalled.processFaild();
					return;
				}
				File fileOfVoice = new File(dirOfVoice + fileName);
				
				if(fileOfVoice != null)
				{
					try
					{
						long size = fileOfVoice.length();
						// The limit is 1048576 bytes (1 MiB). File.length returns 0 for a missing
						// file, so a missing file is not rejected here.
						if(size > 1048576L)
						{
							WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_is_so_big), WidgetUtils.ToastType.WARN);
							Log.e(TAG, "【SendVoice】要发送的语音留言大小大于" + 1048576L
								+ "字节，上传（到服务端）没有继续！");
							
							if(noitfyAfterCalled != null)
								noitfyAfterCalled.processFaild();
							
							return;
						}
					}
					catch(Exception e)
					{
						// A failure while reading the size is only logged, and the upload still
						// goes ahead.
						Log.e(TAG, "【SendVoice】尝试将音留言临时文件数据读取出来时出错了，" + e.getMessage() + "，上传将不能继续！", e);
					}
				}

				// 本地当前用户的登录信息
				RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
				
				Log.d(TAG, "【SendVoice】========================filePath="+fileOfVoice.getAbsolutePath());
				
				if(localUser != null)
				{
					// The context is cast to Activity, so passing a non-Activity context throws
					// and ends in the outer catch, which reports failure.
					new VoiceUploadAsync((Activity)context)
					{
						@Override
						protected void afterSucess()
						{
							if(noitfyAfterCalled != null)
								noitfyAfterCalled.processOk();
						}

						@Override
						protected void afterFaild()
						{
							if(noitfyAfterCalled != null)
								noitfyAfterCalled.processFaild();
						}
					}.execute(fileName, localUser.getUser_uid(), fileOfVoice.getAbsolutePath(),
							usedForUploadProfilePVoice ? ImSingleInstance.MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT : ImSingleInstance.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT);
				}
				else if(noitfyAfterCalled != null)
					noitfyAfterCalled.processFaild();
			}
			catch (Exception e)
			{
				if(noitfyAfterCalled != null)
					noitfyAfterCalled.processFaild();
				
				Log.e(TAG, "【SendVoice】出错了。", e);
			}
		}
	}

	/**
	 * 构造得到下载语音消息对应的语音文件用的链接。
	 * 
	 * @param context
	 * @param fileName 语音文件名
	 * @param needDump 是否需要dump
	 * @return 下载链接，本地用户未登录时为null
	 */
	public static String getVoiceDownloadURL(Context context, String fileName, boolean needDump)
	{
		String voiceURL = null;

		// 本地当前用户的登录信息
		RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		
		if(localUser != null)
		{
			// The link is null when no local user is logged in. need_dump is sent as "1" or "0".
			voiceURL = ImSingleInstance.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT
				+ "?action=voice_d"
				+ "&user_uid=" + localUser.getUser_uid()
				+ "&file_name=" + fileName
				+ "&need_dump=" + (needDump ? "1" : "0")
				;
		}
		
		return voiceURL;
	}
	
	/**
	 * 使用AsyncTask方式的上传操作发送器。
	 */
	private abstract static class VoiceUploadAsync extends DataLoadingAsyncTask<Object, Integer, Boolean>
	{
		public VoiceUploadAsync(Activity parentActivity)
		{
			super(parentActivity, false);
		}
		
		@Override
		protected Boolean doInBackground(Object... params)
		{
			Boolean r = false;
			
			// 参数验证 
			if(params == null || params.length != 4)
			{
				Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数个数："+(params != null ? params.length : 0));
			}
			else
			{
				// 传入的参数
				String fileName = (String)params[0];					// 文件名
				String localUserUid = (String)params[1];				// 本地用户uid
				String filePath = (String)params[2];					// 文件全路径名字
				String serverURL = (String)params[3];					// 服务端接口的url地址

				// A null in any parameter skips the upload, so the result stays false.
				if(fileName == null || localUserUid == null || filePath == null || serverURL == null)
				{
					Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数：fileName="+fileName
							+", localUserUid="+localUserUid+", filePath="+filePath+", serverURL="+serverURL);
				}
				else
				{
					// 传到HttpFileUploadHelper中去处理
					HashMap<String, String> _requestProperties = new HashMap<String, String>();
					// The uid and file name go to HttpFileUploadHelper as request properties
					// beside the file content.
					_requestProperties.put("user_uid", localUserUid);
					_requestProperties.put("file_name", fileName);

					r = HttpFileUploadHelper.uploadFile(filePath, fileName, serverURL, _requestProperties);
				}
			}
			
			return r;
		}

		/**
		 * 成功动作实现。
		 */
		protected abstract void afterSucess();
		
		/**
		 * 错误时动作实现。
		 */
		protected abstract void afterFaild();
		
		@Override
		protected void onPostExecuteImpl(Object _result)
		{
			// A null result calls neither callback, so the caller gets no final notification.
			if(_result != null)
			{
				Boolean result = (Boolean)_result;
				// 语音留言上传成功了
				if(result)
				{
					afterSucess();
				}
				// 语音留言上传失败了
				else
				{
					afterFaild();
				}
			}
		}
	}
}
