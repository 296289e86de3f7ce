/*
 * Screen for editing a group notice, with the author's name and avatar shown above the text.
 * Saving and leaving both go through a confirmation dialog, and the dialog's value tag decides the
 * outcome: a cleanup tag clears the notice, a continue-edit tag keeps or exits editing, and any
 * other tag is the notice text to publish. The presenter does the saving and the author lookup and
 * reports back through GroupNoticeEditView.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.SizeUtils;
import com.common.widget.TitleBar;
import com.zentarel.GlideHelper;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.rainbowchat.R;

public class GroupNoticeActivity extends BaseActivity<GroupNoticePresenter> implements CommonDialog.OnDialogActionListener, GroupNoticeEditView {

    private EditText editNotice;
    private ImageView headImage;
    private TextView textName;
    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_group_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        String noticeContent = getIntent().getStringExtra("key_group_notice");
        editNotice = findViewById(R.id.edit_notice);
        editNotice.setText(noticeContent);
        headImage = findViewById(R.id.image_head);
        TextView textDate = findViewById(R.id.text_date);
        // Shows the time the screen was opened, not a time stored with the notice.
        textDate.setText(DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
        textName = findViewById(R.id.text_name);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Loads the current user as the author once the views exist; the result arrives in
        // setTopInfo or onContactNotFound.
        mPresenter.getAuthor();
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setTitleText(R.string.text_group_notice);
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setRightText(R.string.text_complete);
        int paddingTop = SizeUtils.dp2px(5);
        int paddingLeft = SizeUtils.dp2px(14);
        titleBar.getRightCtv().setTextColor(getResources().getColor(R.color.white));
        titleBar.getRightCtv().setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        titleBar.setRightCvBgRes(R.drawable.title_bar_right_blue_shape);
    }

    @Override
    protected GroupNoticePresenter createPresenter() {
        return new GroupNoticePresenter();
    }

    @Override
    public void onClickRightCtv() {

        mTitleBar.setRightText(R.string.text_edit);
        String noticeContent = editNotice.getText().toString();

        // The current text travels as the dialog's value tag, so onActionConfirm publishes exactly
        // what was typed when the dialog opened.
        CommonDialog.newInstance(null, this)
                .setValueTag(noticeContent)
                .setTextContent(getString(R.string.group_notice_save_hint))
                .setConfirmButtonText(getString(R.string.text_publish))
                .show(getSupportFragmentManager(), null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActionConfirm(Object tag) {
        mTitleBar.setRightText(R.string.text_complete);
        String valueTag = (String) tag;
        // Tags are compared with the localized labels, so these cases must use the same strings
        // that showBackDialog set; confirming a continue-edit dialog does nothing and leaves the
        // screen open.
        if (getString(R.string.text_cleanup).equals(valueTag)) {
            //清空公告
            mPresenter.saveNotice("");
        } else if (getString(R.string.text_continue_edit).equals(valueTag)) {
        } else {
            //发布公告
            mPresenter.saveNotice(valueTag);
        }
    }

    @Override
    public void onActionCancel(Object tag) {
        String valueTag = (String) tag;
        mTitleBar.setRightText(R.string.text_complete);
        // Only the exit button of the leave dialog, which carries the continue-edit tag, closes
        // the screen; cancelling a publish or cleanup dialog just restores the title text.
        if (getString(R.string.text_continue_edit).equals(valueTag)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back does not call the superclass, so the screen never closes directly; it closes only
        // through the dialog's exit button or after a successful save.
        String notice = editNotice.getText().toString();
        showBackDialog(notice);
    }

    private void showBackDialog(String notice) {
        mTitleBar.setRightText(R.string.text_edit);
        CommonDialog dialog = CommonDialog.newInstance(null, this);
        // Clearing is offered only when the text was emptied and the notice passed in was not
        // empty; a notice that was already empty gets the ordinary leave prompt.
        if (TextUtils.isEmpty(notice) && !isOldNoticeEmpty()) {
            //提示是否清空公告
            dialog.setTextContent(getString(R.string.text_clean_up_notice_hint));
            dialog.setConfirmButtonText(getString(R.string.text_cleanup));
            dialog.setValueTag(getString(R.string.text_cleanup));
        } else {

            dialog.setTextContent(getString(R.string.text_exit_edit));
            dialog.setConfirmButtonText(getString(R.string.text_continue_edit));
            dialog.setCancelButtonText(getString(R.string.text_exit));
            dialog.setValueTag(getString(R.string.text_continue_edit));
        }

        dialog.show(getSupportFragmentManager(), null);
    }

    private boolean isOldNoticeEmpty() {

        return TextUtils.isEmpty(getIntent().getStringExtra("key_group_notice"));
    }

    @Override
    public void onNoticeEditSuccess() {

        showToast(R.string.text_successful_save);
        // The screen closes only after the save succeeds; on failure it stays open with the text
        // intact.
        finish();
    }

    @Override
    public void onNoticeEditFailed() {

        showToast(R.string.text_failed_save);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("key_group_id");
    }

    @Override
    public String getGroupName() {
        return getIntent().getStringExtra("key_group_name");
    }

    @Override
    public BaseActivity context() {
        return this;
    }

    @Override
    public void setTopInfo(Contacts contacts) {
        textName.setText(contacts.getName());
        GlideHelper.loadImage(this,contacts.getAvatar(),headImage, R.drawable.morentouxiang,R.drawable.morentouxiang);

    }

    @Override
    public void onContactNotFound() {
        headImage.setImageResource(R.drawable.morentouxiang);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }
}
