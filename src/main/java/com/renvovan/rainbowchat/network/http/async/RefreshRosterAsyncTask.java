/*
 * Base task that downloads the local user's roster in the background and hands the parsed list to
 * a subclass through postData. doInBackground delegates entirely to
 * RosterProvider.getRosterDatasFromServer. onPostExecute parses the reply and calls postData only
 * when the reply is successful.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.impl.RosterProvider;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;

import java.util.ArrayList;

public abstract class RefreshRosterAsyncTask
        extends AsyncTask<String, Integer, DataFromServer> {
    private final static String TAG = RefreshRosterAsyncTask.class.getSimpleName();
    private Context context = null;

    public RefreshRosterAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected DataFromServer doInBackground(String... parems) {
        return RosterProvider.getRosterDatasFromServer(this.context);
    }

    @Override
    protected void onPostExecute(DataFromServer dfs) {
        if (dfs != null && dfs.isSuccess()) {
            ArrayList<RosterElementEntity> newRosterList = HttpRestHelper.parseGetRosterFromServer((String) dfs.getReturnValue());
            // postData below is called even when this list is null or empty, so subclasses must
            // handle both cases.
            if (newRosterList != null && newRosterList.size() > 0) {
                for (RosterElementEntity newRee : newRosterList) {
                    // Re-applies each entry's own live status through its setter.
                    newRee.setLiveStatus(newRee.getLiveStatus());
                }
            }

            // call子类实现以便显示它自己的界面
            postData(newRosterList);

            // On a successful reply with no list, the logged count is 0.
            Log.d(TAG, "好友列表读取成功，共有好友数：" + (newRosterList != null ? newRosterList.size() : 0));
        } else {
            // On failure postData is not called, so the subclass receives nothing.
            Log.e(TAG, "好友列表从服务端获取失败.");
        }
    }

    /**
     * 子类必须实现此方法这样才能拿到异步刷新好友列表的返回结果.
     */
    protected abstract void postData(ArrayList<RosterElementEntity> rosterList);
}
