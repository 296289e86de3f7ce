/*
 * Provides a chat history search screen for either a group or a one-to-one conversation, chosen by
 * the is_group extra, with key_id naming the conversation. Each edit to the search box queries the
 * matching message provider and switches the screen among three states: idle with the shortcut
 * panel, no results, or a result list. Tapping a result opens the chat at that message's
 * fingerprint, while the member, image and video shortcuts hand key_id on to other screens.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.adapter.OnRVItemClickListener;
import com.common.base.BaseActivity;
import com.common.utils.StringUtils;
import com.common.widget.TitleBar;
import com.zentarel.ContactsPickPresenter;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;
import java.util.List;

public class MsgSearchActivity extends BaseActivity {

    /**
     * Set once from the is_group extra; it picks both the message provider used in search and the
     * chat screen opened on a tap.
     */
    private boolean isGroup;
    private String groupName;
    private String searchId;
    private EditText editText;
    private RecyclerView rvResult;
    private TextView tvNoRecord;
    private MsgSearchTextResultAdapter msgSearchTextResultAdapter;
    private RadioGroup rgOtherType;
    private LinearLayout llSearchOtherType;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_msg_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are read before any view work because the member shortcut's visibility and the
        // adapter's click handler both depend on them.
        searchId = getIntent().getStringExtra(
                "key_id");
        isGroup = getIntent().getBooleanExtra(
                "is_group", false);
        groupName = getIntent().getStringExtra(
                "key_group_name");
        llSearchOtherType = (LinearLayout) findViewById(R.id.ll_search_other_type);
        editText = (EditText) findViewById(R.id.et_search);
        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        tvNoRecord = (TextView) findViewById(R.id.tv_no_record);
        rgOtherType = (RadioGroup) findViewById(R.id.rg_other_type);
        // Member filtering only applies to groups, so private chats hide that shortcut.
        if (!isGroup)
            findViewById(R.id.radio_member).setVisibility(View.GONE);

        msgSearchTextResultAdapter = new MsgSearchTextResultAdapter(rvResult, new ArrayList<>());
        msgSearchTextResultAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Reads from the adapter's current list, so the position matches whatever the last
                // search put there.
                ChatMsgEntity chatMsgEntity = msgSearchTextResultAdapter.getData().get(position);
                Intent intent;
                if (isGroup)
                    intent = IntentFactory.createGroupChatIntent(MsgSearchActivity.this, searchId, groupName, chatMsgEntity.getFingerPrintOfProtocal());
                else intent = IntentFactory.createChatIntent(MsgSearchActivity.this, searchId, false, 0L, chatMsgEntity.getFingerPrintOfProtocal());
                startActivity(intent);
            }
        });
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(msgSearchTextResultAdapter);
        // Starts in the idle state, showing only the shortcut panel until something is typed.
        showNotSearch();
    }

    @Override
    protected void setListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs a full provider query on every change; clearing the box returns to the idle
                // state rather than searching for an empty term.
                String content = editText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    showNotSearch();
                } else {
                    search(content);
                }
            }
        });
        findViewById(R.id.radio_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the single-selection contact picker over the member ids taken from this
                // screen's own key_members_id extra, forwarding the group id and name so the
                // picker's target screen can search that group.
                Intent intent = ContactsPickPresenter.getContactsPickIntent(MsgSearchActivity.this, "single_selection"
                        , getIntent().getStringArrayListExtra("key_members_id"), MemberSearchActivity.class);
                intent.putExtra("key_id", searchId);
                intent.putExtra("key_group_name", groupName);
                startActivity(intent);
            }
        });
        findViewById(R.id.radio_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image and video shortcuts open the same grid screen; only the is_video extra
                // differs, false here and true below.
                Intent intent = new Intent(MsgSearchActivity.this, MsgSearchImageActivity.class);
                intent.putExtra("key_id", searchId);
                intent.putExtra("is_group", isGroup);
                intent.putExtra("is_video", false);
                startActivity(intent);
            }
        });
        findViewById(R.id.radio_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MsgSearchActivity.this, MsgSearchImageActivity.class);
                intent.putExtra("key_id", searchId);
                intent.putExtra("is_group", isGroup);
                intent.putExtra("is_video", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Queries synchronously on the calling thread; for example typing "hi" in a group calls the
     * group provider with searchId and "hi".
     */
    private void search(String content) {
        List<ChatMsgEntity> searchResultList;
        if (isGroup)
            searchResultList = ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider()
                    .findMsgByUidAndText(this, searchId, content);
        else searchResultList = ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider()
                .findMsgByUidAndText(this, searchId, content);
        // A null and an empty result are both treated as no match and show the no-record message
        // containing the term.
        if (searchResultList == null || searchResultList.size() == 0)
            showEmptySearch(content);
        else showSearchRsult();
        // The adapter receives the term before the new list, and the list is passed on as
        // returned, even when it is null.
        msgSearchTextResultAdapter.setSearchContent(content);
        msgSearchTextResultAdapter.setData(searchResultList);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    private void showEmptySearch(String searchContent) {
        tvNoRecord.setVisibility(View.VISIBLE);
        // Builds the not-found message around the term, then colours just the term inside it.
        String showText = "没有找到\"" + searchContent + "\"相关结果";
        tvNoRecord.setText(StringUtils.makePartColor(showText, searchContent, getResources().getColor(R.color.color_74a7ff)));
        rvResult.setVisibility(View.GONE);
        // Both result states hide the shortcut panel; only the idle state shows it.
        llSearchOtherType.setVisibility(View.GONE);
    }

    private void showSearchRsult() {
        tvNoRecord.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
        llSearchOtherType.setVisibility(View.GONE);
    }

    private void showNotSearch() {
        tvNoRecord.setVisibility(View.GONE);
        rvResult.setVisibility(View.GONE);
        llSearchOtherType.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setTitleText(R.string.text_search_msg_record);
    }
}
