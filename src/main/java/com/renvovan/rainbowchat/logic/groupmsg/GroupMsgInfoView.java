/*
 * Contract between the group info presenter and its screen: the presenter reads the group id, name
 * and activity context from it, and pushes loaded info, the member grid, member ids and operation
 * outcomes back through it.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.renvovan.entity.GroupMember;
import com.renvovan.entity.GroupMsgInfoEntity;

import java.util.ArrayList;
import java.util.List;

public interface GroupMsgInfoView extends BaseView {

    void fillGroupFunction(GroupMsgInfoEntity entity);

    void showGroupMember(List<GroupMember> users);

    void onMsgRecordCleanSuccess();

    void onMsgRecordCleanFailed();

    void onExitGroupSuccess();

    void onExitGroupFailed();

    void onGroupMsgDisturbSuccess();

    void onGroupMsgDisturbFailed();

    BaseActivity<GroupMsgInfoPresenter> context();

    String getGroupId();

    String getGroupName();

    void setMemberIds(ArrayList<String> membersId);

}
