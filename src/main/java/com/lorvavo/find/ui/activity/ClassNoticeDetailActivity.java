/*
 * Shows one class notice. initView splits the "data" extra into a notice code and a type, then
 * initData posts HomePageFragment1Event and fetches the detail through FindPresenter, filling the
 * title, time, publisher and HTML body on success. The loading, no-network and error callbacks are
 * empty, so a failed request leaves the fields as the layout defines them.
 */
package com.lorvavo.find.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassNoticeDetailBean;
import com.lorvavo.find.databinding.FindActivityClassNoticeDetailBinding;
import com.lorvavo.find.presenter.FindPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 班级通知详情
 */

public class ClassNoticeDetailActivity extends BaseActivity<FindActivityClassNoticeDetailBinding> {
    /**
     * "data" 按空格拆分：[0] 通知编码, [1] 类型
     */
    String[] mSplit;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_notice_detail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar mSupportActionBar = getSupportActionBar();
        if (mSupportActionBar != null) {
            mSupportActionBar.setDisplayShowTitleEnabled(false);
            mSupportActionBar.setDisplayHomeAsUpEnabled(false);
            mViewBinding.toolBar.toolBarTitle.setText("通知详情");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            //通知详情
            mSplit = intent.getStringExtra("data").split(" ");
            // The extra must hold a code and a type separated by a space; for example "A12 2"
            // splits into ["A12", "2"].
            LogUtil.d("getIntent    " + mSplit[0] + "   type   " + mSplit[1]);
        }

    }

    @Override
    public void initData() {
        if (mSplit != null) {
            // The event is posted before the request starts, whatever the request's outcome.
            EventBus.getDefault().post(new HomePageFragment1Event());
            // The second part is parsed as an int, so it must be numeric or parseInt throws
            // NumberFormatException.
            FindPresenter.getClassNoticeDetail(mSplit[0], Integer.parseInt(mSplit[1]), new OnRequestListener<ClassNoticeDetailBean>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int resultCode, final ClassNoticeDetailBean classNoticeDetailBean) {
                    // Fields are filled only when msg is exactly "success" and data is non-null;
                    // any other reply changes nothing on screen.
                    if (classNoticeDetailBean != null && "success".equals(classNoticeDetailBean.getMsg()) && classNoticeDetailBean.getData() != null) {
                        mViewBinding.tvTitle.setText(classNoticeDetailBean.getData().getNoticeName());
                        mViewBinding.tvTime.setText(classNoticeDetailBean.getData().getPublishTime());
                        mViewBinding.tvPublish.setText(classNoticeDetailBean.getData().getPublisherName());
                        String inforContent = classNoticeDetailBean.getData().getNoticeContent();
                        if (StringUtils.isNotEmpty(inforContent)) {
                            //解析Html内容
                            mViewBinding.tvFwb.loadDataWithBaseURL(null, inforContent, "text/html", "UTF-8", null);
                            mViewBinding.tvFwb.getSettings().setJavaScriptEnabled(false);//不执行js
                            mViewBinding.tvFwb.getSettings().setLoadsImagesAutomatically(true);//自动加载图片
                            // Calling loadUrl and returning true keeps tapped links inside this
                            // WebView instead of passing them to another app.
                            mViewBinding.tvFwb.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }
                            });
                        }
                    }
                }

                // No-network and error replies are ignored, with no toast or empty state shown.
                @Override
                public void onNoNetwork() {

                }

                @Override
                public void onError(String errorCode) {

                }
            });
        }
    }


    @Override
    public void initListener() {

    }

    /**
     * Nothing is registered in this screen, so only the base cleanup runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
