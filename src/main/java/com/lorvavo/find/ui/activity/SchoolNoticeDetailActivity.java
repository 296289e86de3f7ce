/*
 * Shows one school notice by its code: it marks the notice read, requests its details, and fills
 * the title, time, publisher and read-count fields from the reply. The body HTML is injected into
 * a local template page once that page has finished loading, and the attachment list is parsed
 * from the JSON in the remarks field. The first attachment sits in a header row that opens the
 * file on click; the others go into a list that tapping the row expands or collapses. State shared
 * between the request callback and the click handlers lives in mFiles, mAdapter and isSingle.
 */
package com.lorvavo.find.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolNoticeDetailBean;
import com.lorvavo.find.databinding.FindActivitySchoolNoticeDetailBinding;
import com.lorvavo.find.param.InformationDisclosureDataParam;
import com.lorvavo.find.param.SchoolNoticeDetailParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureFileBean;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageReaded;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.adapter.InformationDisclosureFileAdapter;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SchoolNoticeDetailActivity extends BaseActivity<FindActivitySchoolNoticeDetailBinding> {

    /**
     * Code of the notice, read from the "noticeFkcode" intent extra; it is both the key of the
     * detail request and the sign sent when marking the notice read.
     */
    private String noticeFkcode;
    /**
     * Attachments parsed from the remarks JSON; element 0 is shown in the header row and the rest
     * in rvList; stays null when the reply has no remarks.
     */
    private List<InformationDisclosureFileBean> mFiles;
    private InformationDisclosureFileAdapter mAdapter;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_school_notice_detail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBarTitle.setText("详情");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }
    }

    @Override
    public void initView() {
        mAdapter = new InformationDisclosureFileAdapter(this);
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(mAdapter);
        // The header row stays hidden until a reply proves there is at least one attachment.
        mViewBinding.fileTop.root.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            noticeFkcode = intent.getStringExtra("noticeFkcode");
            // The read mark is requested before the detail request, and the two run independently,
            // so its events may be posted before or after the screen is filled.
            readed();
            SchoolNoticeDetailParam param = new SchoolNoticeDetailParam();
            param.setAppFkCode(noticeFkcode);
            // The identity is stored as a string and parsed here; a non-numeric value throws
            // NumberFormatException before the request is sent.
            param.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
            param.setUserDptFkcode(SharedPreferenceUtils.getDepartmentFKcode());
            param.setUserFkCode(SharedPreferenceUtils.getUserCode());
            param.setUserName(SharedPreferenceUtils.getNickName());
            FindPresenter.getSchoolNoticeDetail(param, new OnRequestListener<SchoolNoticeDetailBean>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int actionTag, SchoolNoticeDetailBean result) {
                    // The UI is filled only when msg is exactly "success" and data is present;
                    // otherwise the layout stays empty with the header hidden.
                    if ("success".equals(result.getMsg()) && result.getData() != null) {
                        mViewBinding.tvTitle.setText(result.getData().getInforName());
                        mViewBinding.tvTime.setText("发布时间:  " + result.getData().getPublishTime());
                        mViewBinding.tvPublish.setText("发布人:  " + result.getData().getPublisherName());
                        // Shows read against received, e.g. readCount 12 and haveReceiverCount 40
                        // give "阅读:  12/40".
                        mViewBinding.tvRead.setText("阅读:  " + result.getData().getReadCount() + "/" + result.getData().getHaveReceiverCount());

                        String content = result.getData().getInforContent();
                        if (StringUtils.isNotEmpty(content))
                            handleWeb(mViewBinding.tvFwb, content);

                        String remarks = result.getData().getRemarks();
                        if (StringUtils.isNotEmpty(remarks)) {
                            // Removing every backslash turns escaped JSON such as
                            // [{\"fileName\":\"a\"}] into [{"fileName":"a"}] so Gson can parse it;
                            // backslashes inside values are removed as well.
                            remarks = remarks.replace("\\", "");
                            Type listType = new TypeToken<List<InformationDisclosureFileBean>>() {
                            }.getType();
                            mFiles = new Gson().fromJson(remarks, listType);
                        }
                        if (mFiles != null && mFiles.size() > 0) {
                            // The first file goes to the header row, so the list gets the rest:
                            // with 3 files the adapter receives elements 1 and 2; with 1 file it
                            // receives an empty sublist.
                            mAdapter.setData(mFiles.subList(1, mFiles.size()));
                            mViewBinding.fileTop.root.setVisibility(View.VISIBLE);
                            TextViewPresenter.setText(mViewBinding.fileTop.name, TextUtils.isEmpty(mFiles.get(0).getFileName()) ? "未命名" : mFiles.get(0).getFileName());
                            // ORing the flag adds underlining while keeping the paint's other
                            // flags, so the name looks like a link.
                            mViewBinding.fileTop.name.getPaint().setFlags(mViewBinding.fileTop.name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        } else {
                            mViewBinding.fileTop.root.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onNoNetwork() {

                }

                @Override
                public void onError(String message) {

                }
            });
        }
    }

    /**
     * 控制附件列表的显示个数
     */
    public void fileHeight() {
        // Rows are taken as 51dp each: more than three items caps the list at 153dp, three rows,
        // and the rest scroll; otherwise the height is count × 51, e.g. 2 items give 102dp and 0
        // items give 0.
        ViewGroup.LayoutParams lp = mViewBinding.rvList.getLayoutParams();
        if (mAdapter.getItemCount() > 3)
            lp.height = ScreenUtils.dpToPxInt(153);
        else
            lp.height = ScreenUtils.dpToPxInt(mAdapter.getItemCount() * 51);
        mViewBinding.rvList.setLayoutParams(lp);
    }

    /**
     * The content cannot be passed until the template page has loaded, because createTable only
     * exists in that page; so the asset is loaded first and the call happens in onPageFinished.
     */
    public void handleWeb(WebView webView, String message) {
        if (!StringUtils.isEmpty(message)) {
            // The character class accepts any four characters from '<', 'p', 'r', 'e' and then
            // anything up to the first '>', so an opening tag such as <pre class="x"> is removed;
            // closing </pre> tags are removed next.
            Pattern p = Pattern.compile("[<pre]{4}[^>]*[>]{1}");
            String msg = p.matcher(message).replaceAll("");
            Pattern p2 = Pattern.compile("</pre>");
            msg = p2.matcher(msg).replaceAll("");
            final String finalMsg = msg;
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.loadUrl("file:///android_asset/ss.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    //加载失败时回调
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String message = finalMsg;
                    message = org.apache.commons.lang3.StringUtils.trimToEmpty(message);
                    message = org.apache.commons.lang3.StringUtils.replace(message, "<p></p>", "");

                    // The content is sent inside a single-quoted JavaScript string, so quotes
                    // become marker tokens, line breaks are dropped and backslashes are doubled; a
                    // raw quote or newline would end the literal. For example, href="x" becomes
                    // href=:##DMK##:x:##DMK##:.
                    message = org.apache.commons.lang3.StringUtils.replace(message, "\"", ":##DMK##:");
                    message = org.apache.commons.lang3.StringUtils.replace(message, "'", ":##CMK##:");
                    message = org.apache.commons.lang3.StringUtils.replace(message, "\n", "");
                    message = org.apache.commons.lang3.StringUtils.replace(message, "\r", "");
                    message = org.apache.commons.lang3.StringUtils.replace(message, "\\", "\\\\");

                    webView.loadUrl("javascript:createTable('" + message + "')");
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
        }

    }

    @Override
    public void initData() {
    }

    /**
     * Client that keeps link clicks in the same WebView and, after each page load, runs a script
     * that limits image size.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边;
            view.loadUrl(url);  //加载新的url;
            // Returning true tells the WebView that the URL was handled here, and the loadUrl call
            // above opens it in the same view.
            return true;
        }

        // 对图片进行重置大小，最大宽度不超过页面宽度，高度按比例自动缩放
        private void imgReset() {
            // The script always runs in tvFwb, whichever view raised the callback, and sets each
            // img to 100% maximum width with automatic height.
            mViewBinding.tvFwb.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }
    }

    /**
     * 文件设置已读
     */
    private void readed() {
        // With an empty code nothing is sent and no events are posted.
        if (!StringUtils.isEmpty(noticeFkcode)) {
            InformationDisclosureDataParam param = new InformationDisclosureDataParam();
            param.setSign(noticeFkcode);
            param.setUserFkCode(SharedPreferenceUtils.getUserCode());
            FindPresenter.readerBySign(param, new OnRequestListener<BaseBean>() {
                @Override
                public void onShowLoading() {
                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int Tag, BaseBean result) {
                    // The events are posted only from the success callback; HomePageReaded carries
                    // the notice code and 0.
                    EventBus.getDefault().post(new HomePageFragment1Event());
                    EventBus.getDefault().post(new HomePageReaded(noticeFkcode, 0));
                }

                @Override
                public void onNoNetwork() {
                }

                @Override
                public void onError(String message) {
                }
            });
        }
    }

    @Override
    public void initListener() {
        mViewBinding.fileTop.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSingle true means only the header file is shown; each tap flips it, the row's
                // selected state mirrors the expanded state, and the list height is then
                // recomputed.
                isSingle = !isSingle;
                mViewBinding.fileTop.row.setSelected(!isSingle);
                if (!isSingle) {
                    mViewBinding.rvList.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.rvList.setVisibility(View.GONE);
                }
                fileHeight();
            }
        });
        mViewBinding.fileTop.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the first attachment's URL with a fileName query taken from
                // getMd5FileName; the row is only visible when mFiles has elements, so element 0
                // exists when it can be tapped.
                FileOpenUtil.open(SchoolNoticeDetailActivity.this, mFiles.get(0).getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(mFiles.get(0).getFileName()));
            }
        });
    }

    /**
     * Starts true, so the attachment list begins collapsed.
     */
    private boolean isSingle = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
