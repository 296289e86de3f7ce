/*
 * Footer view for a group's info screen that inflates its layout into itself, shows the group
 * name, notice, member count and two checkboxes, and reports every tap to a single
 * OnGroupOperationListener. The owner pushes state in through the setters and toggles, then
 * receives user actions through onClick, which maps each clicked view id to one listener method.
 * Whether the name and notice rows can be tapped at all depends on showManagerOperation.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovan.rainbowchat.R;

public class GroupMsgInfoFoot extends LinearLayout implements View.OnClickListener {

    private TextView lookAll,groupNameContent;
    private TextView groupManager;
    private TextView  groupNoticeContent,groupNotice;
    private CheckBox buttonDisturb, buttonTopChat;
    /**
     * Receiver for all taps; while it is null, onClick does nothing, so clicks before
     * setOperationListener are dropped.
     */
    private OnGroupOperationListener operationListener;

    public GroupMsgInfoFoot(Context context) {
        this(context, null);
    }

    public GroupMsgInfoFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout, so
        // every findViewById below searches this view's own children.
        View footView = View.inflate(getContext(), R.layout.group_msg_info_foot, this);
        groupNameContent = footView.findViewById(R.id.group_name_content);
        lookAll = footView.findViewById(R.id.look_all_group);
        groupNoticeContent = footView.findViewById(R.id.group_notice_content);
        lookAll.setOnClickListener(this);
        groupManager = footView.findViewById(R.id.group_manager);
        groupManager.setOnClickListener(this);
        groupNameContent.setOnClickListener(this);
        footView.findViewById(R.id.look_msg_record).setOnClickListener(this);
        buttonDisturb = footView.findViewById(R.id.msg_no_disturb);
        buttonDisturb.setOnClickListener(this);
        buttonTopChat = footView.findViewById(R.id.top_chat);
        buttonTopChat.setOnClickListener(this);
        footView.findViewById(R.id.clean_record).setOnClickListener(this);
        footView.findViewById(R.id.exit_group).setOnClickListener(this);
        groupNotice = footView.findViewById(R.id.group_notice);
        groupNotice.setOnClickListener(this);
    }

    public void setOperationListener(OnGroupOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setGroupNoticeContent(String content){

        groupNoticeContent.setText(content);
        // Null and empty both count as empty here, so the notice line is hidden instead of showing
        // a blank row.
        groupNoticeContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }

    public void setGroupNameContent(String groupName) {
        groupNameContent.setText(groupName);
    }

    public void showLookAllMemberButton(boolean show) {

        lookAll.setVisibility(show ? GONE : VISIBLE);
    }

    public void setAllMemberCount(int count) {
        lookAll.setText(getContext().getString(R.string.text_check_all_members, count));
    }

    public void toggleMsgDisturb(boolean flag) {

        // setChecked changes the box without firing the click listener, so syncing saved state
        // here does not call onMsgNoticeSet back.
        buttonDisturb.setChecked(flag);
    }

    public void toggleTopChat(boolean  isCheck){

        buttonTopChat.setChecked(isCheck);
    }

    @Override
    public void onClick(View v) {
        if (operationListener != null) {
            int vId = v.getId();
            if (vId == R.id.look_all_group) {

                operationListener.onLookAllMemberAction();
            } else if (vId == R.id.group_name_content) {

                operationListener.onGroupNameEdit(groupNameContent.getText().toString());
            } else if(vId == R.id.group_notice){

                // The notice text is read from the content view even when it is hidden, which
                // gives an empty string when no notice is set.
                operationListener.onGroupNoticeEdit(groupNoticeContent.getText().toString());
            }else if (vId == R.id.group_manager) {
                operationListener.onGroupManagerOperate();
            } else if (vId == R.id.look_msg_record) {
                operationListener.onGroupMsgSearch();
            } else if (vId == R.id.msg_no_disturb) {

                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state: a box that was unchecked reports true here.
                operationListener.onMsgNoticeSet(buttonDisturb.isChecked());
            } else if (vId == R.id.top_chat) {
                operationListener.onMsgChatTop(buttonTopChat.isChecked());
            } else if (vId == R.id.clean_record) {
                operationListener.onMsgCleanup();
            } else if (vId == R.id.exit_group) {
                operationListener.onGroupDelete();
            }
        }
    }

    public void showManagerOperation(boolean show) {
        // A disabled view gets no clicks, so with show false the name and notice rows never reach
        // onGroupNameEdit or onGroupNoticeEdit, and the manager row is removed entirely.
        groupNameContent.setEnabled(show);
        groupNotice.setEnabled(show);
        groupManager.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Callbacks raised by onClick, one per tappable row; the two boolean ones carry the checkbox
     * state after the tap.
     */
    public interface OnGroupOperationListener {

        void onLookAllMemberAction();

        void onGroupManagerOperate();

        void onGroupMsgSearch();

        void onMsgNoticeSet(boolean disturb);

        void onMsgChatTop(boolean isTop);

        void onMsgCleanup();

        void onGroupDelete();

        void onGroupNameEdit(String name);

        void onGroupNoticeEdit(String notice);

    }
}
