/*
 * Downloads the local user's offline group operation messages, optionally for one group, and
 * routes each by its numeric typeu to a ChatTransDataEventHandler method. Type 50 creates a group
 * chat entry and type 61 withdraws an earlier message. Types 51 to 54, 56, 57 and 81 go to
 * handleGroupOperate, and every other type is ignored. For 61 and the operation types, the body is
 * parsed from dataContent and a roster-style record is built for the conversation it belongs to.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.common.utils.LocalLogHelper;
import com.eva.framework.dto.DataFromServer;
import com.google.gson.reflect.TypeToken;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.MsgBody4CreateGroupYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.bean.OfflineGroupOperate;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.im.ChatTransDataEventHandler;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.List;

public class QueryOfflineGOperateMsgAsync extends AsyncTask<String, Integer, DataFromServer> {
	private final static String TAG = QueryOfflineGOperateMsgAsync.class.getSimpleName();
    private Context context = null;

    private ChatTransDataEventHandler chatTransDataEventHandler;

    public QueryOfflineGOperateMsgAsync(Context context)
    {
        this.context = context;

        this.chatTransDataEventHandler = new ChatTransDataEventHandler();
    }

    @Override
    protected DataFromServer doInBackground(String... parems)
    {
        String groupId = null;

        // 参数传过来时，作为群id
        if(parems != null && parems.length > 0)
            groupId = parems[0];

        // groupId is null when no argument was passed, and that null goes to the server as the
        // filter.
        return HttpRestHelper.submitGetOfflineGOperateMessagesToServer(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), groupId);
    }

    @Override
    protected void onPostExecute(DataFromServer dfs)
    {
        // A null result ends here without any log.
        if(dfs == null)
            return;

        if (dfs.isSuccess()) {
			Log.d(TAG, "获取群离线操作消息返回数据：" + (String)dfs.getReturnValue());
			LocalLogHelper.getInstance().saveLog("【离线数据 群操作数据】" + (String)dfs.getReturnValue());
			List<OfflineGroupOperate> offlineGroupOperateList = GsonHelper.toList((String)dfs.getReturnValue(), new TypeToken<List<OfflineGroupOperate>>(){});

			if (offlineGroupOperateList != null && offlineGroupOperateList.size() > 0) {
				for (OfflineGroupOperate offGOp : offlineGroupOperateList) {
					// typeu arrives as a string. A null or non-numeric value makes
					// Integer.parseInt throw out of onPostExecute, and that stops the loop for all
					// later entries.
					int typeu = Integer.parseInt(offGOp.getTypeu());
					// 建群消息
					if (typeu == 50) {
						this.chatTransDataEventHandler.addCreateChatMessageData(context
								, MsgBody4CreateGroupYs.parseFromSender(offGOp.getDataContent())
								, offGOp.getFp());
					}
					// 撤回消息
					else if (typeu == 61) {
						MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(offGOp.getDataContent());
						RosterElementEntity ree = new RosterElementEntity();
						// A cy of 2 marks a withdrawal inside a group: the record takes the group
						// name and target id t and is tagged with ex15 "isGroup". Any other cy is
						// treated as one-to-one and uses the sender's name and id f.
						if (tm.getCy() == 2) { // 群聊设置群聊操作消息
							ree.setNickname(tm.getGna());
							ree.setUser_uid(tm.getT());
							ree.setUserAvatarFileName(tm.getAt());
							ree.setEx15("isGroup");
						} else { // 单聊设置聊天操作消息
							ree.setNickname(tm.getNa());
							ree.setUser_uid(tm.getF());
							ree.setUserAvatarFileName(tm.getAt());
						}
						
						
						// m2 carries the fingerprint of the message being withdrawn, while
						// offGOp.getFp() is the fingerprint of this withdrawal notice itself.
						String rollbackMsgFP = tm.getM2(); // 被回撤消息的指纹
						chatTransDataEventHandler.handleRollbackMessageData(context, tm, ree, rollbackMsgFP, offGOp.getFp());
					}
					// 其它群聊操作类消息
					else if (typeu == 57 || typeu == 52 || typeu == 51 || typeu == 53 || typeu == 56 || typeu == 54 || typeu == 81) {
						MsgBodyRootYs tm = MsgBodyRootYs.parseFromSender(offGOp.getDataContent());
						RosterElementEntity ree = new RosterElementEntity();
						ree.setNickname(tm.getGna());
						ree.setUser_uid(tm.getGroup_id());    // 群id
						ree.setUserAvatarFileName(tm.getAt());
						ree.setEx15("isGroup");
						// Every offline operation passes the true flag and the two null arguments,
						// and typeu is forwarded as the operation type.
						this.chatTransDataEventHandler.handleGroupOperate(context
								, tm
								, ree
								, offGOp.getFp()    // 指纹码
								, typeu    // 操作类型
								, true
								, null
								, null);
					}
				}
			}
        }
        else
        {
            Log.e(TAG, "群离线操作消息从服务端获取失败.");
        }
    }
}
