/*
 * Lets the user pick contacts and adds them to a group without blocking the main thread. The
 * picked contacts are joined into comma-separated id and name strings. These go to
 * MsgInfoHelper.addGroupMember together with the group id and name read from the launching Intent,
 * and the result reaches a LocalObserver on the main thread.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;

import com.zentarel.ContactsManager;
import com.zentarel.ContactsPickerActivity;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupMemberAddActivity extends ContactsPickerActivity {

    @Override
    public boolean isMarkMemberItem() {
        return true;
    }

    @Override
    public void onClickRightCtv() {
        List<Contacts> checkedContacts = getPickContacts();
        // An empty selection closes the picker without sending any request.
        if (checkedContacts.isEmpty()) {
            finish();
            return;
        }
        addMember(checkedContacts);
    }

    @SuppressLint("CheckResult")
    private void addMember(List<Contacts> checkedContacts) {
        // fromArray with one List argument emits that whole list once, so each map runs a single
        // time; bindToLifecycle drops the result if the screen is destroyed first.
        Observable.fromArray(checkedContacts)
                .subscribeOn(Schedulers.io())
                .map(contactList -> ContactsManager.generateContactsId(contactList, ","))
                .map(ids -> MsgInfoHelper.addGroupMember(this, ids, ContactsManager.generateContactsNames(checkedContacts, ","), getGroupId(), getGroupName()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(this));
    }

    public String getGroupId() {
        return getIntent().getStringExtra("key_group_id");
    }

    public String getGroupName() {
        return getIntent().getStringExtra("key_group_name");
    }
}
