/*
 * Loads a group's details and feeds its members to a GroupMembersView. getGroupMember reads the
 * group id from the view and fetches the group info over HTTP on an io thread. It parses the JSON
 * return value into a GroupMsgInfoEntity, then, still on that thread, getMemberId fills in local
 * contact names and avatars and hands the member ids to the view. On the main thread the member
 * count is shown, an add-member placeholder is appended and the list is displayed.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.common.base.BasePresenter;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.entity.GroupMember;
import com.renvovan.entity.GroupMsgInfoEntity;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPresenter extends BasePresenter<GroupMembersView> {

    @SuppressLint("CheckResult")
    public void getGroupMember() {
        Observable.just(get().getGroupId())
                .subscribeOn(Schedulers.io())
                .map(HttpRestHelper::getGroupMsgInfo)
                .map(it -> JSONObject.parseObject((String) it.getReturnValue(), GroupMsgInfoEntity.class))
                .compose(get().activity().bindToLifecycle())
                .doOnNext(this::getMemberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<GroupMsgInfoEntity>() {

                    @Override
                    public void onNext(GroupMsgInfoEntity groupMsgInfoEntity) {
                        // The count is taken before the placeholder is appended, so for 5 members
                        // the title shows 5 while the grid holds 6 items, the last being the add
                        // tile.
                        GroupMember placeholder = new GroupMember();
                        placeholder.setPlaceholder(true);
                        List<GroupMember> memberList = groupMsgInfoEntity.getUserList();
                        get().setMembersCount(memberList.size());
                        memberList.add(placeholder);
                        get().fillMembers(memberList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in fetching, parsing or getMemberId ends here with only a
                        // toast, and the grid keeps whatever it showed before.
                        Toast.makeText(get().activity(), R.string.text_operate_failed_hint, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs in doOnNext before observeOn, so it changes the entity on the io thread before onNext
     * sees it. Members with no local contact keep the server's nickname and avatar, and every
     * member's uid still goes into the id list.
     */
    private void getMemberId(GroupMsgInfoEntity msgInfoEntity) {
        List<GroupMember> memberList = msgInfoEntity.getUserList();
        ArrayList<String> ids = new ArrayList<>();
        for (GroupMember member : memberList) {
            String userUid = member.getUserUid();
            ids.add(userUid);
            Contacts contactById = ContactsManager.getInstance().findContactById(userUid);
            if (contactById != null) {
                member.setNickname(contactById.getName());
                member.setUserAvatar(contactById.getAvatar());
            }
        }
        get().setNewMemberIds(ids);
    }
}
