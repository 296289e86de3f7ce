/*
 * Downloads the local user's offline one-to-one messages, optionally limited to one sender, and
 * adds each message from a roster friend to the chat data. onPostExecute logs the raw reply,
 * parses it into message DTOs and feeds each accepted one through
 * ChatTransDataEventListener.addChatMessageData.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.common.utils.LocalLogHelper;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.OfflineMsgDTOYs;
import com.renvovan.rainbowchat.logic.chat_friend.impl.RosterProvider;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.im.ChatTransDataEventListener;

import java.util.ArrayList;

public class QueryOfflineChatMsgAsync extends AsyncTask<String, Integer, DataFromServer> {
	private final static String TAG = QueryOfflineChatMsgAsync.class.getSimpleName();
	private Context context = null;
	
	public QueryOfflineChatMsgAsync(Context context) {
		this.context = context;
	}
	
	@Override
	protected DataFromServer doInBackground(String... parems) {
		// Stays null when no argument is given, and that null is sent to the server as the sender
		// filter.
		String fromUserUid = null;
		
		// 参数传过来时，只获取来自该用户的离线消息
		if(parems != null && parems.length > 0)
			fromUserUid = parems[0];

		return HttpRestHelper.submitGetOfflineChatMessagesToServer(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), fromUserUid);
	}

	@Override
	protected void onPostExecute(DataFromServer dfs) {
		// A null result returns silently, so the failure log below covers only unsuccessful
		// replies.
		if(dfs == null)
			return;

		if (dfs != null && dfs.isSuccess()) {
			Log.d(TAG, "获取离线消息返回数据：" + (String)dfs.getReturnValue());
			LocalLogHelper.getInstance().saveLog("【离线数据 单人聊天数据】" + (String)dfs.getReturnValue());
			ArrayList<OfflineMsgDTOYs> srcTempChatMsg = HttpRestHelper.parseGetOfflineChatMessagesFromServer((String) dfs.getReturnValue());
			
			// 成功获取到离线消息（单聊消息）
			if (srcTempChatMsg != null && srcTempChatMsg.size() > 0) {
				Log.d(TAG, "离线消息读取成功，共有消息条数：" + srcTempChatMsg.size());

				// 遍历离线消息并将其加入会话
				for (OfflineMsgDTOYs tcmd : srcTempChatMsg) {
					Log.i(TAG, "正在处理离线消息数据DTO->" + tcmd);
					// 仅接收来自在自己好友列表中的离线消息，否则丢弃
					RosterProvider rp = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider();
					if (rp != null && rp.isUserInRoster(tcmd.getUser_uid())) {
	                    Log.d("会话列表异常", "添加消息00");
						// The chat partner is the friend record from the roster, not the DTO's own
						// fields. The timestamp string is converted to a long here.
						ChatTransDataEventListener.addChatMessageData(context
								, rp.getFriendInfoByUid(tcmd.getUser_uid())
								, tcmd.getMsg_content()
								, CommonUtils.getLongValue(tcmd.getHistory_time2())
								, false
								, false
								, tcmd.getMsg_type()
								, tcmd.getFp()
								);
					}
				}
			}
		}
		else {
			Log.e(TAG, "离线消息从服务端获取失败.");
		}
	}
}
