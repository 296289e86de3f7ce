/*
 * Shows all members of a group in a six-column grid with a name search box. The presenter loads
 * members on start, then hands the full list to fillMembers and the member ids to setNewMemberIds.
 * Search text swaps the adapter's data. The add tile opens the contact picker with the current
 * ids, and any other tile opens that member's contact page. RxBus events reload the list or close
 * the screen depending on their action code.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.BaseActivity;
import com.common.utils.SizeUtils;
import com.common.widget.TitleBar;
import com.zentarel.ContactsIntentFactory;
import com.zentarel.ContactsPickPresenter;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.renvovan.entity.GroupMember;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupMembersActivity extends BaseActivity<GroupMemberPresenter> implements BaseQuickAdapter.OnItemClickListener, GroupMembersView {

    private RecyclerView recyclerView;
    private GroupMsgInfoAdapter msgInfoAdapter;
    private EditText editSearch;
    private EmptyView emptyView;
    /**
     * Full list from the last fillMembers call, placeholder included; it is shown again whenever
     * the search text becomes empty.
     */
    private List<GroupMember> dataList;
    /**
     * Member ids handed to the contact picker; stays null until the presenter's first load reaches
     * getMemberId.
     */
    private ArrayList<String> memberIds;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(manager);
        msgInfoAdapter = new GroupMsgInfoAdapter(R.layout.group_member_list_item);
        editSearch = findViewById(R.id.edit_search);
        recyclerView.setAdapter(msgInfoAdapter);
        emptyView = findViewById(R.id.text_empty);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        msgInfoAdapter.setOnItemClickListener(this);
        RxTextView.textChanges(editSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(it -> TextUtils.isEmpty(it) ? dataList : msgInfoAdapter.findMemberByName(it.toString()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The empty view gets the query text and is shown only when nothing matches;
                    // the 14dp top padding is kept only while there are results.
                    emptyView.show(editSearch.getText().toString());
                    emptyView.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setPadding(0, it.isEmpty() ? 0 : SizeUtils.dp2px(14.0F), 0, 0);
                    msgInfoAdapter.setNewData(it);
                });

        // Bound to this screen's lifecycle; code 53 reloads members from the server and code 50
        // closes the screen.
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this)
                .subscribe(it -> {
                    switch (it.getActionCode()) {
                        case 53:
                            mPresenter.getGroupMember();
                            break;
                        case 50:
                            finish();
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        // Shows a count of 0 until setMembersCount receives the loaded size.
        titleBar.setLeftText(getString(R.string.text_msg_count, 0));
        titleBar.setLeftDrawablePadding(14);
        titleBar.setBackgroundResource(R.color.color_f8f8f8);
    }

    @Override
    public BaseActivity activity() {
        return this;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getGroupMember();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupMember groupMember = msgInfoAdapter.getItem(position);
        // The appended placeholder tile opens the multi-select contact picker with the current
        // member ids and passes the group id and name on to GroupMemberAddActivity; any other tile
        // opens that member's contact info by uid.
        if (groupMember.isPlaceholder()) {
            Intent intent = ContactsPickPresenter.getContactsPickIntent(this, "multiple_selection", memberIds, GroupMemberAddActivity.class);
            intent.putExtra("key_group_id", getGroupId());
            intent.putExtra("key_group_name", getIntent().getStringExtra("key_group_name"));
            startActivity(intent);
        } else {
            startActivity(ContactsIntentFactory.createContactsInfoIntent(this, groupMember.getUserUid()));
        }
    }

    @Override
    public void fillMembers(List<GroupMember> data) {
        dataList = data;
        msgInfoAdapter.setNewData(data);
        // Top padding matches the padding the search subscriber uses when results exist.
        recyclerView.setPadding(0, SizeUtils.dp2px(14.0F), 0, 0);
    }

    @Override
    public void setMembersCount(int membersCount) {
        // The count passed in excludes the placeholder tile.
        mTitleBar.setLeftText(getString(R.string.text_msg_count, membersCount));
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("key_group_id");
    }

    @Override
    public void setNewMemberIds(ArrayList<String> ids) {
        // Called from the presenter's doOnNext, which runs on the io thread.
        memberIds = ids;
    }

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter();
    }
}
