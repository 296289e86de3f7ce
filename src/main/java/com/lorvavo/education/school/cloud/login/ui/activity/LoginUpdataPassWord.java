/*
 * Screen where the user types the current password before continuing to a password step. Input is
 * filtered, and the Next button is enabled only while the field holds text. Tapping Next checks
 * the text locally, then sends it through LoginPresenter.isThePasswordCorrect with this activity
 * as the listener. The reply arrives in onSuccessAndUpdateUI, where the "binding" intent extra
 * read in initData decides which activity opens next.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.ActivityUpdataPasswordBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.lorvavo.education.school.cloud.login.utils.LoginUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ChineseFilter;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;

/**
 * 输入密码界面
 */

public class LoginUpdataPassWord extends BaseActivity<ActivityUpdataPasswordBinding> implements OnRequestListener<BaseBean<Integer>> {
    /**
     * 绑定手机号
     */
    private String binding;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // Each edit passes through the filters in array order: emoji removal, then a 30-character
        // cap via LengthFilter, then ChineseFilter.
        mViewBinding.etInputPassword.setFilters(new InputFilter[]{new EmojiFilter2(), new LengthFilter(this, 30, false), new ChineseFilter()});//表情过滤
        //设置密文显示初始状态
        mViewBinding.ivSeePassword.setTag(true);
        // The tag is set to true just before this first call, and the same call runs again on each
        // eye-icon click in initListener.
        LoginUtils.getInstance().ciphertextDisplay(mViewBinding.ivSeePassword, mViewBinding.etInputPassword);
        // The keyboard is kept open so the user can type as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void initData() {
        // The extra may be absent and read as null; calling equals on the literal keeps that case
        // safe and leaves the layout's default title.
        binding = getIntent().getStringExtra("binding");
        if ("binding".equals(binding)) {
            mViewBinding.title.setText("输入密码");
        }


    }

    @Override
    public void initListener() {
        mViewBinding.ivSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtils.getInstance().ciphertextDisplay(mViewBinding.ivSeePassword, mViewBinding.etInputPassword);
            }
        });
        mViewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = mViewBinding.etInputPassword.getText().toString();
                // Blank text is stopped here with a toast, so no request is sent for it.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showLongToast(LoginUpdataPassWord.this, "请输入密码！");
                } else if (pwd.length() < 6) {
                    ToastUtil.showLongToast(LoginUpdataPassWord.this, "密码要大于6位");
                } else {
                    // Passing this activity as the listener means loading, errors and the result
                    // all come back to the callbacks below.
                    LoginPresenter.isThePasswordCorrect(pwd, LoginUpdataPassWord.this);
                }
            }
        });
        mViewBinding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This runs on every edit, so deleting the last character disables Next at once
                // and switches to the "deny" background.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvNext.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
                    mViewBinding.tvNext.setEnabled(false);
                } else {
                    mViewBinding.tvNext.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
                    mViewBinding.tvNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_updata_password;
    }

    @Override
    public void onShowLoading() {
        // The presenter's loading callbacks are mapped to the base activity's progress dialog.
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void onError(String e) {
    }

    @Override
    public void onSuccessAndUpdateUI(int type, BaseBean<Integer> baseBean) {
        // Only responses with type 8 are handled; any other type is ignored.
        if (type == 8) {
            // The password counts as correct only when the code is "OK" and the data is 1; the
            // Integer data is unboxed for this comparison.
            if ("OK".equals(baseBean.getCode()) && baseBean.getData() == 1) {
                // In the binding flow, the forget-password screen opens and the "binding" marker
                // is passed along.
                if ("binding".equals(binding)) {
                    Intent intent = new Intent(this, LoginForgetPassWordActivity.class);
                    intent.putExtra("binding", "binding");
                    startActivity(intent);
                } else {
                    // Otherwise, the stored user id is sent as both the "phone" and the "binding"
                    // extras.
                    Intent intent = new Intent(this, LoginSetPassWordActivity.class);
                    intent.putExtra("phone", SharedPreferenceUtils.getUser_id());
                    intent.putExtra("binding", SharedPreferenceUtils.getUser_id());
                    startActivity(intent);
                }
            } else {
                // Any other code or data value, for example "OK" with data 0, shows the
                // wrong-password toast.
                ToastUtil.showLongToast(this, "输入密码错误！");
            }
        }
    }
}
