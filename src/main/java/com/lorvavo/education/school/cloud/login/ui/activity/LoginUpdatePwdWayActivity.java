/*
 * Menu screen offering two ways to change the password: phone verification or entering the old
 * password. The old-password row opens LoginResetPwdByOldPwdActivity directly. The phone row first
 * asks LoginPresenter.checkPhone whether the stored user id has a bound number, and continues only
 * when a number is returned.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.ActivityUpdatePwdWayBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public class LoginUpdatePwdWayActivity extends BaseActivity<ActivityUpdatePwdWayBinding> {
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_update_pwd_way;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            // The title is set on the toolbar's own text view, because the action bar's built-in
            // title is hidden just above.
            mViewBinding.toolBar.tvToolBarTitle.setText("修改密码");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.rlByPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetByPhone();
            }
        });
        mViewBinding.rlByOldPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginUpdatePwdWayActivity.this, LoginResetPwdByOldPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Looks up the phone bound to the stored user id and, if one is found, opens the phone reset
     * screen with that number; otherwise it shows a toast asking the user to bind a phone first.
     */
    private void resetByPhone() {
        LoginPresenter.checkPhone(SharedPreferenceUtils.getUser_id(), new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int resultId, BaseBean<String> baseBean) {
                // Both checks must hold: msg equal to "success" and non-empty data. A "success"
                // reply with empty data still falls through to the bind-phone toast.
                if (TextUtils.equals(baseBean.getMsg(), "success") && StringUtils.isNotEmpty(baseBean.getData())) {
                    Intent intent = new Intent(LoginUpdatePwdWayActivity.this, LoginResetPwdByPhoneActivity.class);
                    // The number returned by the server, not the user id, is passed as the "phone"
                    // extra.
                    intent.putExtra("phone", baseBean.getData());
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast(LoginUpdatePwdWayActivity.this, "请先绑定手机号码");
                }
            }

            @Override
            public void onNoNetwork() {
                // Closes the progress dialog here before showing the network toast.
                dismissDialog();
                ToastUtil.showShortToast(LoginUpdatePwdWayActivity.this, "网络异常");
            }

            @Override
            public void onError(String e) {
                dismissDialog();
                // The error text from the request layer is shown to the user unchanged.
                ToastUtil.showShortToast(LoginUpdatePwdWayActivity.this, e);
            }
        });
    }
}
