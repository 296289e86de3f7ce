/*
 * Fetches friend requests that reached the local user while offline and, if there are any, raises
 * one merged alarm for them. The static queryOfflineBeAddFriendsReq does the server call and can
 * be used without the task. doInBackground only delegates to it, and onPostExecute parses the
 * reply.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.util.ArrayList;

public class QueryOfflineBeAddFriendsReqAsync extends AsyncTask<String, Integer, DataFromServer> {
	private Context context = null;
	
	public QueryOfflineBeAddFriendsReqAsync(Context context) {
		this.context = context;
	}
	
	@Override
	protected DataFromServer doInBackground(String... parems) {
		return queryOfflineBeAddFriendsReq(this.context);
	}

	@Override
	protected void onPostExecute(DataFromServer dfs) {
		if (dfs != null && dfs.isSuccess()) {
			ArrayList<RosterElementEntity> srcFriendsReq = HttpRestHelper.parseGetOfflineAddFriendsReqFromServer((String) dfs.getReturnValue());
			
			// 成功获取到离线好友请求
			if (srcFriendsReq != null && srcFriendsReq.size() > 0) {
			    Log.d(QueryOfflineBeAddFriendsReqAsync.class.getSimpleName(), "离线好友请求读取成功，共有请求数：" + srcFriendsReq.size());
	  
			    // Only the first element is passed as the representative request, with the list
			    // size as the count. For example, three requests produce one alarm carrying the
			    // first entry and the number 3.
			    RosterElementEntity latestRee = srcFriendsReq.get(0);
			    ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider()
			        .addAddFriendReqMergeAlarm(latestRee, srcFriendsReq.size(), true, false);
			}
		}
		else {
			// Reached when dfs is null or unsuccessful. A successful reply with an empty list logs
			// nothing.
			Log.e(QueryOfflineBeAddFriendsReqAsync.class.getSimpleName(), "离线好友请求从服务端获取失败.");
		}
	}
	
	public static DataFromServer queryOfflineBeAddFriendsReq(Context context) {
		DataFromServer dfs = null;
    	
		// 本地用户信息缺失时提示错误并返回失败结果
		if (ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo() == null) {
			ToolKits.fetalErrorAlert(context);
			// Returns a default failed result, so onPostExecute takes its failure branch instead
			// of parsing.
			dfs = DataFromServer.createDefaultFailed();
		}
		else {
			dfs = HttpRestHelper.submitGetOfflineAddFriendsReqToServer(
					ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid());
		}

		return dfs;
	}
}
