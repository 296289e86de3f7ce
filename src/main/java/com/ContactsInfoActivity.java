/*
 * Screen that shows one contact's details and lets the user call or message that contact.
 * processLogic asks the presenter to look the contact up by the id carried in the launching
 * intent. The presenter answers on the main thread with setContactInfo, or with onContactsNotFound
 * on error. Labels and fields depend on the role: teachers see campus, courses and classes, while
 * others see the child's name and relationship. Calling needs the phone permission, which is
 * requested through IMPermissionHelper and answered in onAllPermissionAllow or
 * onPermissionRefused.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.Utils;
import com.common.widget.TitleBar;
import com.zentarel.ContactsManager;
import com.zentarel.GlideHelper;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.rainbowchat.IMPermissionHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.RxBus;

public class ContactsInfoActivity extends BaseActivity<ContactsInfoPresenter>
    implements ContactsInfoView, IMPermissionHelper.OnPermissionResultListener{

  private ImageView imageIcon;
  private TextView contactsName;
  private TextView contactsPosition;
  private TextView contactsPhone;
  private TextView schoolName;
  private TextView textCourse;
  private TextView textClass;
  private ImageButton callButton;
  private Button buttonSend;

    private TextView mTvRoleName;
    private TextView mTvRole;
    private View mLlClass;

  @Override protected int getRootLayoutResID() {
    return R.layout.activity_contacts_info;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    imageIcon = (ImageView) findViewById(R.id.contacts_head_icon);
    contactsName = (TextView) findViewById(R.id.contacts_name);
    contactsPosition = (TextView) findViewById(R.id.contacts_position);
    contactsPhone = (TextView) findViewById(R.id.contacts_phone);
    schoolName = (TextView) findViewById(R.id.school_name);
    textCourse = (TextView) findViewById(R.id.course_content);
    textClass = (TextView) findViewById(R.id.text_text_class_content);
    callButton = (ImageButton) findViewById(R.id.button_call_phone);
    // The button is hidden on tablets as judged by Utils.isPad; setContactInfo applies this rule
    // again, combined with a check for an empty phone number.
    callButton.setVisibility(Utils.isPad(this) ? View.GONE : View.VISIBLE);
    buttonSend = (Button) findViewById(R.id.button_send_msg);
      mTvRoleName = (TextView) findViewById(R.id.tv_role_name);
      mTvRole = (TextView) findViewById(R.id.text_role_course);
      mLlClass = findViewById(R.id.ll_class);
  }

  @Override protected void setListener() {
    // Calls the number currently shown in contactsPhone if permission is already granted;
    // otherwise it requests permission, and the call is placed later from onAllPermissionAllow.
    setOnClick(callButton, o -> {
      if (IMPermissionHelper.hasCallPhonePermission(this)) {
        Utils.callPhone(this, contactsPhone.getText().toString());
      } else {
        IMPermissionHelper.requestCallPhonePermission(this);
      }
    });
    // Opens a chat with this contact, posts a MsgInfoEvent built with 50 on RxBus, and then
    // finishes this screen.
    setOnClick(buttonSend, o -> {
      Intent intent = IntentFactory.createChatIntent(this, getContactsId());
      startActivity(intent);
      RxBus.send(new MsgInfoEvent(50));
      finish();
    });
  }

  /**
   * Starts the asynchronous lookup; its result arrives in setContactInfo or onContactsNotFound.
   */
  @Override protected void processLogic(Bundle savedInstanceState) {
    mPresenter.findContactsById();
  }

  @Override protected void initTitleBar(TitleBar titleBar) {
    titleBar.setTitleText(R.string.text_contacts);
    titleBar.setBackgroundResource(R.color.color_f8f8f8);

  }

  @Override protected int getStatusBarColor() {
    return R.color.color_f8f8f8;
  }

  @Override protected ContactsInfoPresenter createPresenter() {
    return new ContactsInfoPresenter();
  }

  /**
   * Fills every field from the contact, and isTeacher chooses which labels and values appear. For
   * non-teachers, getNameChild and getRelation are trimmed, so both must be non-null.
   */
  @Override public void setContactInfo(Contacts contacts) {
      GlideHelper.loadRoundUserAvatar(this, contacts.holdIconUrl(), imageIcon);
      contactsName.setText(contacts.getName());
      mTvRoleName.setText(isTeacher(contacts)
          ? getString(R.string.text_school_name)
          : getString(R.string.text_child_name));
      mLlClass.setVisibility(isTeacher(contacts) ? View.VISIBLE : View.GONE);
      mTvRole.setText(isTeacher(contacts) ? getString(R.string.text_course)
          : getString(R.string.text_child_relationship));
    String subject = contacts.getSubject();
      if (isTeacher(contacts)) {
          // Comma-separated subjects become a slash-separated list with the suffix on each, e.g.
          // "Math,English" becomes "Math老师/English老师". A single subject only gets the suffix, and
          // an empty subject leaves the field as it was.
          if (!TextUtils.isEmpty(subject) && subject.contains(",")) {
              contactsPosition.setText(subject.replace(",", "老师/").concat("老师"));
          } else if (!TextUtils.isEmpty(subject)) {
              contactsPosition.setText(subject.concat("老师"));
          }
      } else {
          // Non-teachers have no position line at all.
          contactsPosition.setVisibility(View.GONE);
      }
    contactsPhone.setText(contacts.getPhone());
      schoolName.setText(isTeacher(contacts) ? contacts.getCampus(): contacts.getNameChild().trim());
      // Reuses subject for the course field with commas turned into 、, e.g. "Math,English" gives
      // "Math、English"; a null or empty subject becomes an empty string.
      subject = TextUtils.isEmpty(subject) ? "" : subject.replace(",", "、");
      textCourse.setText((!isTeacher(contacts)) ? contacts.getRelation().trim() : subject);
      String clazz = contacts.getClazz();
      // Classes get the same comma-to-、 conversion, and null becomes an empty string.
      clazz = TextUtils.isEmpty(clazz) ? "" : clazz.replace(",", "、");
    textClass.setText(clazz);
    // The message button is hidden when ContactsManager reports that this contact's user id is the
    // current user.
    buttonSend.setVisibility(
        ContactsManager.getInstance().isYourself(contacts.getUser_id()) ? View.GONE
            : View.VISIBLE);
    // Replaces the visibility set in initView: the button is hidden when there is no phone number
    // or on a tablet.
    callButton.setVisibility(
        TextUtils.isEmpty(contacts.getPhone()) || Utils.isPad(this) ? View.GONE : View.VISIBLE);
  }

  @Override public String getContactsId() {
    // Reads the extra written by ContactsInfoPresenter.createContactInfoIntent; the value is null
    // if the screen was started without it.
    return getIntent().getStringExtra("key_user_id");
  }

  @Override public BaseActivity activity() {
    return this;
  }

  /**
   * Only the send button changes; every other view keeps its layout defaults.
   */
  @Override public void onContactsNotFound() {
    buttonSend.setVisibility(View.GONE);
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes this activity as the listener, so the outcome comes back through onAllPermissionAllow
    // or onPermissionRefused.
    IMPermissionHelper.handlePermission(requestCode, permissions, grantResults, this);
  }

  /**
   * Places the call that the click handler put off, using the number on screen; requestCode is not
   * checked.
   */
  @Override public void onAllPermissionAllow(int requestCode) {
    Utils.callPhone(this, contactsPhone.getText().toString());
  }

  @Override public void onPermissionRefused(int requestCode, String info) {
    showToast(R.string.permission_denied_hint);
  }


    /**
     * Role "0" marks a teacher; any other value, including null, is treated as a non-teacher.
     */
    private boolean isTeacher(Contacts contacts) {
        return TextUtils.equals("0", contacts.getRole());
    }
}
