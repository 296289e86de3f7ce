/*
 * Contract implemented by the notice screen: the presenter reads group id, name and context from
 * it, and returns save results and the author's contact through it.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

public interface GroupNoticeEditView extends BaseView {



    void onNoticeEditSuccess();
    void onNoticeEditFailed();

    String getGroupId();

    String getGroupName();

    BaseActivity<GroupNoticePresenter> context();

    void setTopInfo(Contacts contacts);

    void onContactNotFound();

}
