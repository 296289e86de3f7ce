/*
 * Shows the detail of one school news item. initData attaches a SchoolDetailPresenter to this
 * activity and builds a request from the stored account id, the token and the "fk_code" intent
 * extra. It sends the request and then shows a loading dialog. The presenter answers through the
 * SchoolDetailContract.View callbacks, and each of them dismisses that dialog. showSchoolDetail
 * fills the title, publisher, relative time and rich-text body, and keeps the RichText handle so
 * onDestroy can release it.
 */
package com.lorvavo.find.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolDetailBean;
import com.lorvavo.find.databinding.FindActivitySchoolBinding;
import com.lorvavo.find.param.SchoolDetailParam;
import com.lorvavo.find.presenter.SchoolDetailPresenter;
import com.lorvavo.find.ui.contract.SchoolDetailContract;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseActivity<FindActivitySchoolBinding> implements View.OnClickListener, SchoolDetailContract.View {
   List<String> mList = new ArrayList<>();
    private SchoolDetailPresenter presenter;
    /**
     * Read from the "fk_code" intent extra in initData. If the extra is absent, getStringExtra
     * yields null, and that null goes into the request unchanged.
     */
    private String fk_code;
    /**
     * Set only by showSchoolDetail after a successful bind, so it stays null when the response was
     * rejected or an error callback came instead.
     */
    private RichText richText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar supportActionBar = getSupportActionBar();

        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("校园动态详情");
        }

    }


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_school;

    }

    /**
     * Returns true for every item, so all menu selections count as handled. Only the home/up arrow
     * has an effect, which is back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        presenter = new SchoolDetailPresenter();
        presenter.attachView(this);
        fk_code = getIntent().getStringExtra("fk_code");
        SchoolDetailParam bean = new SchoolDetailParam();
        bean.setAccount(SharedPreferenceUtils.getUser_id());
        bean.setToken(SharedPreferenceUtils.getToken());
        bean.setFk_code(fk_code);
        presenter.getSchoolDetail(bean);
        showDialog();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (richText != null) {
            richText.clear();
            richText = null;
        }
    }





    @Override
    public void showSchoolDetail(SchoolDetailBean bean) {
        dismissDialog();
        // All three checks must pass: non-null response, non-null data and a code exactly equal to
        // "OK". Otherwise nothing is shown apart from the dismissed dialog.
        if (bean != null && bean.getData() != null&&"OK".equals(bean.getCode())) {
            // An exception while binding is logged and swallowed. Any field after the failing one
            // keeps its layout default.
            try {
                mViewBinding.toolBar.toolBarTitle.setText(bean.getData().getInfor_name());
                mViewBinding.tvTitle.setText(bean.getData().getInfor_name());
                mViewBinding.tvName.setText(bean.getData().getPublisher_name());
                // Shows the gap between the item's create_time and the current date, as formatted
                // by DateTimeUtils.getDiffTime2, rather than the raw timestamp.
                mViewBinding.tvTime.setText(DateTimeUtils.getDiffTime2(bean.getData().getCreate_time(), DateTimeUtils.getDate()));
                // Renders the markup content into tvMessage. The image click listener is empty, so
                // tapping an image does nothing.
                richText = RichText.from(bean.getData().getInfor_content())
                        .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                            }
                        })
                        .into(  mViewBinding.tvMessage);

            } catch (Exception e) {
                LogUtil.e("onMessageEvent", e);
            }

        }
    }

    @Override
    public void showError() {
        dismissDialog();

    }

    @Override
    public void NoNetwork() {
        dismissDialog();
    }

    @Override
    public void complete() {
        dismissDialog();
    }
}
