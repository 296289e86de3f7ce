/*
 * BasePresenter subclass, without a view type argument, declaring package-private submitNotice and
 * cleanupNotice methods.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import com.common.base.BasePresenter;

public class GroupNoticeEditPresenter extends BasePresenter{

    void submitNotice(String notice,String fp,String userId,String groupId){


    }

    void cleanupNotice(){


    }
}
