/*
 * Helpers for voice messages. They build and parse .amr file names that carry the recording length
 * in milliseconds, find the local voice directory on external storage, build the download URL and
 * upload a recorded file. processVoiceUpload reports progress through a
 * ChatMsgEntity.SendStatusSecondaryResult: it calls processing first, then processFaild on any
 * early rejection, or later processOk or processFaild from the upload task. The upload itself runs
 * in VoiceUploadAsync, which reads its four execute arguments by position, so their order must
 * match doInBackground.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendvoice;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.profile.voice.UploadPVoiceHelper;
import com.renvovan.rainbowchat.network.http.HttpFileUploadHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 语音留言的辅助类。
 */
public class SendVoiceHelper
{
	private static final String TAG = SendVoiceHelper.class.getSimpleName();
	
	/**
	 * 语音消息录制功能的最短录制时长（毫秒）.
	 */
	public static final long MIN_DURATION_FOR_SEND = 1;
	
	/**
	 * 最大声音录制时长（毫秒），超过这个时长时将自动停止录音并存储本地，表示可以确定发送语音消息了.
	 */
	public static final long MAX_DURATION_FOR_SEND = 60000;

	/**
	 * 临时文件目录下面的声音临时文件大于这个时间时，将清除之（单位：毫秒）.
	 */
	public static final long MAX_TIME_FOR_OLD_VOICE_FILE = 1*60*60*1000;

	/**
	 * 发送声音语音时录制产生的临时文件的名字前缀.
	 */
	public static final String TEMP_VOICE_FILE_NAME_PREFIX = "temp_";

	/**
	 * 构建一个根据文件名（使用md5计算后）的语音文件名字符串（带后缀名）.
	 * 
	 * @param fileNameNoExt
	 *            必须是计算md5后的文件名（不含后缀）。
	 */
	public static String constructVoiceFileName(String fileNameNoExt)
	{
		// A null name returns null rather than producing the string "null.amr".
		if (fileNameNoExt == null)
		{
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}
		
		return fileNameNoExt +".amr";
	}

	/**
	 * 构建一个根据文件名（使用md5计算后）的语音文件名字符串（带后缀名). <br>
	 * 将附加语音文件时长（毫秒）信息——此时长用于客户端显示之用。
	 * 
	 * @param durationInMS
	 *            语音文件录制时长（毫秒）。
	 * @param fileNameNoExt
	 *            必须是计算md5后的文件名（不含后缀）。
	 */
	public static String constructVoiceFileName(long durationInMS,String fileNameNoExt)
	{
		if (fileNameNoExt == null)
		{
			Log.w(TAG, "无效的参数：fileNameNoExt == null!");
			return null;
		}
		
		// For example, 2000 and a digest d give "2000_d.amr"; getDurationFromVoiceFileName reads
		// the part before the first underscore back out.
		return String.valueOf(durationInMS) + "_" + fileNameNoExt+".amr";
	}

	/**
	 * 从构建过的语音文件名字符串中解析和提取出时长（秒）.
	 *
	 * @param voiceFileName 在构建的时当附加上时长信息的语音文件名，格式应是类似于 “毫秒级的长整型_使用md5后计算后的语音文件名”. 形如：“2000_c019e26d911f87a77d480d5023c672ac.amr”
	 * @return 解析出的时长（秒），如果解析出错则时长为零
	 * @see #constructVoiceFileName(long, String)
	 */
	public static int getDurationFromVoiceFileName(String voiceFileName){
		int duration = 0;

		if(voiceFileName != null && voiceFileName.contains("_")){
			// Only the text before the first underscore is used, so the rest of the name may
			// contain more underscores; a name with no underscore keeps duration 0.
			String durationStr = voiceFileName.substring(0, voiceFileName.indexOf("_"));
			try{
				// Integer division truncates: 2000 ms gives 2 s and 1999 ms gives 1 s. A
				// non-numeric prefix throws, and duration stays 0.
				duration = (int)(Long.parseLong(durationStr)/1000L);
			}
			// 时长解析出错时保持为零
			catch(Exception e){
			}
		}

		return duration;
	}

