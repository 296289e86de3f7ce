/*
 * Asks the server for a random list of users, filtered by online state and gender, then opens a
 * list screen with the results or shows a no-more-results dialog. The filters arrive as strings in
 * doInBackground and are sent together with the local user's UID.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.app.Activity;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;

public class QueryRandomFriendsList
        extends DataLoadingAsyncTask<Object, Integer, DataFromServer>
{
    private String is_online;
    private String is_male;

    public QueryRandomFriendsList(Activity context)
    {
        super(context, context.getString(R.string.general_loading));
    }

    @Override
    protected DataFromServer doInBackground(Object... parems)
    {
        // The arguments come in the order online flag, then gender. The server call takes them as
        // uid, is_male, is_online.
        is_online = (String) parems[0];
        is_male = (String) parems[1];
        return HttpRestHelper.submitGetRandomFindFriendsToServer(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), is_male, is_online);
    }

    @Override
    protected void onPostExecuteImpl(Object jsonOfResult)
    {
        if (jsonOfResult != null) {
            // The parsed list goes to the list screen as it is, even when parsing yields null or
            // an empty list. Only a null result takes the dialog branch.
            ArrayList<RosterElementEntity> friendInfo = HttpRestHelper.parseGetRandomFindFriendsFromServer((String) jsonOfResult);
            ((Activity)this.context).startActivity(IntentFactory.createFriendInfoListIntent((Activity) this.context, friendInfo));

        } else {
            new AlertDialog.Builder(context)
                    .setTitle(context.getResources().getString(R.string.general_prompt))//提示
                    .setMessage("很遗憾，没有更多结果！")
                    .setPositiveButton(context.getResources().getString(R.string.general_ok), null)//确定
                    .show();
        }
    }
}
