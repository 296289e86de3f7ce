/*
 * Group management screen with two actions chosen by view id. Transfer opens
 * GroupManagerPickActivity with this intent's group id, group name and member ids, minus the local
 * user. Dissolve asks for confirmation in a CommonDialog, then runs MsgInfoHelper.dissolutionGroup
 * on an IO thread and reports through LocalObserver on the main thread. The screen also finishes
 * itself when an RxBus MsgInfoEvent with action code 57 arrives while it is alive.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;
import com.renvovan.rainbowchat.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Trang chủ quản lý nhóm để chuyển quyền quản lý và hủy nhóm cho các trang hồ sơ thành viên nhóm
 */

public class GroupManagerActivity extends BaseActivity implements CommonDialog.OnDialogActionListener {
    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        // Bound to this activity's lifecycle, so the subscription ends with it; events with any
        // other action code are ignored.
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this)
                .subscribe(event -> {
                    if (event.getActionCode() == 57) {
                        finish();
                    }
                });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * Dispatches on the clicked view's id; ids other than the two handled do nothing.
     */
    public void groupOperate(View view) {
        int id = view.getId();
        if (id == R.id.tv_group_transfer) {
            //Chuyển quyền quản lý
            Intent intent = new Intent(this, GroupManagerPickActivity.class);
            // The group id and name go under the same keys that GroupManagerPickActivity reads in
            // onActionConfirm.
            intent.putExtra("key_pick_action", "single_selection");
            intent.putExtra("key_group_id", getGroupId());
            intent.putExtra("key_group_name", getGroupName());
            intent.putExtra("key_members_id", getMembersId());
            startActivity(intent);
        } else if (id == R.id.tv_group_dissolution) {
            //Giải tán nhóm
            CommonDialog.newInstance(null, this)
                    .setTextContent(getString(R.string.text_dissolution_group_hint))
                    .setConfirmButtonText(getString(R.string.text_dissolution))
                    .show(getSupportFragmentManager(), null);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActionConfirm(Object tag) {
        // The tag is unused because this dialog is built without setValueTag; the group id comes
        // from the intent instead.
        dissolutionGroup(getGroupId());
    }

    @Override
    public void onActionCancel(Object tag) {

    }

    @SuppressLint("CheckResult")
    private void dissolutionGroup(String groupId) {
        // Observable.just moves the MsgInfoHelper call into map on the IO scheduler, and
        // bindToLifecycle disposes the chain if the activity is destroyed first.
        Observable.just(groupId)
                .subscribeOn(Schedulers.io())
                .map(s -> MsgInfoHelper.dissolutionGroup(this, s, getGroupName()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(this));
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setTitleText(R.string.text_group_manager);
    }

    private String getGroupId() {
        return getIntent().getStringExtra("key_group_id");
    }

    private String getGroupName() {
        return getIntent().getStringExtra("key_group_name");
    }

    /**
     * Removes the local user's id so the picker does not offer the role to oneself; returns null
     * when the extra is absent.
     */
    private ArrayList<String> getMembersId() {
        ArrayList<String> list = getIntent().getStringArrayListExtra("key_members_id");
        if (list != null) {
            list.remove(MsgInfoHelper.getSelfUserId());
        }
        return list;
    }
}