	/**
	 * 获得声音文件保存的临时目录（带斜杠结尾）。
	 *
	 * @param context 上下文对象
	 * @return 以斜杠结尾的目录路径
	 */
	public static String getSendVoiceSavedDirHasSlash(Context context) {
		String savePath = getSendVoiceSavedDir(context);
		if(savePath == null){
			return null;
		}
		else{
			// A null directory stays null so callers can detect that external storage is
			// unavailable.
			return savePath + "/";
		}
	}

	/**
	 * 获得声音文件保存的临时目录（不带子目录）。
	 *
	 * @param context 上下文对象
	 * @return 不带子目录的存目录路径
	 */
	public static String getSendVoiceSavedDir(Context context) {
		String savePath = null;
		File sdCardBaseAbsDir = Environment.getExternalStorageDirectory();
		// Null is returned when external storage is absent. Otherwise the voice directory is a
		// fixed hidden path under it, which this method does not create.
		if (sdCardBaseAbsDir != null && sdCardBaseAbsDir.exists())
		{
			// "/sdcard"这种绝对路径形式是不规范的，在特定手机上无法存取
			String sdCardBaseAbsFullPath = sdCardBaseAbsDir.getAbsolutePath();
			Const _const = ImSingleInstance.getInstance(context)._const;
			savePath = sdCardBaseAbsFullPath + "/.rainbowchatx_std/voice";
		}
		return savePath;
	}
	
	/**
	 * 从HTTP服务器中下载语音文件的URL地址.
	 * 
	 * @param context 上下文对象
	 * @param file_name 语音文件名
	 * @param needDump 是否需要dump
	 * @return 声音文件的url地址
	 */
	public static String getVoiceDownloadURL(Context context
		, String file_name
		, boolean needDump)
	{
		String fileURL = null;
		
		// 获本地用户intent（即自已用户）
		RosterElementEntity localUserInfo = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// Without a local user there is no uid for the query, so the URL stays null; file_name is
		// appended exactly as given.
		if(localUserInfo != null)
		{
			// HTTP服务URL地址组成：基础url地址+相应参数
			fileURL = ImSingleInstance.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=voice_d"
						+ "&user_uid="+localUserInfo.getUser_uid()
						+ "&file_name="+file_name
						+ "&need_dump="+(needDump ? "1" : "0");
		}
		
		return fileURL;
	}


