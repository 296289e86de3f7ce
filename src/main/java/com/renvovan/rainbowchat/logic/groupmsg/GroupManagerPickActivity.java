/*
 * Single-selection contact picker for handing the group manager role to a member. Picking a row
 * opens a CommonDialog that carries the chosen Contacts as its tag. Confirming reads the tag back
 * and runs MsgInfoHelper.transferGroupManager on an IO thread with the group id and name from the
 * intent, reporting through LocalObserver.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.zentarel.ContactsPickerActivity;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Chọn thành viên để chuyển quyền quản lý; khi chọn, một hộp thoại nhắc xác nhận chuyển quyền quản lý cho thành viên đó
 */

public class GroupManagerPickActivity extends ContactsPickerActivity implements CommonDialog.OnDialogActionListener {

    @Override
    protected void onSingleContactPick(ViewGroup viewGroup, View view, int position) {
        // contentAdapter comes from the base picker; position indexes its items directly.
        Contacts contacts = contentAdapter.getItem(position);
        CommonDialog.newInstance(null, this)
                .setTextContent(getString(R.string.text_group_manager_transfer_dialog_hint, contacts.getName()))
                .setValueTag(contacts)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * As in GroupManagerActivity, map runs on the IO scheduler and bindToLifecycle disposes the
     * chain if the activity ends first.
     */
    @SuppressLint("CheckResult")
    private void transferManager(String groupId, String userId, String groupName) {
        Observable.just(groupId)
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.transferGroupManager(this, s, userId, groupName))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(this));
    }

    @Override
    public boolean isDataFromMembersId() {
        return true;
    }

    @Override
    public boolean isMarkMemberItem() {
        return false;
    }

    @Override
    public void onActionConfirm(Object tag) {
        // The tag is always the Contacts set in onSingleContactPick, the only place this activity
        // shows the dialog.
        Contacts contacts = (Contacts) tag;
        String groupId = getIntent().getStringExtra("key_group_id");
        String groupName = getIntent().getStringExtra("key_group_name");
        transferManager(groupId, contacts.getUser_id(), groupName);
    }

    @Override
    public void onActionCancel(Object tag) {

    }
}
