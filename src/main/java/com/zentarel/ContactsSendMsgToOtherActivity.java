/*
 * Picker for forwarding a chat message. It forces multiple selection, reads the message from a
 * JSON extra, and on the count button opens SendToOtherDialog with the picked contacts. The screen
 * closes when the dialog is confirmed.
 */
package com.zentarel;

import android.os.Bundle;

import com.common.utils.StringUtils;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.rainbowchat.dialog.SendToOtherDialog;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.List;

public class ContactsSendMsgToOtherActivity extends ContactsPickerActivity {
  public static final String PARAM_MSG_ENETITY = "PARAM_MSG_ENETITY";
  private ChatMsgEntity mChatMsgEntity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // isMultipleSelection reads this extra whenever it is called, so setting it before
    // super.onCreate makes every check see multiple mode.
    getIntent().putExtra("key_pick_action", "multiple_selection");
    super.onCreate(savedInstanceState);
    String data = getIntent().getStringExtra(PARAM_MSG_ENETITY);
    // With no message extra the screen closes, and mChatMsgEntity stays null.
    if (StringUtils.isEmpty(data)) {
      finish();
    } else {
      mChatMsgEntity = GsonHelper.toObject(data, ChatMsgEntity.class);
    }
  }

  @Override
  public void onClickRightCtv() {
    List<Contacts> pickerList = getPickContacts();
    // Gets the adapter's own pick list, not a copy.
    SendToOtherDialog sendToOtherDialog = new SendToOtherDialog(this, mChatMsgEntity, pickerList);
    sendToOtherDialog.setOnSureClickLisenter(new SendToOtherDialog.OnSureClickLisenter() {
      @Override
      public void onSureClick() {
        ContactsSendMsgToOtherActivity.this.finish();
      }
    });
    sendToOtherDialog.show();
  }

  @Override
  public boolean isDataFromMembersId() {
    return false;
  }


}
