/*
 * Builds the whole screen from its Intent extras: first the toolbar and its title, then a WebView
 * with JavaScript on that loads the url. Back presses walk the WebView's history first and leave
 * the screen only when no earlier page exists.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebViewClient;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityWebBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

/**
 * Shows the page of the "url" extra in a WebView, titled by the "title" extra; the toolbar shows
 * only when "canShowToolbar" is true.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_web;
    }

    @Override
    public void initToolBar() {
        // A missing extra reads as false, so the toolbar is hidden unless the caller asks for it.
        if (!getIntent().getBooleanExtra("canShowToolbar", false)) {
            mViewBinding.includeToolbar.getRoot().setVisibility(View.GONE);
            return;
        }
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The bar's own title is hidden because the title text goes into tvToolBarTitle
            // instead, avoiding two titles.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mViewBinding.includeToolbar.tvToolBarTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {
        mViewBinding.wvContent.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links tapped in the page would open in an outside browser
        // rather than in this view.
        mViewBinding.wvContent.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the WebView blank rather than failing.
        if (url != null) {
            mViewBinding.wvContent.loadUrl(url);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the up arrow through onBackPressed, so it also steps back through web
            // history.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mViewBinding.wvContent.canGoBack()) {
            mViewBinding.wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
