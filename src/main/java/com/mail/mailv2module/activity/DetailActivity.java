/*
 * Shows a contact's detail card, fetched by the personFkCode extra, with a student or a teacher
 * layout chosen by the identity extra. initData checks both extras and finishes with a toast if
 * either is empty. Otherwise it starts one of two requests through Mailv2NorPresenter. Each
 * success handler fills the name, phone, an extra row and the head image. It then replaces the
 * phone button's listener with one that records the contact through LatelyPresenter and dials.
 * identity and personFkCode are shared by initData, both loaders and the listeners, and identity
 * is turned into an integer before being sent.
 */
package com.mail.mailv2module.activity;

import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.bean.DicValueBean;
import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.StudentDetail;
import com.mail.mailv2module.bean.TeacherDetail;
import com.mail.mailv2module.databinding.ActivityMailDetail2Binding;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.List;

public class DetailActivity extends BaseActivity<ActivityMailDetail2Binding> {

    //身份
    private String identity,personFkCode;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_mail_detail2;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            String title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ?"联系人详情":title);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        identity = getIntent().getStringExtra("identity");
        personFkCode = getIntent().getStringExtra("personFkCode");
        // Both extras must be non-empty; otherwise the activity shows a toast and finishes before
        // any request is made.
        if (StringUtils.isEmpty(identity) == false && StringUtils.isEmpty(personFkCode) == false) {
            mViewBinding.ciHead.setVisibility(View.VISIBLE);
            mViewBinding.ciImage.setVisibility(View.GONE);
            // Only the exact string "1" selects the student request; for example, "2" or "0" both
            // take the teacher path.
            if (TextUtils.equals(identity, "1")) {
                loadStudentDetail();
            } else {
                loadTeacherDetail();
            }
        } else {
            ToastUtil.showShortToast(this, "数据异常");
            finish();
        }

    }
    private void loadStudentDetail() {
        Mailv2NorPresenter.selectStudentDetail(personFkCode,new OnRequestListener<BaseBean<StudentDetail>>() {
            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<StudentDetail> bean) {
                // The role label is fixed text for students; teachers instead get a title looked
                // up by getTitleString.
                mViewBinding.tvTeacher.setText("学生");
                mViewBinding.tvName.setText(StringUtils.getSafeString(bean.getData().getStuName()));
                mViewBinding.tvPhoto.setText(StringUtils.getSafeString(bean.getData().getTel()));
                mViewBinding.llSchoolRollCode.setVisibility(View.VISIBLE);
                mViewBinding.tvSchoolRollCode.setText(StringUtils.getSafeString(bean.getData().getSchoolRollCode()));
                // The gender is appended to an empty string so the default-portrait helper
                // receives a String. That default image is passed along with the file path built
                // by HttpConstant.getFilePath.
                GlidePresenter.loadRectImage(DetailActivity.this, HttpConstant.getFilePath(bean.getData().getHeadImg()), HeadPortraitUtil.getDefaultHeadPortait(bean.getData().getStuGender() + ""), mViewBinding.ciHead);
                // Installed once data is known; setOnClickListener replaces whichever listener the
                // phone icon had before.
                mViewBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone number only shows a toast; nothing is recorded or dialed.
                        if (StringUtils.isEmpty(bean.getData().getTel())) {
                            ToastUtil.showShortToast(DetailActivity.this, "该用户暂无电话");
                        } else {
                            LatelyInsertParam param = new LatelyInsertParam();
                            param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            param.setContack_fk_code(bean.getData().getFkCode());
                            param.setContack_identity(IntegerUtil.getInteger(identity));
                            // The recent-contact insert gets a null listener, and the dial call
                            // follows at once without waiting for it.
                            LatelyPresenter.latelyInsert(param,null);

                            PhoneUtil.callPhono(DetailActivity.this, bean.getData().getTel());
                        }

                    }
                });
            }

            @Override
            public void onError(String statusCode) {

            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }
        });
    }

    private void loadTeacherDetail() {
        Mailv2NorPresenter.workerFamilySelect(personFkCode, new OnRequestListener<BaseBean<TeacherDetail>>() {
            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<TeacherDetail> bean) {
                mViewBinding.tvName.setText(StringUtils.getSafeString(bean.getData().getBasicWorkerInfoBo().getWorkerName()));
                mViewBinding.tvPhoto.setText(StringUtils.getSafeString(bean.getData().getBasicWorkerInfoBo().getWorkerTel()));
                // The role label is the name found for the professional title key, or empty text
                // when the key is not in the stored dictionary.
                mViewBinding.tvTeacher.setText(getTitleString(bean.getData().getBasicWorkerInfoBo().getProfessionalTitle()));
                mViewBinding.llDepartment.setVisibility(View.VISIBLE);
                mViewBinding.tvDepartment.setText(StringUtils.getSafeString(bean.getData().getBasicWorkerInfoBo().getDepartmentName()));
                GlidePresenter.loadRectImage(DetailActivity.this, HttpConstant.getFilePath(bean.getData().getBasicWorkerInfoBo().getWorkerImg()), HeadPortraitUtil.getDefaultHeadPortait(bean.getData().getBasicWorkerInfoBo().getWorkerGender() + ""), mViewBinding.ciHead);
                mViewBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LatelyInsertParam param = new LatelyInsertParam();
                        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        // The recent-contact record uses the worker fk code from the response, not
                        // the personFkCode extra.
                        param.setContack_fk_code(bean.getData().getBasicWorkerInfoBo().getWorkerFkCode());
                        param.setContack_identity(IntegerUtil.getInteger(identity));
                        LatelyPresenter.latelyInsert(param,null);

                        PhoneUtil.callPhono(DetailActivity.this, bean.getData().getBasicWorkerInfoBo().getWorkerTel());
                    }
                });
            }

            @Override
            public void onError(String statusCode) {

            }

            @Override
            public void onNoNetwork() {
                // Of the two loaders, only the teacher request tells the user about a missing
                // network.
                ToastUtil.showShortToast(DetailActivity.this, "暂无网络。");
            }

            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }
        });
    }

    // 根据职称编号查找职称名称
    private String getTitleString(int title){

        String titleStr = "";

        List<DicValueBean.DataBean> dicValueBeans =SharedPreferenceUtils.getTitleType();
        for (DicValueBean.DataBean d:dicValueBeans){
            if(d.getDicKey()==title){
                titleStr = d.getDicValue();
                break;
            }
        }

        return titleStr;
    }

    @Override
    public void initListener() {
        // Records the contact from the raw extras without dialing. The success handlers install
        // their own listener on the same view, and whichever set call runs last is the one kept.
        mViewBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatelyInsertParam param = new LatelyInsertParam();
                param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                param.setContack_fk_code(personFkCode);
                try {
                    // A non-numeric identity is caught and printed, which skips
                    // setContack_identity; the insert is still sent.
                    param.setContack_identity(Integer.parseInt(identity));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LatelyPresenter.latelyInsert(param,null);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // Home is handled as a back press, and true is returned for every item.
            case android.R.id.home: {
                try {
                    onBackPressed();
                }catch (Exception e){

                }
            }
            break;

            default:
                break;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
