/*
 * Screen for editing a nickname, with a toolbar (back arrow, custom title, right-hand confirm
 * text) and one text field that has a clear icon. The BaseActivity hooks set up the toolbar and
 * layout, initData watches the field and wires the confirm tap, and initListener wires the clear
 * icon. A confirm tap with non-empty text calls MyPresenter.updateUserInfo with this activity as
 * the listener, so the result comes back through the OnRequestListener callbacks below. Only a
 * response whose code is "OK" closes the screen.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.bean.UptateDataBean;
import com.lorvavo.people.reading.my.databinding.MyActivityUpdateNameBinding;
import com.lorvavo.people.reading.my.presenter.MyPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public class UpdateNameActivity extends BaseActivity<MyActivityUpdateNameBinding> implements OnRequestListener<UptateDataBean> {

    private boolean isNotUserName;
    private String number;

    @Override
    public void initToolBar() {
        // The toolbar from the included layout becomes the support action bar, so
        // getSupportActionBar returns its wrapper; when that is null, the icon, visibility and
        // text setup below is skipped.
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is turned off because the title text goes in the custom
            // tvToolBarTitle view instead.
            actionBar.setDisplayShowTitleEnabled(false);
            // 设置返回图片
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("修改昵称");
            mViewBinding.toolBar.tvToolBarRight.setText("确定");
        }
    }

    @Override
    public void initView() {
          }

    @Override
    public void initData() {
        mViewBinding.etName.addTextChangedListener(new TextWatcher() {//对输入内容检测
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the clear icon shows only while the field holds at least
                // one character; deleting the last character hides it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    number = s.toString();
                    mViewBinding.ivDelect.setVisibility(View.VISIBLE);    //当检测到有输入信息时显示清空文本按钮
                } else {
                    mViewBinding.ivDelect.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The field is read at tap time, so a field emptied with the clear icon shows the
                // prompt toast and sends no request.
                if (!TextUtils.isEmpty(mViewBinding.etName.getText().toString())) {
                    MyPresenter.updateUserInfo("", "", UpdateNameActivity.this);
                } else {
                    ToastUtil.showLongToast(UpdateNameActivity.this, "请输入姓名");
                }


            }
        });

    }

    @Override
    public void initListener() {
        mViewBinding.ivDelect.setOnClickListener(new View.OnClickListener() {    //文本删除按钮监听
            @Override
            public void onClick(View view) {

                // Setting empty text fires onTextChanged with an empty sequence, which hides this
                // same icon.
                mViewBinding.etName.setText("");
            }
        });
    }


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // This id must match the layout that MyActivityUpdateNameBinding is generated from,
        // because mViewBinding is typed to that binding.
        attribute.mLayoutId = R.layout.my_activity_update_name;
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int requestCode, UptateDataBean response) {
        // A null response, or any code other than "OK", leaves the screen open with no message; a
        // match shows a toast and finishes, which returns to the previous screen.
        if (response != null && response.getCode().equals("OK")) {
            ToastUtil.showLongToast(this, "修改成功");
            finish();
        }

    }

    @Override
    public void onNoNetwork() {
        // Closes the loading dialog here as well before telling the user to check the network.
        dismissDialog();
        ToastUtil.showLongToast(this, "请检查网络连接！");
    }

    @Override
    public void onError(String errorMessage) {
        dismissDialog();
        ToastUtil.showLongToast(this, "请求失败！");
    }
}
