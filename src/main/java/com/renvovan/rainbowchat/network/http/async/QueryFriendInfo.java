/*
 * Looks up one user on a background thread, either by mail or by UID, then either opens that
 * user's info screen or shows a not-found dialog. doInBackground stores its three search arguments
 * in fields. onPostExecuteImpl runs later and uses them to choose the dialog that matches the
 * search mode and to pass the searched mail to the invite screen.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.app.Activity;
import android.content.DialogInterface;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

public class QueryFriendInfo
    extends DataLoadingAsyncTask<Object, Integer, DataFromServer>
{
    /**
     * Search mode and keys. doInBackground fills them, and onPostExecuteImpl and the invite
     * button's click handler read them later; they keep these defaults until the task runs.
     */
    private boolean useMail = false;
    private String mailOfFriend = null;
    private String uidOfFriend= null;

    public QueryFriendInfo(Activity context)
    {
        super(context, context.getString(R.string.general_loading));
    }

    @Override
    protected DataFromServer doInBackground(Object... parems)
    {
        // Arguments must come in this order: a Boolean mode flag, the mail, then the UID. A
        // missing or wrongly typed element throws here. Both keys go to the server call whichever
        // mode is chosen.
        this.useMail = (Boolean)parems[0];
        this.mailOfFriend = (String)parems[1];
        this.uidOfFriend = (String)parems[2];
        return HttpRestHelper.submitGetFriendInfoToServer(this.useMail, this.mailOfFriend, this.uidOfFriend);
    }

    @Override
    protected void onPostExecuteImpl(Object jsonOfResult)
    {
        if(jsonOfResult != null)
        {
            RosterElementEntity friendInfo = HttpRestHelper.parseGetFriendInfoFromServer((String)jsonOfResult);
            if(friendInfo != null)
            {
                ((Activity)this.context).startActivity(IntentFactory.createFriendInfoIntent((Activity)this.context, friendInfo));
                // Returning here skips the not-found dialogs. A null result, or one that parses to
                // no friend, falls through to them.
                return ;
            }
        }

        // 看看是用Email还是UID在搜：
        if(this.useMail)
        {
            // Mail search found nobody, so this offers to open the invite screen for the mail that
            // was searched; the back button only closes the dialog.
            new AlertDialog.Builder((Activity)context)
                    .setTitle(R.string.sns_find_firend_form_mail_not_exist)
                    .setMessage(R.string.sns_find_firend_form_mail_not_exist_tip)
                    .setPositiveButton(R.string.sns_find_firend_form_invite_uid, new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ((Activity)context).startActivity(
                                    IntentFactory.createInviteFriendIntent((Activity)context, mailOfFriend));
                        }
                    })
                    .setNegativeButton(R.string.general_back, null)
                    .show();
        }
        else
        {
            // UID search found nobody, so this is only an informational dialog with no invite
            // option.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.general_tip)
                    .setMessage(R.string.sns_find_firend_form_uid_not_exist_tip)
                    .setNegativeButton(R.string.general_ok, null)
                    .show();
        }
    }
}
