/*
 * Group info screen with a six-column member grid and a GroupMsgInfoFoot footer holding the group
 * name, notice, settings and actions. The presenter fills it through showGroupMember,
 * fillGroupFunction and setMemberIds. Footer callbacks either open child screens that carry the
 * group id, name and member ids, or call the presenter. The two confirm dialogs report back
 * through onActionConfirm, which tells them apart by value tag. RxBus codes 51 and 52 update this
 * group's local conversation entry and close the screen, while codes 53, 54, 56 and 57 reload the
 * group info.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.zentarel.ContactsIntentFactory;
import com.zentarel.ContactsPickPresenter;
import com.renvovan.entity.GroupMember;
import com.renvovan.entity.GroupMsgInfoEntity;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;
import com.renvovan.rainbowchat.logic.personalmsginfo.TopChatMsgEvent;
import com.renvovan.rainbowchat.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupMsgInfoActivity extends BaseActivity<GroupMsgInfoPresenter> implements GroupMsgInfoView, GroupMsgInfoFoot.OnGroupOperationListener, BaseQuickAdapter.OnItemClickListener, CommonDialog.OnDialogActionListener {

    private GroupMsgInfoAdapter msgInfoAdapter;
    private RecyclerView mRecyclerView;
    private GroupMsgInfoFoot groupMsgInfoFoot;
    /**
     * Member ids set by the presenter and passed to every child screen and the contact picker;
     * null before the first load delivers them.
     */
    private ArrayList<String> memberIdList;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_group_msg_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.group_msg_layout);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        msgInfoAdapter = new GroupMsgInfoAdapter(R.layout.group_member_list_item);
        mRecyclerView.setAdapter(msgInfoAdapter);
        groupMsgInfoFoot = new GroupMsgInfoFoot(this);
        // The footer is added once here and stays below the members across every later setNewData
        // call.
        msgInfoAdapter.addFooterView(groupMsgInfoFoot);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        groupMsgInfoFoot.setOperationListener(this);
        msgInfoAdapter.setOnItemClickListener(this);
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this)
                .subscribe(groupInfoEditEvent -> {
                    int actionCode = groupInfoEditEvent.getActionCode();
                    switch (actionCode) {
                        case 51:
                        case 52:
                            groupMsgOperate(actionCode);
                            break;
                        case 53:
                        case 54:
                        case 56:
                        case 57:
                            mPresenter.getGroupMsgInfo();
                            break;
                        default:
                            break;
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void groupMsgOperate(int groupOperationState) {
        Observable.just(groupOperationState)
                .subscribeOn(Schedulers.io())
                .map(it -> it == 51 ? "退出群聊" : "解散群聊")
                .map(it -> {
                    AlarmsProvider.AlarmMessageDto dto = AlarmsProvider.findDtoById(getGroupId());
                    String senderName = ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname();
                    dto.setMsgContent(senderName + it);
                    dto.setDisableTalk(1);
                    return ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean result of the update is ignored; the screen closes either
                        // way.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getGroupMsgInfo();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        setTitle(getString(R.string.text_chat_msg_info));
    }

    @Override
    public BaseActivity context() {
        return this;
    }

    @Override
    public void showGroupMember(List<GroupMember> groupMembers) {
        msgInfoAdapter.setNewData(groupMembers);
    }

    @Override
    public void fillGroupFunction(GroupMsgInfoEntity msgInfoEntity) {
        // The look-all flag is true below 12 members: 11 members passes true, 12 passes false.
        groupMsgInfoFoot.showLookAllMemberButton(msgInfoEntity.getUserList().size() < 12);
        groupMsgInfoFoot.setAllMemberCount(msgInfoEntity.getUserList().size());
        groupMsgInfoFoot.setGroupNameContent(msgInfoEntity.getGroupName());
        groupMsgInfoFoot.setGroupNoticeContent(msgInfoEntity.getNoticeContent());
        // Manager controls are shown only when the current user's id equals the entity's userUid.
        groupMsgInfoFoot.showManagerOperation(isGroupOwner(msgInfoEntity.getUserUid()));
        // Both toggles come from the launching Intent, defaulting to false, not from the loaded
        // entity.
        groupMsgInfoFoot.toggleMsgDisturb(getIntent().getBooleanExtra("key_disturb_flag", false));
        groupMsgInfoFoot.toggleTopChat(getIntent().getBooleanExtra("key_top_chat_flag", false));
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("key_group_id");
    }

    @Override
    public void onGroupMsgDisturbSuccess() {
        // Success and failure both only dismiss the loading dialog here.
        dismissLoadingDialog();
    }

    @Override
    public void onGroupMsgDisturbFailed() {
        dismissLoadingDialog();
    }

    @Override
    public void onExitGroupSuccess() {
        showToast(R.string.text_exit_success);
    }

    @Override
    public void onExitGroupFailed() {
        showToast(R.string.text_exit_failed);
    }

    @Override
    public void onMsgRecordCleanSuccess() {
        showToast(R.string.text_clean_success);
    }

    @Override
    public void onMsgRecordCleanFailed() {
        showToast(R.string.text_clean_failed);
    }

    @Override
    public void setMemberIds(ArrayList<String> memberIds) {
        memberIdList = memberIds;
    }

    @Override
    protected GroupMsgInfoPresenter createPresenter() {
        return new GroupMsgInfoPresenter();
    }

    @Override
    public void onGroupNameEdit(String groupName) {
        Intent intent = getGroupOperationIntent(GroupNameEditActivity.class);
        intent.putExtra("key_group_name", groupName);
        startActivity(intent);
    }

    @Override
    public void onLookAllMemberAction() {
        Intent intent = new Intent(this, GroupMembersActivity.class);
        intent.putExtra("key_group_id", getGroupId());
        intent.putExtra("key_group_name", getGroupName());
        // memberIdList may still be null here if the first load has not delivered ids yet.
        intent.putExtra("key_members_id", memberIdList);
        startActivity(intent);
    }

    @Override
    public void onGroupNoticeEdit(String groupNotice) {
        Intent intent = getGroupOperationIntent(GroupNoticeActivity.class);
        intent.putExtra("key_group_notice", groupNotice);
        intent.putExtra("key_group_name", getGroupName());
        startActivity(intent);
    }

    @Override
    public void onGroupMsgSearch() {
        Intent intent = getGroupOperationIntent(MsgSearchActivity.class);
        intent.putExtra("key_id", getGroupId());
        intent.putExtra("is_group", true);
        intent.putExtra("key_group_name", getGroupName());
        intent.putExtra("key_members_id", memberIdList);
        startActivity(intent);
    }

    @Override
    public void onMsgNoticeSet(boolean isDisturb) {
        // The presenter takes the setting as a string: "1" when on, "0" when off.
        String disturb = isDisturb ? "1" : "0";
        mPresenter.setGroupMsgDisturb(disturb);
    }

    @Override
    public void onMsgChatTop(boolean isChatTop) {
        // The top-chat setting does not go through the presenter; it is only broadcast on RxBus as
        // a TopChatMsgEvent for this group id.
        RxBus.send(new TopChatMsgEvent(isChatTop, getGroupId()));
    }

    @Override
    public void onMsgCleanup() {
        // No value tag is set here, so confirming falls into the cleanup branch of
        // onActionConfirm.
        CommonDialog.newInstance(null, this)
                .setTextContent(getString(R.string.text_group_msg_clean_up_hint))
                .setConfirmButtonText(getString(R.string.text_confirm))
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onGroupDelete() {
        // This value tag must equal the literal checked in onActionConfirm, or confirming runs
        // message cleanup instead of exit.
        CommonDialog.newInstance(null, this)
                .setTextContent(getString(R.string.text_exit_group_hint))
                .setCancelButtonTextColor(R.color.color_333333)
                .setConfirmButtonTextColor(R.color.color_fe4835)
                .setValueTag("退出群聊")
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onGroupManagerOperate() {
        startActivity(getGroupOperationIntent(GroupManagerActivity.class));
    }

    @NonNull
    private Intent getGroupOperationIntent(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("key_group_id", getGroupId());
        intent.putExtra("key_group_name", getGroupName());
        intent.putExtra("key_members_id", memberIdList);
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupMember groupMember = (GroupMember) adapter.getData().get(position);
        // The placeholder tile opens the multi-select contact picker with the current member ids,
        // handing group id and name to GroupMemberAddActivity; other tiles open that member's
        // contact info.
        if (groupMember.isPlaceholder()) {
            Intent intent = ContactsPickPresenter.getContactsPickIntent(this, "multiple_selection", memberIdList, GroupMemberAddActivity.class);
            intent.putExtra("key_group_id", getGroupId());
            intent.putExtra("key_group_name", getGroupName());
            startActivity(intent);
        } else {
            startActivity(ContactsIntentFactory.createContactsInfoIntent(this, groupMember.getUserUid()));
        }
    }

    private boolean isGroupOwner(String ownerId) {
        // Returns false when the own id is null or empty; otherwise requires an exact string
        // match.
        String selfUserId = MsgInfoHelper.getSelfUserId();
        return !TextUtils.isEmpty(selfUserId) && selfUserId.equals(ownerId);
    }

    @Override
    public String getGroupName() {
        TextView groupNameContent = groupMsgInfoFoot.findViewById(R.id.group_name_content);
        return groupNameContent.getText().toString();
    }

    @Override
    public void onActionConfirm(Object tag) {
        // Any tag other than the exit literal, including the cleanup dialog's, runs message
        // cleanup.
        if ("退出群聊".equals(tag)) {
            mPresenter.exitGroup();
        } else {
            mPresenter.cleanupMsgRecord();
        }
    }

    @Override
    public void onActionCancel(Object tag) {

    }
}
