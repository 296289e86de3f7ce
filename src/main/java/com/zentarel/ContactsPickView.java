/*
 * Inputs and callbacks the picker screen supplies to ContactsPickPresenter: member ids and mode,
 * result and failure handlers, and its hosting activity.
 */
package com.zentarel;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

import java.util.ArrayList;
import java.util.List;

public interface ContactsPickView extends BaseView {

    ArrayList<String> getMembers();

    boolean isDataFromMembersId();

    void onDataPrepared(List<Contacts> contactsList);

    void onDataFailed();

    boolean isMarkMemberItem();

    BaseActivity<ContactsPickPresenter> activity();
}
