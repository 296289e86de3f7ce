/*
 * Contact picker, titled for finding messages by member, that opens a per-user message search when
 * a single contact is picked.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.common.widget.TitleBar;
import com.zentarel.ContactsPickerActivity;
import com.renvovan.rainbowchat.R;

public class MemberSearchActivity extends ContactsPickerActivity {

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitleText(R.string.text_find_by_memebers);
    }

    @Override
    public boolean isDataFromMembersId() {
        return true;
    }

    @Override
    protected void onSingleContactPick(ViewGroup parent, View view, int position) {

        // The picked member's user id goes under key_id2, while key_id and key_group_name are
        // forwarded unchanged from this screen's own intent.
        Intent intent = new Intent(this, MsgSearchTextByUserActivity.class);
        intent.putExtra("key_id2",contentAdapter.getItem(position).getUser_id());
        intent.putExtra("key_id",getIntent().getStringExtra("key_id"));
        intent.putExtra("key_group_name",getIntent().getStringExtra("key_group_name"));
        startActivity(intent);
    }
}
