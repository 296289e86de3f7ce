/*
 * Changes the signed-in user's password after the old password is confirmed. The old password is
 * first checked against the locally stored value from SharedPreferenceUtils.getPassWord2, and only
 * then is the change sent through LoginPresenter.updatePwdNew. An anonymous listener handles that
 * request: it maps the integer result in GetCodeBean to messages, and on success it closes the
 * running activities, clears the saved token, password and nickname, and opens LoginActivity.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginResetPwdByOldPwdBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ChineseFilter;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;

/**
 * 通过原密码修改密码activity
 */
public class LoginResetPwdByOldPwdActivity extends BaseActivity<ActivityLoginResetPwdByOldPwdBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_login_reset_pwd_by_old_pwd;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar!=null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The toolbar title is set only when a support action bar exists.
            mViewBinding.toolBar.tvToolBarTitle.setText("通过原密码");
        }
    }

    @Override
    public void initView() {
        // Both password fields use the same three filters: emoji filtering, a length limit of 30
        // and filtering of Chinese characters. The filters act as text is typed, before updatePwd
        // validates the result.
        mViewBinding.etNewPwd.setFilters(new InputFilter[]{new EmojiFilter2(),
                new LengthFilter(this, 30, false), new ChineseFilter()});
        mViewBinding.etOldPwd.setFilters(new InputFilter[]{new EmojiFilter2(),
                new LengthFilter(this, 30, false), new ChineseFilter()});
    }

    @Override
    public void initData() {
        // Asks the window to keep the soft keyboard visible, so the user can type into the
        // password fields right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initListener() {
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw field text is passed with no trimming, so leading or trailing spaces
                // become part of both the comparison and the new password.
                updatePwd(mViewBinding.etOldPwd.getText().toString(), mViewBinding.etNewPwd.getText().toString());
            }
        });
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns without
     * any network call: old password empty, old password not equal to the stored one, new password
     * empty, new password shorter than 6. A network request is made only when all four pass.
     */
    private void updatePwd(String oldPwd, String newPwd) {
        if (StringUtils.isEmpty(oldPwd)) {
            ToastUtil.showShortToast(this, "请输入原密码");
            return;
        } else if (!TextUtils.equals(SharedPreferenceUtils.getPassWord2(), oldPwd)) {
            ToastUtil.showShortToast(this, "原密码错误");
            return;
        } else if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.showShortToast(this, "请输入新密码");
            return;
        } else if (newPwd.length() < 6) {
            ToastUtil.showLongToast(this, "新密码要大于6位");
            return;
        }
        // The new password is the first argument and the old password the second.
        LoginPresenter.updatePwdNew(newPwd, oldPwd, new OnRequestListener<BaseBean<GetCodeBean>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestCode, BaseBean<GetCodeBean> data) {
                if (data.getCode().equals("OK")) {
                    // After an "OK" code, the payload is read directly as a GetCodeBean. Its
                    // integer result chooses the message: 0 is success, 1 to 3 have specific
                    // messages, and any other value shows the generic failure.
                    switch (data.getData().getIsSuccessful()) {
                        case 0:
                            ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "修改成功");
                            Intent intent = new Intent(LoginResetPwdByOldPwdActivity.this, LoginActivity.class);
                            // On success, the running activities are closed through
                            // RunningActivityManager, empty strings are written through saveToken,
                            // savePassWord1 and saveNickName, and LoginActivity is started, so the
                            // user has to sign in again with the new password.
                            RunningActivityManager.getInstance().finishAllActivity();
                            SharedPreferenceUtils.saveToken("");
                            SharedPreferenceUtils.savePassWord1("");
                            SharedPreferenceUtils.saveNickName("");
                            startActivity(intent);
                            break;
                        case 1:
                            ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "账号密码漏传");
                            break;
                        case 2:
                            ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "新密码不能与原密码一致");
                            break;
                        case 3:
                            ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "旧密码无效");
                            break;
                        default:
                            ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "修改失败");
                            break;
                    }

                } else {
                    ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "修改失败");
                }
            }

            // Network loss and request errors both dismiss the loading dialog here themselves,
            // then show the same generic failure toast.
            @Override
            public void onNoNetwork() {
                dismissDialog();
                ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "修改失败");
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                ToastUtil.showLongToast(LoginResetPwdByOldPwdActivity.this, "修改失败");
            }
        });
    }
}