	/**
	 * 上传语音留言到HTTP服务器.
	 * @param context
	 * @param voiceFileName 要上传的语音文件名
	 * @param result
	 * @param usedForUploadProfilePVoice 语音文件用于哪种用途。true表示是上传“我的个人语音小秘书”的语音，否则表示是聊天用的语音文件
	 * @see VoiceUploadAsync#doInBackground(Object...)
	 */
	public static void processVoiceUpload(Context context, String voiceFileName, ChatMsgEntity.SendStatusSecondaryResult result, boolean usedForUploadProfilePVoice)
	{
		// processing() is reported before any check, so each failure path below calls processFaild
		// to close the status.
		if(result != null)
			result.processing();
		
		if(voiceFileName == null)
		{
			Log.d(TAG, "【SendVoice】"+"要上传的语音留言文件名居然是null!");
			if(result != null)
				result.processFaild();
		}
		else
		{
			try
			{
				// Profile voice files and chat voice files live in different directories, chosen
				// by the same flag that later chooses the upload URL.
				String dirOfVoice = usedForUploadProfilePVoice ? UploadPVoiceHelper.getSendVoiceSavedDirHasSlash(context) : getSendVoiceSavedDirHasSlash(context);
				if(dirOfVoice == null)
				{
					Log.e(TAG, "【SendVoice】"+"语音文件保存目录不可用，上传没有继续！");
					if(result != null)
						result.processFaild();
					return;
				}
				File fileOfVoice = new File(dirOfVoice + voiceFileName);
				
				if(fileOfVoice != null)
				{
					try
					{
						// 文件大小为NNN byte
						long fileLength = fileOfVoice.length();
						// 最大上传显示大小限制
						Const _const = ImSingleInstance.getInstance(context)._const;
						// The limit is 1048576 bytes (1024 × 1024). File.length() returns 0 for a
						// file that does not exist, so such a file passes this check.
						if(fileLength > 1048576L)
						{
							WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_is_so_big), WidgetUtils.ToastType.WARN);
							Log.e(TAG, "【SendVoice】"+"要发送的语音留言大小大于"+1048576L+"字节，上传（到服务端）没有继续！");
							if(result != null)
								result.processFaild();
							return;
						}
					}
					catch (Exception e2)
					{
						// A failure while checking the size is only logged, and the upload still
						// goes ahead.
						Log.e(TAG, "【SendVoice】尝试将音留言临时文件数据读取出来时出错了，"+e2.getMessage()+"，上传将不能继续！", e2);
					}
				}
				
				// The task below is built with (Activity) context, so a context that is not an
				// Activity throws ClassCastException, which the outer catch reports with
				// processFaild. A missing local user also ends in processFaild without starting a
				// task.
				RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
				
				Log.d(TAG, "【SendVoice】"+"========================filePath="+fileOfVoice.getAbsolutePath());
				
				// 启动异步线程去执行上传
				if(localUser != null)
					new VoiceUploadAsync((Activity)context)
					{
						@Override
						protected void afterSucess()
						{
							// 通知上传成功了哦
							if(result != null)
								result.processOk();
						}
						@Override
						protected void afterFaild()
						{
							// 通知上传失败了哦
							if(result != null)
								result.processFaild();
						}
					}.execute(  voiceFileName
							, localUser.getUser_uid()
							, fileOfVoice.getAbsolutePath()
							, usedForUploadProfilePVoice ? ImSingleInstance.MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT : ImSingleInstance.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT);
				else if(result != null)
					result.processFaild();
			}
			// 上传准备过程中的异常就不要再有后续工作要做了
			catch (Exception e)
			{
				if(result != null)
					result.processFaild();

				Log.e(TAG, "【SendVoice】出错了。", e);
			}
		}
	}

	/**
	 * 语音留言上传到HTTP服务器的异步实现类.
	 *
	 * @see #processVoiceUpload(Context context, String voiceFileName, ChatMsgEntity.SendStatusSecondaryResult result, boolean usedForUploadProfilePVoice)
	 */
	private static abstract class VoiceUploadAsync  extends DataLoadingAsyncTask<Object, Integer, Boolean>
	{
		public VoiceUploadAsync(Activity parentContext)
		{
			super(parentContext, false);
		}

		/**
		 * 上传声音文件到HTTP服务器实现.
		 *  
		 * @param objs
		 *            objs将是一个长度=4的Object对象数组（依次为）：
		 *            {String fileName, String localUserUid, String filePath, String serverURL}
		 */
		@Override
		protected Boolean doInBackground(Object... objs)
		{
			// Starts as false, so a wrong argument count or a null argument reports failure rather
			// than null.
			Boolean result = false;
			// 参数个数！
			if (objs != null && objs.length == 4)
			{
				String fileName = (String) objs[0];
				String localUserUid = (String) objs[1];
				String filePath = (String) objs[2];
				String serverURL = (String) objs[3];

				// 参数有效性检查
				if (fileName == null || localUserUid == null || filePath == null || serverURL == null)
				{
					 Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数：fileName="+fileName+", localUserUid="+localUserUid+", filePath="+filePath+", serverURL="+serverURL);
				}
				else
				{
					// 待增加到http请求字串中并要提交到服务端的属性Map
					HashMap<String, String> extraData = new HashMap<String, String>();
					// The uid and file name are added as extra fields sent to the server with the
					// upload.
					extraData.put("user_uid", localUserUid);
					extraData.put("file_name", fileName);

					result = HttpFileUploadHelper.uploadFile(filePath, fileName, serverURL, extraData);
				}
			}
			else
			{
				Log.e(VoiceUploadAsync.class.getSimpleName(), "无效的参数个数："+(objs != null ? objs.length : 0));
			}
			return result;
		}

		@Override
		protected void onPostExecuteImpl(Object _result)
		{
			// 上传成功与否
			if (_result != null)
			{
				// Only a non-null result reaches here; a null result calls neither hook, so the
				// status is left at processing.
				boolean uploadSucess = (Boolean) _result;
				// 上传成功了哦
				if (uploadSucess)
				{
					afterSucess();
				}
				// 上传失败
				else
				{
					afterFaild();
				}
			}
		}

		/**
		 * Subclasses supply these hooks; processVoiceUpload maps them to processOk and
		 * processFaild.
		 */
		protected abstract void afterSucess();
		protected abstract void afterFaild();
	}
}
