/*
 * Downloads the local user's offline group messages, optionally for one group, and hands each one
 * to a ChatTransDataEventHandler as a group chat entry. The constructor creates the handler once
 * per task, and all messages of one reply share it. Each offline message becomes a message body
 * plus a roster-style record that stands for the group, so the group's name, id and avatar travel
 * in the fields used for a friend.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.common.utils.LocalLogHelper;
import com.eva.framework.dto.DataFromServer;
import com.google.gson.reflect.TypeToken;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.bean.OfflineGroupMsg;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.im.ChatTransDataEventHandler;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.List;

public class QueryOfflineGChatMsgAsync extends AsyncTask<String, Integer, DataFromServer> {
	private final static String TAG = QueryOfflineGChatMsgAsync.class.getSimpleName();
	private Context context = null;
	
	private ChatTransDataEventHandler chatTransDataEventHandler;
	
	public QueryOfflineGChatMsgAsync(Context context) {
		this.context = context;
		
		chatTransDataEventHandler = new ChatTransDataEventHandler();
	}
	
	@Override
	protected DataFromServer doInBackground(String... parems) {
		String groupId = null;
		
		// 参数传过来时，作为群id
		if(parems != null && parems.length > 0)
			groupId = parems[0];

		// groupId is null when no argument was given, and that null is sent to the server.
		return HttpRestHelper.submitGetOfflineGChatMessagesToServer(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), groupId);
	}

	@Override
	protected void onPostExecute(DataFromServer dfs) {
		// A null result returns without logging; only unsuccessful replies reach the error log.
		if(dfs == null)
			return;
		
		if (dfs != null && dfs.isSuccess()) {
			Log.d(TAG, "获取群离线消息返回数据：" + (String)dfs.getReturnValue());
            LocalLogHelper.getInstance().saveLog("【离线数据 群聊天数据】" + (String)dfs.getReturnValue());
			// The reply is parsed with GsonHelper and a TypeToken straight into OfflineGroupMsg
			// objects, not through an HttpRestHelper parse method.
			List<OfflineGroupMsg> offlineMsgGroupMessages = GsonHelper.toList((String)dfs.getReturnValue(), new TypeToken<List<OfflineGroupMsg>>(){});

			// 成功获取到离线消息（群聊消息）
			if (offlineMsgGroupMessages != null && offlineMsgGroupMessages.size() > 0) {
				Log.d(TAG, "群离线消息读取成功，共有消息条数：" + offlineMsgGroupMessages.size());

				// 遍历群离线消息并将其加入会话
				for (OfflineGroupMsg offLineGMsg : offlineMsgGroupMessages) {
					MsgBodyRootYs tm = MsgBodyRootYs.parseFromOfflineGMsg(offLineGMsg);
					// The group is dressed as a roster entry: nickname holds the group name and
					// user_uid holds the group id.
					RosterElementEntity ree = new RosterElementEntity();
					ree.setNickname(offLineGMsg.getGna());
					ree.setUser_uid(offLineGMsg.getGroup_id());    // 群id
					ree.setUserAvatarFileName(offLineGMsg.getAt());
					// Each message is handled in its own try. A timestamp that makes
					// Long.parseLong throw, or a failure in the handler, skips only that message
					// and the loop goes on.
					try {
						this.chatTransDataEventHandler.handleGroupOfflineChat(context
								, ree
								, tm
								, offLineGMsg.getFp()    // 指纹码
								, Long.parseLong(offLineGMsg.getHistory_time2()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		else {
			Log.e(TAG, "群离线消息从服务端获取失败.");
		}
	}
}
