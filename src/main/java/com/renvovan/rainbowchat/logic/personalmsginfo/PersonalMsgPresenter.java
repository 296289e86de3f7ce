/*
 * Runs the chat settings screen's three background tasks as RxJava chains bound to the activity
 * lifecycle. One loads the peer's contact, one clears the chat history and alarm preview, and one
 * sends the disturb setting. Each chain takes the peer id from the view at call time and reports
 * results through PersonalMsgView on the main thread.
 */
package com.renvovan.rainbowchat.logic.personalmsginfo;

import android.annotation.SuppressLint;

import com.common.base.BasePresenter;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MessagesProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

public class PersonalMsgPresenter extends BasePresenter<PersonalMsgView> {

    // 根据id查询个人信息
    @SuppressLint("CheckResult")
    public void findPersonById() {
        // The id is read on the calling thread. Because observeOn(mainThread) comes before map,
        // findContactById runs on the main thread. Errors fall into the empty onError, so the
        // header stays unchanged.
        Observable.just(get().getUserId_2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> ContactsManager.getInstance().findContactById(s))
                .compose(get().context().bindToLifecycle())
                .subscribeWith(new ResourceObserver<Contacts>() {
                    @Override
                    public void onNext(Contacts contacts) {
                        get().setPersonInfo(contacts);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void cleanupMsg() {
        // map comes before observeOn, so deletion runs on the io thread. Old messages are removed
        // first, then the alarm preview is blanked. Observable.just emits once, so onComplete
        // gives the success toast, while any exception thrown in map reaches onMsgCleanFailed
        // instead.
        Observable.just(get().getUserId_2())
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    MessagesProvider messagesProvider = ImSingleInstance.getInstance(get().context()).getIMClientManager().getMessagesProvider();
                    messagesProvider.removeMessages(get().context(), s, true);
                    AlarmsProvider.AlarmMessageDto bean = AlarmsProvider.findDtoById(s);
                    // With no alarm record, only the messages are removed and the outcome still
                    // counts as success.
                    if (bean != null) {
                        bean.setMsgContent("");
                        ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(bean);
                    }
                    return true;
                })
                .compose(get().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        get().onMsgCleanFailed();
                    }

                    @Override
                    public void onComplete() {
                        get().onMsgCleanSuccess();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void msgDisturbSet(String isDisturb) {
        // The send happens inside map on the io thread, and its int result goes to a LocalObserver
        // built with false. The lambda ignores s and uses the captured isDisturb, which holds the
        // same value.
        Observable.just(isDisturb)
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.personalMsgDisturbSet(get().context(), isDisturb, get().getUserId_2()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(get().context().bindToLifecycle())
                .subscribeWith(new LocalObserver<Integer>(get().context(), false));
    }
}
