/*
 * Shows one school news article, found by the "fk_code" intent extra. initData builds a request
 * with the stored account id and token and hands it to SchoolDetailPresenter. It shows a loading
 * dialog while the request runs. The presenter answers through the SchoolDetailContract.View
 * callbacks. showSchoolDetail fills the title, publisher and relative time. It renders the HTML
 * body with RichText and shows the first attachment name, if there is one. Each callback closes
 * the dialog. onDestroy releases the RichText instance and unregisters from EventBus.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityDynamicConditionDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.SchoolDetailPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract.SchoolDetailContract;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event.SchoolDynamicConditionEvent;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.FileNameBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolDynamicConditionDetailsActivity extends BaseActivity<SchoolActivityDynamicConditionDetailsBinding> implements SchoolDetailContract.View {

    /**
     * Key of the article to load, read from the intent in initData.
     */
    private String fk_code;
    private SchoolDetailPresenter presenter;

    private String content, name, infor_content, doc, time;
    /**
     * Kept so onDestroy can clear the renderer's resources. It stays null until a successful reply
     * is rendered.
     */
    private RichText richText;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("查看详情");
        }
    }

    @Override
    public void initView() {

        // The guard stops a second register call from throwing if initView runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SchoolDynamicConditionEvent affairDetailsEvent) {
    }

    @Override
    public void initData() {

        presenter = new SchoolDetailPresenter();
        presenter.attachView(this);

        fk_code = getIntent().getStringExtra("fk_code");

        SchoolDetailParam detailParam = new SchoolDetailParam();
        detailParam.setAccount(SharedPreferenceUtils.getUser_id());
        detailParam.setToken(SharedPreferenceUtils.getToken());
        detailParam.setFk_code(fk_code);

        // The dialog is shown after the request is started. Each of the four view callbacks
        // dismisses it, so any outcome closes it.
        presenter.getSchoolDetail(detailParam);
        showDialog();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.school_activity_dynamic_condition_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (richText != null) {
            richText.clear();
            richText = null;
        }
        // The unregister call matches the register in initView. It lets EventBus stop holding this
        // activity after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSchoolDetail(SchoolDetailBean bean) {
        dismissDialog();
        // The body is filled only for a non-null reply with data and the code "OK". Any other
        // reply just closes the dialog and leaves the views empty.
        if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
            try {
                mViewBinding.tvTitle.setText(bean.getData().getInfor_name());
                mViewBinding.tvName.setText(bean.getData().getPublisher_name());
                // The displayed time is the difference between the article's create_time and the
                // current date, as getDiffTime2 formats it.
                mViewBinding.tvTime.setText(DateTimeUtils.getDiffTime2(bean.getData().getCreate_time(), DateTimeUtils.getDate()));

                // The HTML in infor_content is rendered into wvMessage. The image-click callback
                // is empty, so tapping an image does nothing here.
                richText = RichText.from(bean.getData().getInfor_content())
                        .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                            }
                        })
                        .into(mViewBinding.wvMessage);
                // rlLayout is made visible only after the body has been handed to the renderer. If
                // an earlier line throws, the outer catch skips this line and the section stays as
                // the layout defines it.
                mViewBinding.rlLayout.setVisibility(View.VISIBLE);
                List<FileNameBean> nameBean = null;
                try {
                    Gson gson = new Gson();
                    // remarks_url holds a JSON array of file entries, and only the first name is
                    // shown. Malformed JSON, a null field or an empty array hides the attachment
                    // label.
                    nameBean = gson.fromJson(bean.getData().getRemarks_url(),
                            new TypeToken<List<FileNameBean>>() {
                            }.getType());
                    if (nameBean == null || nameBean.isEmpty()) {
                        mViewBinding.tvAdjunct.setVisibility(View.GONE);
                    } else {
                        // Only the first entry's file name is shown, even when the JSON array
                        // lists several files.
                        mViewBinding.tvAdjunct.setText(nameBean.get(0).getFileName());
                    }
                } catch (JsonSyntaxException e) {
                    mViewBinding.tvAdjunct.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            } catch (Exception e) {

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
