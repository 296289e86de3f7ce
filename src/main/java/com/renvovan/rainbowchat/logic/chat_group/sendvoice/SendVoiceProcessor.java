/*
 * Prepares a recorded voice file and adds it as an outgoing message to a group chat. doSend calls
 * beforeSend, which checks that the file exists and meets the minimum duration, then renameUseMD5
 * renames it to durationMs_md5.amr. The new name comes back through an Observer that stores it in
 * processedFileName, and only when every check passes does doSendLogic play the send prompt,
 * generate an IMSDK fingerprint and add the message to the chat. The Observer is called
 * synchronously inside renameUseMD5, so processedFileName is set before doSendLogic reads it.
 */
package com.renvovan.rainbowchat.logic.chat_group.sendvoice;

import android.content.Context;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.eva.epc.common.file.FileHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

public class SendVoiceProcessor
{
	private final static String TAG = SendVoiceProcessor.class.getSimpleName();

	// 上下文
	private Context context = null;
	// 本地录制的语音文件路径
	private String tempVoicePath = null;

	/**
	 * The group id is used as the message recipient in doSendLogic.
	 */
	private String group_id = null;
	
	// 语音消息时长，单位：毫秒
	private long duration = 0L;
	// 处理后的语音文件名（不含路径部分哟）
	private String processedFileName = null;
	
	public SendVoiceProcessor(Context context, String group_id, String tempVoicePath, long duration)
	{
		this.context = context;
		this.group_id = group_id;
		this.tempVoicePath = tempVoicePath;
		this.duration = duration;
	}
	
	public void doSend()
	{
		// 发送前的处理，计算MD5码并重命名等
		boolean canbeSend = beforeSend(context, tempVoicePath, duration, SendVoiceHelper.MIN_DURATION_FOR_SEND
				, new Observer(){
					@Override
					public void update(Observable arg0, Object result)
					{
						processedFileName = (String)result;
					}
		});

		if(canbeSend)
		{
			doSendLogic(context, group_id, processedFileName);
		}
	}

	/**
	 * 发送语音聊天信息的处理。
	 * 
	 * @param context
	 * @param to 消息接收方（群id）
	 * @param processedFileName
	 */
	public static void doSendLogic(Context context, String to, String processedFileName)
	{
		Log.d("【SendVoice】", "to" + to + "---------proce" + processedFileName);
		
		PromtHelper.voiceSendPromt(context);
		
		// IMSDK指纹
		String fingerPrint =  Protocal.genFingerPrint();
		
		// 将语音消息加入到群聊中
		GChatDataHelper.addMsgItemToChat_TO_VOICE(context, to,
				processedFileName, fingerPrint);
	}
	
	/**
	 * 发送语音聊天信息前的预处理方法。
	 * 
	 * <p>
	 * 在本方法中将完成本地完整性检查和语音文件本地重命名。
	 * 
	 * @param context
	 * @param tempVoicePath 语音消息文件的全路径文件名
	 * @param duration 时长毫秒
	 * @param MIN_DURATION_FOR_SEND 最小时长（秒）
	 * @param notifyObserverAfterSucess 重命名成功后以新文件名调用的回调
	 * @return true表示可继续发送，否则不可
	 */
	public static boolean beforeSend(Context context, String tempVoicePath, long duration, long MIN_DURATION_FOR_SEND, Observer notifyObserverAfterSucess)
	{
		boolean returnValue = false;
		boolean sucess = false;
		try
		{
			// 校验1（要发送的语音文件是否存在）
			if(tempVoicePath == null || !new File(tempVoicePath).exists())
			{
				Log.w(TAG, "【SendVoice】要发送的声音文件"+tempVoicePath+"不存在，本地发送没有继续！");
				WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_file_not_exists), WidgetUtils.ToastType.INFO);
				return returnValue;
			}

