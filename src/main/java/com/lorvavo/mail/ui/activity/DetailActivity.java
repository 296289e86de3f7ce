/*
 * Shows one contact's details from the SearchPeopleBean passed as the "data" intent extra. It
 * fills in the head image, name and phone, and, depending on the identity code, a role line and
 * the class, subject and department rows. The subject and class lists are joined with "/" into
 * display strings. The phone button stores a recent-contact record through LatelyPresenter and
 * then dials. The message button opens ChatActivity titled with the contact's name. The item is
 * set in initData and read by both click handlers, which do nothing while it is null.
 */
package com.lorvavo.mail.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailActivityDetailBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

public class DetailActivity extends BaseActivity<MailActivityDetailBinding> {


    /**
     * 标题
     */
    private String title;


    /**
     * Null when the intent has no "data" extra. In that case no fields are filled and both buttons
     * return early.
     */
    private SearchPeopleBean item;

    /**
     * 设置页面布局
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_detail;
    }

    /**
     * 初始化 Actionbar
     */
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "联系人详情" : title);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The cast fails with ClassCastException if "data" holds a Serializable of another type.
        item = (SearchPeopleBean) getIntent().getSerializableExtra("data");
        if (item != null) {
            // Only ciHead carries the photo here; ciImage is hidden.
            mViewBinding.ciHead.setVisibility(View.VISIBLE);
            mViewBinding.ciImage.setVisibility(View.GONE);
            // Loads the head image from the file path; the placeholder comes from HeadPortraitUtil
            // and depends on the contact's sex.
            GlidePresenter.loadRectImage(this, HttpConstant.getFilePath(item.getHead_image()), HeadPortraitUtil.getDefaultHeadPortait(item.getSex()),  mViewBinding.ciHead);
            mViewBinding.tvName.setText(item.getName());
            mViewBinding.tvPhoto.setText(item.getPhone());
            StringBuffer subjectBuffer = new StringBuffer();
            StringBuffer teacher = new StringBuffer();
            if (item.getSubject_list() != null) {
                // "/" goes only between entries, so the list ["Math","Art"] joins to "Math/Art",
                // and a single entry gets no separator.
                for (int i = 0; i < item.getSubject_list().size(); i++) {
                    subjectBuffer.append(item.getSubject_list().get(i));
                    if (i < item.getSubject_list().size() - 1) {
                        subjectBuffer.append("/");
                    }
                    // teacher takes only the first subject plus the suffix "老师". It stays empty
                    // when the subject list is null or empty.
                    if (i == 0) {
                        teacher.append(item.getSubject_list().get(i)).append("老师");
                    }
                }
            }

            StringBuffer stringBuffer = new StringBuffer();
            if (item.getClass_list() != null) {
                // The class list is joined the same way; a null or empty list leaves an empty
                // string, which the branches below show as "无".
                for (int i = 0; i < item.getClass_list().size(); i++) {
                    stringBuffer.append(item.getClass_list().get(i));
                    if (i < item.getClass_list().size() - 1) {
                        stringBuffer.append("/");
                    }
                }
            }
            //身份 1：学生，2：校长，3：老师
            if (IntegerUtil.getInteger(item.getIdentity()) == 1) {
                // For students, the second row shows classes and the third row's value is fixed to
                // "无". The fourth row is hidden.
                mViewBinding.tvTeacher.setText("学生");
                mViewBinding.tvLabel2.setText("班级");
                if (stringBuffer == null || StringUtils.isEmpty(stringBuffer.toString())) {
                    mViewBinding.tvClass.setText("无");
                } else {
                    mViewBinding.tvClass.setText(stringBuffer);
                }
                mViewBinding.tvLabel3.setText("家长姓名");
                mViewBinding.tvSubject.setText("无");
                mViewBinding.llytLabel14.setVisibility(View.GONE);
            } else if (IntegerUtil.getInteger(item.getIdentity()) == 2) {
                // Identity 2 sets only the role text; the other rows keep whatever the layout
                // shows by default.
                mViewBinding.tvTeacher.setText("校长");
            } else if (IntegerUtil.getInteger(item.getIdentity()) == 3) {
                // For teachers, the role line is the first subject with the suffix, for example
                // "Math" becomes "Math老师". The joined class and subject strings fill rows two and
                // three.
                mViewBinding.tvTeacher.setText(teacher);
                mViewBinding.tvLabel2.setText("任教班级");
                if (stringBuffer == null || StringUtils.isEmpty(stringBuffer.toString())) {
                    mViewBinding.tvClass.setText("无");
                } else {
                    mViewBinding.tvClass.setText(stringBuffer);
                }
                mViewBinding.tvLabel3.setText("任教学科");

                if (subjectBuffer == null || StringUtils.isEmpty(subjectBuffer.toString())) {
                    mViewBinding.tvSubject.setText("无");
                } else {
                    mViewBinding.tvSubject.setText(subjectBuffer);
                }
                mViewBinding.llytLabel14.setVisibility(View.VISIBLE);
                mViewBinding.tvLabel4.setText("所属部门");
                // Whether a department is shown is decided by department_list, but the text shown
                // comes from getDepartment_name.
                if (item.getDepartment_list() == null || item.getDepartment_list().size() == 0) {
                    mViewBinding.tvOrg.setText("无");
                } else {
                    mViewBinding.tvOrg.setText(item.getDepartment_name());
                }
            } else if (IntegerUtil.getInteger(item.getIdentity()) == 4) {
                // Codes 4, 5, 6 and any other value only clear the role text.
                mViewBinding.tvTeacher.setText("");
            } else if (IntegerUtil.getInteger(item.getIdentity()) == 5) {
                mViewBinding.tvTeacher.setText("");
            } else if (IntegerUtil.getInteger(item.getIdentity()) == 6) {
                mViewBinding.tvTeacher.setText("");
            } else {
                mViewBinding.tvTeacher.setText("");
            }
        }
    }

    /**
     * Returns the first character of a name, for example "Abc" gives "A". A null or empty name
     * gives "", and a single character comes back unchanged.
     */
    private String handleName(String name) {
        if (StringUtils.isEmpty(name)) {
            name = "";
        } else if (name.length() > 1) {
            name = name.substring(0, 1);
        }
        return name;
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        mViewBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers need the contact bean; without it neither a record nor an intent
                // can be built.
                if (item == null) {
                    return;
                }
                // The record pairs the current user's code with the contact's code and identity,
                // so the call shows up among recent contacts.
                LatelyInsertParam latelyInsertParam = new LatelyInsertParam();
                latelyInsertParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                latelyInsertParam.setContack_fk_code(item.getFk_code());
                latelyInsertParam.setContack_identity(IntegerUtil.getInteger(item.getIdentity()));
                // The record is sent before dialing starts, with no callback passed.
                LatelyPresenter.latelyInsert(latelyInsertParam, null);
                PhoneUtil.callPhono(DetailActivity.this, item.getPhone());
            }
        });

        mViewBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    return;
                }
                // ChatActivity reads the "title" extra for its toolbar, so the chat header shows
                // the contact's name.
                Intent intent = new Intent(DetailActivity.this, ChatActivity.class);
                intent.putExtra("title", item.getName());
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like the back button. The method returns true for every item.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {

            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Nothing else to release: this activity registers no EventBus subscriber.
        super.onDestroy();
    }
}
