/*
 * Displays one web page whose address arrives in the launching Intent's "resourceUrl" extra. The
 * page is shown in a WebView with JavaScript on and scaled to fit the screen width. initData reads
 * the URL and configures the settings before loading. initListener installs a WebViewClient that
 * keeps followed links inside the same WebView. onResume and onPause forward the lifecycle to the
 * WebView so its scripts and timers stop while the screen is hidden.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityEducationInformationDetailsBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public class EducationInformationDetailsActivity extends BaseActivity<ActivityEducationInformationDetailsBinding> {
    //地址
    private String sourceUrl;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_education_information_details;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // The extra key is "resourceUrl" even though the field is sourceUrl, so callers must use
        // that key. A missing extra yields null here.
        sourceUrl = getIntent().getStringExtra("resourceUrl");
        WebSettings settings = mViewBinding.webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode lets desktop-width pages zoom out to fit the
        // device width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //自动加载图片页
        settings.setLoadsImagesAutomatically(true);
        //编码
        settings.setDefaultTextEncodingName("utf-8");

        mViewBinding.webView.loadUrl(sourceUrl);
    }

    @Override
    public void initListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Returning true after calling loadUrl means this WebView itself performs every link
        // navigation.
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        if (mViewBinding.webView != null) {
            mViewBinding.webView.onResume();
            // resumeTimers acts on all WebViews in the process, and it pairs with the pauseTimers
            // call in onPause.
            mViewBinding.webView.resumeTimers();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mViewBinding.webView != null) {
            mViewBinding.webView.onPause();
            mViewBinding.webView.pauseTimers();
        }
        super.onPause();
    }
}
