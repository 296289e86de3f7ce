/*
 * Presenter for the group info screen that runs each group operation on an io thread and hands
 * results back to GroupMsgInfoView on the main thread. Loading fetches the group from the server,
 * parses the JSON into GroupMsgInfoEntity, enriches members from local contacts, then fills the
 * view with the group settings and a capped member grid. The other operations set the
 * do-not-disturb flag, leave the group or wipe the local message record, and each stream is bound
 * to the view's activity lifecycle. A static helper builds the intent that opens the screen with
 * its three extras.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.common.base.BasePresenter;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.LocalObserver;
import com.renvovan.entity.GroupMember;
import com.renvovan.entity.GroupMsgInfoEntity;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupMsgInfoPresenter extends BasePresenter<GroupMsgInfoView> {

    @SuppressLint("CheckResult")
    public void getGroupMsgInfo() {

        // The group id is read once, on the calling thread, before the chain starts; the HTTP call
        // and JSON parsing run on the io scheduler.
        Observable.just(get().getGroupId())
                .subscribeOn(Schedulers.io())
                .map(s -> HttpRestHelper.getGroupMsgInfo(s))
                .map(dataFromServer -> JSONObject.parseObject((String) dataFromServer.getReturnValue(), GroupMsgInfoEntity.class))
                .compose(get().context().bindToLifecycle())
                .doOnNext(groupMsgInfoEntity -> {

                    // This step still runs on the io thread, since observeOn comes later, so
                    // contact lookups stay off the main thread and setMemberIds is called from the
                    // background.
                    List<GroupMember> users = groupMsgInfoEntity.getUserList();
                    ArrayList<String> membersId = new ArrayList<>();
                    for (GroupMember user : users) {
                        String userUid = user.getUserUid();
                        Contacts contact = ContactsManager.getInstance().findContactById(userUid);
                        // Only members found in local contacts get the contact's name and avatar
                        // and enter membersId; the others keep the server values and are left out
                        // of the id list.
                        if (contact != null) {
                            user.setNickname(contact.getName());
                            user.setUserAvatar(contact.getAvatar());
                            if (!TextUtils.isEmpty(userUid)) {
                                membersId.add(userUid);
                            }
                        }
                    }
                    Log.e("lzx", " Thread.currentThread().getName()======== " + Thread.currentThread().getName());
                    get().setMemberIds(membersId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<GroupMsgInfoEntity>() {
                    @Override
                    public void onNext(GroupMsgInfoEntity groupMsgInfoEntity) {

                        get().fillGroupFunction(groupMsgInfoEntity);

                        List<GroupMember> users = groupMsgInfoEntity.getUserList();
                        GroupMember member = new GroupMember();
                        member.setPlaceholder(true);
                        // The grid shows at most 11 real members plus one placeholder entry: 20
                        // members give the first 11 and the placeholder, 5 members give 6 entries.
                        if (users.size() > 11) {
                            users = users.subList(0, 11);
                        }
                        users.add(member);
                        get().showGroupMember(users);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("GroupMsgInfoPresenter", "Failed to load group info", e);
                        // Any failure in the request, parsing or enrichment ends here with a log
                        // line and a toast, and the view is not filled.
                        Toast.makeText(get().context(), R.string.text_operate_failed_hint, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void setGroupMsgDisturb(String disturbFlg) {

        Observable.just(disturbFlg)
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.groupMsgDisturbSet(get().context(), s, get().getGroupId(), get().getGroupName()))
                .compose(get().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(get().context(), false));
    }

    @SuppressLint("CheckResult")
    public void exitGroup() {
        Observable.just(get().getGroupId())
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.exitGroupMsg(get().context(), s, get().getGroupName()))
                .compose(get().context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(get().context()));
    }

    @SuppressLint("CheckResult")
    public void cleanupMsgRecord(){

        Observable.just(get().getGroupId())
                .subscribeOn(Schedulers.io())
                .map(s -> {

                    // Local messages for the group are removed first, then the conversation list
                    // entry with the same id has its last message text blanked so it no longer
                    // previews deleted content.
                    ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider()
                            .removeMessages(get().context(),s, true);

                    //同时清空该群在消息列表中的最近消息内容
                    AlarmsProvider.AlarmMessageDto amd = AlarmsProvider.findDtoById(s);
                    // A group with no entry in the conversation list skips this update; the step
                    // still returns true.
                    if (amd != null) {
                        amd.setMsgContent("");
                        ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(amd);
                    }

                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(get().context().bindToLifecycle())
                .subscribeWith(new ResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {

                    }

                    // Failure is reported from onError and success from onComplete, so the value
                    // given to onNext is not used.
                    @Override
                    public void onError(Throwable e) {

                        get().onMsgRecordCleanFailed();
                    }

                    @Override
                    public void onComplete() {

                        get().onMsgRecordCleanSuccess();

                    }
                });
    }

    public static Intent getGroupMsgInfoIntent(Context context, String groupId, boolean disturbFlg, boolean topChatFlag) {
        // Packs the group id and both flags under fixed keys into an intent for
        // GroupMsgInfoActivity.
        Intent intent = new Intent(context, GroupMsgInfoActivity.class);
        intent.putExtra("key_group_id", groupId);
        intent.putExtra("key_disturb_flag", disturbFlg);
        intent.putExtra("key_top_chat_flag", topChatFlag);
        return intent;
    }
}
