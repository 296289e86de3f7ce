/*
 * Calls GroupMemberPresenter makes on its screen: read the group id, push members, their count and
 * ids, and reach the activity to bind requests to its lifecycle.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.renvovan.entity.GroupMember;

import java.util.ArrayList;
import java.util.List;

public interface GroupMembersView extends BaseView {
    String getGroupId();

    void fillMembers(List<GroupMember> groupMembers);

    void setMembersCount(int size);

    BaseActivity<GroupMemberPresenter> activity();

    void setNewMemberIds(ArrayList<String> ids);
}
