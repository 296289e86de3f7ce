/*
 * Settings screen for a one-to-one chat. The peer id comes from the "key_user_id" extra, and the
 * initial switch states come from two boolean extras. Clicks reach msgOperate, which opens other
 * screens, asks the presenter to act, or posts a TopChatMsgEvent. The presenter reports back
 * through the PersonalMsgView callbacks. The screen closes itself when a MsgInfoEvent with action
 * code 50 arrives on RxBus.
 */
package com.renvovan.rainbowchat.logic.personalmsginfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ContactsInfoPresenter;
import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.zentarel.ContactsCreateGroupActivity;
import com.zentarel.ContactsPickPresenter;
import com.zentarel.GlideHelper;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.groupmsg.CommonDialog;
import com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent;
import com.renvovan.rainbowchat.logic.groupmsg.MsgSearchActivity;
import com.renvovan.rainbowchat.utils.RxBus;

import java.util.ArrayList;

// 个人消息操作
public class PersonalMsgInfoActivity extends BaseActivity<PersonalMsgPresenter>
        implements PersonalMsgView, CommonDialog.OnDialogActionListener {

    /**
     * Assigned in initView; setPersonInfo relies on them being set before the presenter delivers
     * the contact.
     */
    private ImageView headPic;
    private TextView textName;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_personal_msg_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headPic = findViewById(R.id.head_pic);
        textName = findViewById(R.id.text_name);
        // The checkboxes are not kept in fields; msgOperate reads their state from the clicked
        // view. A missing extra leaves a box unchecked.
        CheckBox disturb = findViewById(R.id.msg_no_disturb);
        CheckBox topChat = findViewById(R.id.top_chat);
        disturb.setChecked(getIntent().getBooleanExtra("key_disturb_flag", false));
        topChat.setChecked(getIntent().getBooleanExtra("key_top_chat_flag", false));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        // The subscription is bound to this activity's lifecycle. Events with any code other than
        // 50 are ignored.
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this).subscribe(msgInfoEvent -> {
            int actionCode = msgInfoEvent.getActionCode();
            if (actionCode == 50) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // 加载个人信息
        mPresenter.findPersonById();
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setTitleText(R.string.text_chat_msg_info);

    }

    /**
     * Dispatches on the clicked view's id; an id matching none of the branches does nothing.
     */
    public void msgOperate(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_add_members) {
            ArrayList<String> selectedIds = new ArrayList<>();
            // The current peer is passed as already selected, so the multi-select picker starts
            // with them included.
            selectedIds.add(getUserId_2());
            startActivity(ContactsPickPresenter.getContactsPickIntent(this, "multiple_selection", selectedIds, ContactsCreateGroupActivity.class));
        } else if (viewId == R.id.look_msg_record) {
            Intent intent = new Intent(this, MsgSearchActivity.class);
            intent.putExtra("key_id", getUserId_2());
            startActivity(intent);
        } else if (viewId == R.id.clean_record) {
            // The dialog has a null tag and this activity as listener, so confirming leads to
            // onActionConfirm and the cleanup.
            CommonDialog.newInstance(null, this)
                    .setTextContent(getString(R.string.text_msg_clean_up_hint))
                    .setConfirmButtonText(getString(R.string.text_confirm))
                    .show(getSupportFragmentManager(), null);
        } else if (viewId == R.id.msg_no_disturb) {
            // CompoundButton toggles before click handlers run, so isChecked is already the new
            // state, sent as "1" or "0".
            CompoundButton msgNoDisturbSwitchBtn = (CompoundButton) view;
            mPresenter.msgDisturbSet(msgNoDisturbSwitchBtn.isChecked() ? "1" : "0");
        } else if (viewId == R.id.top_chat) {
            CompoundButton topChatSwitchBtn = (CompoundButton) view;
            // The pin state is not stored here; it is only broadcast for RxBus subscribers
            // together with the peer id.
            RxBus.send(new TopChatMsgEvent(topChatSwitchBtn.isChecked(), getUserId_2()));
        } else if (viewId == R.id.ll_msg_info) {
            startActivity(ContactsInfoPresenter.createContactInfoIntent(this, getUserId_2()));
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }

    @Override
    protected PersonalMsgPresenter createPresenter() {
        return new PersonalMsgPresenter();
    }

    @Override
    public String getUserId_2() {
        // Returns null when the extra is absent, and every action keyed on the peer then gets
        // null.
        return getIntent().getStringExtra("key_user_id");
    }

    @Override
    public void setPersonInfo(Contacts contacts) {
        textName.setText(contacts.getName());
        GlideHelper.loadImage(this, contacts.getAvatar(), headPic, R.drawable.morentouxiang, R.drawable.morentouxiang);
    }

    @Override
    public void onMsgCleanSuccess() {
        showToast(R.string.text_clean_success);
    }

    @Override
    public void onMsgCleanFailed() {

    }

    @Override
    public BaseActivity<PersonalMsgPresenter> context() {
        return this;
    }

    @Override
    public void onDisturbSetSuccess() {

    }

    @Override
    public void onActionConfirm(Object tag) {
        // The tag is ignored; the clean-up dialog is the only one shown with this listener here.
        mPresenter.cleanupMsg();
    }

    @Override
    public void onActionCancel(Object tag) {

    }
}
