package com.renvovan.rainbowchat.logic.groupmsg;

import com.common.base.BasePresenter;

public class GroupManagerPresenter extends BasePresenter {

    public void transferGroupManager(String userId, String GroupId) {
        //TODO chuyển quyền quản lý
    }

    public void DissolutionGroupManager() {
        //TODO giải tán nhóm

    }

}
