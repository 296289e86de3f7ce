/*
 * Callbacks the presenter uses to read the peer id, reach the lifecycle-bound activity, and report
 * the loaded contact and the cleanup outcome.
 */
package com.renvovan.rainbowchat.logic.personalmsginfo;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

public interface PersonalMsgView extends BaseView {

    String getUserId_2();

    void setPersonInfo(Contacts contacts);

    void onMsgCleanSuccess();

    void onMsgCleanFailed();

    BaseActivity<PersonalMsgPresenter> context();

    void onDisturbSetSuccess();
}
