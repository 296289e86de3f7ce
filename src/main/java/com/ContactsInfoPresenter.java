/*
 * Loads one contact for ContactsInfoView off the main thread and hands it back to the view. It
 * also builds the intent that opens the detail screen for a contact id.
 */
package com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.common.base.BasePresenter;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

public class ContactsInfoPresenter extends BasePresenter<ContactsInfoView> {

  @SuppressLint("CheckResult") public void findContactsById() {
    // The id is read on the calling thread, the ContactsManager lookup runs on the io scheduler,
    // and the stream is bound to the activity lifecycle before its results move to the main
    // thread.
    Observable.just(get().getContactsId())
        .subscribeOn(Schedulers.io())
        .map(contactsId -> ContactsManager.getInstance().findContactById(contactsId))
        .compose(get().activity().bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ResourceObserver<Contacts>() {
          @Override public void onNext(Contacts contacts) {
            get().setContactInfo(contacts);
          }

          // Any error is reported as not found, including a null lookup result, which RxJava's map
          // rejects.
          @Override public void onError(Throwable e) {
            get().onContactsNotFound();
          }

          @Override public void onComplete() {

          }
        });
  }

  public static Intent createContactInfoIntent(Context context, String contactsId) {
    Intent intent = new Intent(context, ContactsInfoActivity.class);
    // This key must match the one that ContactsInfoActivity.getContactsId reads.
    intent.putExtra("key_user_id", contactsId);
    return intent;
  }
}
