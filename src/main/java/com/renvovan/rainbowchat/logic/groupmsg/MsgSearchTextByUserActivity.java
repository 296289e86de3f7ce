/*
 * Lists every group message sent by one member, with key_id naming the group and key_id2 the
 * member, in a one-column list that reuses the text result adapter. The query runs once while the
 * view is set up, and tapping a row always opens the group chat at that message's fingerprint,
 * using the group name from key_group_name.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.adapter.OnRVItemClickListener;
import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;
import java.util.List;

public class MsgSearchTextByUserActivity extends BaseActivity {
    private String searchId;
    private RecyclerView rvResult;
    private TextView tvNoRecord;
    private MsgSearchTextResultAdapter msgSearchImageResultAdapter;
    private String searchUserId;
    private String groupName;

    @Override
    protected int getRootLayoutResID() {
        // Reuses the image search layout because it supplies the same rv_result list and
        // tv_no_record text this screen needs.
        return R.layout.activity_msg_search_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        searchId = getIntent().getStringExtra("key_id");
        searchUserId = getIntent().getStringExtra("key_id2");
        groupName = getIntent().getStringExtra(
                "key_group_name");
        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        tvNoRecord = (TextView) findViewById(R.id.tv_no_record);

        msgSearchImageResultAdapter = new MsgSearchTextResultAdapter(rvResult, new ArrayList<>());
        // A vertical linear list, unlike the four-column grid the image screen puts in this same
        // layout.
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(msgSearchImageResultAdapter);
        msgSearchImageResultAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                ChatMsgEntity chatMsgEntity = msgSearchImageResultAdapter.getData().get(position);
                // Always opens a group chat; this screen has no private-chat branch.
                Intent intent= IntentFactory.createGroupChatIntent(MsgSearchTextByUserActivity.this, searchId, groupName, chatMsgEntity.getFingerPrintOfProtocal());
                startActivity(intent);
            }
        });
        search();
    }

    @Override
    protected void setListener() {
    }

    private void search() {
        // Runs once on the calling thread against the group provider, filtering the group's
        // messages by the member id.
        List<ChatMsgEntity> searchResultList = ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider().findMsgByUidAndUserId(this, searchId, searchUserId);
        // Null or empty results show the no-record text; either way the list is passed to the
        // adapter as returned.
        if (searchResultList == null || searchResultList.size() == 0)
            showEmptySearch();
        else
            showSearchRsult();
        msgSearchImageResultAdapter.setData(searchResultList);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    private void showEmptySearch() {
        tvNoRecord.setVisibility(View.VISIBLE);
        rvResult.setVisibility(View.GONE);
    }

    private void showSearchRsult() {
        tvNoRecord.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        // Titled as a member search whichever member was chosen.
        titleBar.setTitleText(R.string.text_search_by_member);
    }
}
