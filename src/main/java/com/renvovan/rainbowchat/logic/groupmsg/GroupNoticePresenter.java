/*
 * Presenter for the notice screen that saves the notice text through MsgInfoHelper and looks up
 * the current user's contact to show as author, both on an io thread with results delivered on the
 * main thread.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.common.base.BasePresenter;
import com.zentarel.ContactsManager;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupNoticePresenter extends BasePresenter<GroupNoticeEditView> {

    @SuppressLint("CheckResult")
    public void saveNotice(String notice) {
        Observable.just(notice)
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.saveGroupNotice(get().context(), s, get().getGroupId(),
                        get().getGroupName()))
                .compose(get().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(get().context()));
    }

    @SuppressLint("CheckResult")
    public void getAuthor() {

        String selfUserId = MsgInfoHelper.getSelfUserId();
        // Observable.just rejects null in RxJava 2, so a missing user id becomes an empty string
        // and the lookup simply finds nothing.
        if (TextUtils.isEmpty(selfUserId)) {
            selfUserId = "";
        }
        Observable.just(selfUserId)
                .subscribeOn(Schedulers.io())
                .map(s -> ContactsManager.getInstance().findContactById(s))
                .compose(get().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> get().setTopInfo(contacts), throwable -> {
                    get().onContactNotFound();
                });

    }
}
