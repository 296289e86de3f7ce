/*
 * Screen for renaming a group: it prefills an edit box with the current name from the intent and,
 * when save in the title bar is tapped, sends the new name with the group id to MsgInfoHelper on
 * an io thread.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupNameEditActivity extends BaseActivity {

    private EditText editGroupName;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_group_name_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        editGroupName = findViewById(R.id.edit_group_name);
        editGroupName.setText(getIntent().getStringExtra("key_group_name"));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setTitleText(R.string.text_group_name_card);
        titleBar.setRightText(R.string.text_save);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClickRightCtv() {

        String newName = editGroupName.getText().toString();
        // An empty name is refused with a hint and nothing is sent; whitespace-only text is not
        // empty and is saved as is.
        if (TextUtils.isEmpty(newName)) {
            showToast(R.string.text_no_empty_hint);
        } else {
            saveName(newName);
        }
    }

    public String getGroupId(){

        // Read fresh from the intent on each call; null if the opener did not supply key_group_id.
        return getIntent().getStringExtra("key_group_id");
    }

    @SuppressLint("CheckResult")
    void saveName(String newName){

        // The save runs on the io scheduler and is tied to this activity's lifecycle;
        // LocalObserver receives the outcome on the main thread.
        Observable.just(newName)
                .subscribeOn(Schedulers.io())
                .map(s ->  MsgInfoHelper.saveGroupName(GroupNameEditActivity.this,newName,getGroupId()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LocalObserver<>(GroupNameEditActivity.this));
    }
}
