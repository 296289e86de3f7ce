/*
 * Decoded by fastjson: each JSONField annotation maps a snake_case key to its field, e.g.
 * group_name to groupName, and a key missing from the JSON leaves its field null.
 */
package com.renvovan.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A group's details as HttpRestHelper.getGroupMsgInfo returns them: members, name, notice and the
 * owner's uid.
 */
public class GroupMsgInfoEntity {
    /**
     * Each element of the user_list array is decoded into a GroupMember.
     */
    @JSONField(name = "user_list")
    private List<GroupMember> userList;

    @JSONField(name = "group_name")
    private String groupName;

    /**
     * Holds the group notice text exactly as sent.
     */
    @JSONField(name = "notice_content")
    private String noticeContent;

    /** The group owner's uid. */
    @JSONField(name = "user_uid")
    private String userUid;

    public List<GroupMember> getUserList() {
        return userList;
    }

    public void setUserList(List<GroupMember> userList) {
        this.userList = userList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