			// 校验2（要发送的语音文件时长是否满足最低时长要求）
			if(duration/1000 < MIN_DURATION_FOR_SEND)
			{
				Log.w(TAG, "【SendVoice】要发送的声音文件"+tempVoicePath+"时长太短duration="+duration+"毫秒(MIN=1秒)，本地发送没有继续！");
				WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_is_small), WidgetUtils.ToastType.INFO);
				return returnValue;
			}
			
			// 校验3（语音文件重命名是否ok）
			boolean renameOk = renameUseMD5(new File(tempVoicePath), duration, notifyObserverAfterSucess);
			if(renameOk)
			{
				Log.d(TAG, "【SendVoice】要发送的声音文件重命名完成.");
			}
			else
			{
				Log.e(TAG, "【SendVoice】要发送的声音文件重命名失败！");
				WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_rename_faild), WidgetUtils.ToastType.INFO);
				return returnValue;
			}
			
			sucess = true;
		}
		catch (Exception e)
		{
			Log.e(TAG, "【SendVoice】声音文件发送前处理的过程中出错了！", e);
			WidgetUtils.showToast(context, context.getString(R.string.chat_sendvoice_voice_send_faild), WidgetUtils.ToastType.INFO);
		}
		
		// The result is true only when all three checks passed. Any exception shows a failure
		// toast and leaves it false.
		returnValue = sucess;
		return returnValue;
	}
	
	/**
	 * 将录制完成的语音文件重新命名为：时长_MD5.amr。
	 * 
	 * <p>
	 * 处理后将以新文件名调用obs观察者的update。
	 * 
	 * @param tempFileSavedPath
	 * @param durationOfVoice 本语音消息的长度毫秒
	 * @param obs 重命名完成后的回调
	 * @return true表示重命名完成
	 */
	public static boolean renameUseMD5(File tempFileSavedPath, long durationOfVoice, Observer obs)
	{
		boolean sucess = false;
		try
		{
			// 将本次语音文件数据读取出来
			byte[] fileData = FileHelper.readFileWithBytes(tempFileSavedPath);
			
			if(fileData == null)
			{
				sucess = false;
			}
			else
			{
				// 计算文件MD5
				String fileMd5 = getTempFileMD5(fileData);
				if(fileMd5 != null)
				{
					// For example, 5300 ms with md5 "abc" gives "5300_abc.amr".
					String fileNameUsedMd5 = SendVoiceHelper.constructVoiceFileName(durationOfVoice, fileMd5);
					File fileAfterRename = null;
					try
					{
						// The renamed file stays in the same directory as the recording.
						fileAfterRename = new File(tempFileSavedPath.getParent() + "/" + fileNameUsedMd5);
						// A failed renameTo returns false without calling the Observer.
						if(!tempFileSavedPath.renameTo(fileAfterRename))
							return sucess;

						if(obs != null)
							obs.update(null, fileAfterRename.getName());
						
						sucess = true;
					}
					catch (Exception e)
					{
						Log.e(TAG, "【SendVoice】将临时文件"+tempFileSavedPath+"重命名失败了，上传将不能继续！", e);
						
						try
						{
							// Any error during cleanup is ignored, so the method still returns
							// false.
							fileAfterRename.delete();
						}
						catch (Exception e2)
						{;}
					}
				}
			}
		}
		catch(OutOfMemoryError oe)
		{
			Log.e(TAG, "【SendVoice】将声音文件数据读取到内存时内存溢出了，上传没有继续！", oe);
		}
		catch (Exception e)
		{
			Log.e(TAG, "【SendVoice】尝试将声音临时文件数据读取出来时出错了，"+e.getMessage()+"，上传将不能继续！", e);
		}
		
		return sucess;
	}
	
	/**
	 * 计算指定字节数组中文件的MD5码字符串格式。
	 * 
	 * @param fileData 传入的文件字节数组
	 * @return MD5字符串，出错时为null
	 */
	private static String getTempFileMD5(byte[] fileData)
	{
		String fileMD5 = null;
		
		try
		{
			// A null or failed hash makes renameUseMD5 return false.
			fileMD5 = FileHelper.getFileMD5(fileData);
		}
		catch (Exception e)
		{
			Log.w(TAG, "【SendVoice】计算MD5码时出错了，" + e.getMessage(), e);
		}
		
		return fileMD5;
	}
}
