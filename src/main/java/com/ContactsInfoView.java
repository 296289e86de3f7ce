/*
 * Contract for the contact detail screen: the presenter reads the id and activity, then reports
 * the contact or not-found.
 */
package com;

import com.common.base.BaseActivity;
import com.common.base.BaseView;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

public interface ContactsInfoView extends BaseView {
  void setContactInfo(Contacts contacts);

  String getContactsId();

  BaseActivity<ContactsInfoPresenter> activity();

  void onContactsNotFound();


}
