/*
 * Shows a school notice identified by the "noticeFkcode" extra, which the static startActivity
 * helper puts in. initData first reports the notice as read through readerBySign, whose success
 * posts EventBus events so other screens can refresh. It then requests the detail with the stored
 * user identity, department, code and name, and this activity receives the loading and result
 * callbacks. On an "OK" result it fills the text fields and renders the HTML body through a local
 * asset page. It also parses the attachment list from the remarks JSON: the first file goes in a
 * header row, the rest in a collapsible list. handleView switches between the content, no-data and
 * no-network panels.
 */
package com.lorvavo.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolNoticeDetailBean;
import com.lorvavo.find.databinding.FindActivitySchoolDynamicsDetailBinding;
import com.lorvavo.find.eventbus.DynamicsReadedCountEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 学校动态详情页面
 */
public class SchoolDynamicsDetailActivity extends BaseActivity<FindActivitySchoolDynamicsDetailBinding>
        implements OnRequestListener<SchoolNoticeDetailBean> {

    /**
     * Extra key shared by startActivity, which writes it, and initData, which reads it back.
     */
    private static final String NOTICEFKCODE="noticeFkcode";

    private String mNoticeFkcode;

    private InformationDisclosureFileAdapter mFileAdapter;

    /**
     * True while the attachment list is collapsed. Each tap on the header row flips it.
     */
    private boolean isSingle=true;
    /**
     * Parsed from the remarks JSON in onSuccessAndUpdateUI, so it is null until a response with
     * non-empty remarks arrives.
     */
    private List<InformationDisclosureFileBean> mFiles;

    public static void startActivity(Context context,String noticeFkcode){
        Intent intent=new Intent(context,SchoolDynamicsDetailActivity.class);
        intent.putExtra(NOTICEFKCODE,noticeFkcode);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_school_dynamics_detail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar supportActionBar = getSupportActionBar();

        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("学校动态");

        }
    }

    @Override
    public void initView() {

        mFileAdapter=new InformationDisclosureFileAdapter(this);
        mViewBinding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvFileList.setAdapter(mFileAdapter);

        // Hidden until a successful response carries at least one attachment.
        mViewBinding.fileTop.root.setVisibility(View.GONE);


    }

    @Override
    public void initData() {
        mNoticeFkcode=getIntent().getStringExtra(NOTICEFKCODE);
        // The read report is sent before the detail request, and the two use separate listeners.
        readed();
        getData();
    }



    private void getData(){
        SchoolNoticeDetailParam param=new SchoolNoticeDetailParam();
        param.setAppFkCode(mNoticeFkcode);
        // The stored identity must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        param.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
        param.setUserDptFkcode(SharedPreferenceUtils.getDepartmentFKcode());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        FindPresenter.getSchoolNoticeDetail(param,this);
    }


    private void readed(){
        InformationDisclosureDataParam param=new InformationDisclosureDataParam();
        param.setSign(mNoticeFkcode);
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        // Loading, no-network and error callbacks are empty here, so a failed read report is
        // silent and posts no events.
        FindPresenter.readerBySign(param, new OnRequestListener<BaseBean>(){

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean bean) {
                // On success, posts a general home-page refresh event and a HomePageReaded event
                // carrying this notice code and 0.
                EventBus.getDefault().post(new HomePageFragment1Event());
                //更新某一条动态的阅读数量
                EventBus.getDefault().post(new HomePageReaded(mNoticeFkcode, 0));
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListener() {

        mViewBinding.fileTop.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then mark the row selected when expanded (selected equals
                // !isSingle). The list is shown or hidden to match, and fileHeight resizes it.
                isSingle=!isSingle;
                mViewBinding.fileTop.row.setSelected(!isSingle);
                if(!isSingle){
                    mViewBinding.rvFileList.setVisibility(View.VISIBLE);
                }else {
                    mViewBinding.rvFileList.setVisibility(View.GONE);
                }
                fileHeight();

            }
        });

        mViewBinding.fileTop.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the first attachment, the one shown in the header. The URL gets a fileName
                // query parameter built by getMd5FileName from the stored file name.
                FileOpenUtil.open(SchoolDynamicsDetailActivity.this,mFiles.get(0).getFileUrl()
                        +"?fileName="+FileOpenUtil.getMd5FileName(mFiles.get(0).getFileName()));
            }
        });
    }

    /**
     * Allows 51dp per row and caps the list at three rows (153dp) so longer lists scroll. For
     * example, 2 items give 102dp, 5 items give 153dp and 0 items give 0.
     */
    public void fileHeight(){
        ViewGroup.LayoutParams lp=mViewBinding.rvFileList.getLayoutParams();
        if (mFileAdapter.getItemCount()>3){
            lp.height= ScreenUtils.dpToPxInt(153);
        }else {
            lp.height= ScreenUtils.dpToPxInt(mFileAdapter.getItemCount()*51);
        }
        mViewBinding.rvFileList.setLayoutParams(lp);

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
    public void onSuccessAndUpdateUI(int code, SchoolNoticeDetailBean bean) {
        // Only the code "OK" fills the screen. Any other code switches to the no-data panel.
        if ("OK".equals(bean.getCode())){
            handleView(0);
            SchoolNoticeDetailBean.DataBean data=bean.getData();
            TextViewPresenter.setText(mViewBinding.title,data.getInforName());
            mViewBinding.tvTime.setText("发布时间:  "+data.getPublishTime());
            mViewBinding.tvPublish.setText("发布人:  "+data.getPublisherName());
            // Displays read count over receiver count, e.g. 12/40.
            mViewBinding.tvRead.setText("阅读:  "+data.getReadCount()+"/"+bean.getData().getHaveReceiverCount());
           //更新某一条校园动态的阅读数量
            EventBus.getDefault().post(new DynamicsReadedCountEvent(mNoticeFkcode, data.getReadCount()));

            String desc=bean.getData().getInforContent();
            // The WebView is loaded only for non-empty content. Otherwise desc keeps the
            // visibility it has in the layout.
            if (StringUtils.isNotEmpty(desc)){
                handleWeb(mViewBinding.desc,desc);
            }
            String urls=data.getRemarks();
            if(StringUtils.isNotEmpty(urls)){
                // Strips every backslash before Gson parses the text, so an escaped quote such as
                // \" becomes a plain ".
                urls=urls.replace("\\","");
                Type type=new TypeToken<List<InformationDisclosureFileBean>>(){}.getType();
                // When remarks is empty this assignment is skipped, and mFiles keeps its earlier
                // value.
                mFiles=new Gson().fromJson(urls,type);


            }

            if(mFiles!=null&&mFiles.size()>0){
                // the first file is shown in the header row, the rest in the list
                mFileAdapter.setData(mFiles.subList(1,mFiles.size()));
                mViewBinding.fileTop.root.setVisibility(View.VISIBLE);
                TextViewPresenter.setText(mViewBinding.fileTop.name,mFiles.get(0).getFileName());
                // ORs the underline flag into the existing paint flags so the other flags are
                // kept.
                mViewBinding.fileTop.name.getPaint().setFlags(mViewBinding.fileTop.name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }else {
                mViewBinding.fileTop.root.setVisibility(View.GONE);
            }

        }else {
            handleView(1);
        }
    }

    /**
     * Loads the asset page first and pushes the content only in onPageFinished. The injected call
     * relies on a createTable function defined in that page.
     */
    public void handleWeb(final WebView webView, final String content) {
        if (!StringUtils.isEmpty(content)) {
            webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.loadUrl("file:///android_asset/ss.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // escape the content so it can be passed as a single-quoted JS string literal
                    String s = (org.apache.commons.lang3.StringUtils.trimToEmpty(content));
                    String s1 = org.apache.commons.lang3.StringUtils.replace(s, "<p></p>", "");
                    // Double and single quotes become marker tokens so they cannot end the
                    // single-quoted literal. Line breaks are then removed because a JavaScript
                    // string literal cannot span lines.
                    String s2 = org.apache.commons.lang3.StringUtils.replace(s1, "\"", ":##DMK##:");
                    String s3 = org.apache.commons.lang3.StringUtils.replace(s2, "'", ":##CMK##:");
                    String s4 = org.apache.commons.lang3.StringUtils.replace(s3, "\n", "");
                    String s5 = org.apache.commons.lang3.StringUtils.replace(s4, "\r", "");
                    // Backslashes are doubled last, after the marker replacements, which add none.
                    // For example, a'b\c becomes a:##CMK##:b\\c.
                    String s6 = org.apache.commons.lang3.StringUtils.replace(s5, ("\\"), "\\\\");
                    webView.loadUrl("javascript:createTable('" + s6 + "')");


                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
        }
    }

    /**
     * A lost network shows the no-network panel (type 2).
     */
    @Override
    public void onNoNetwork() {
        handleView(2);
    }

    /**
     * Any request error shows the same no-data panel (type 1) as a non-"OK" response.
     */
    @Override
    public void onError(String message) {
        handleView(1);
    }


    /**
     * 0 shows content, 1 shows no data and 2 shows no network, each with the other two panels
     * hidden. Any other value leaves all visibilities unchanged.
     */
    public void handleView(int type) {
        switch (type) {
            case 0:
                mViewBinding.content.setVisibility(View.VISIBLE);
                mViewBinding.noData.rlNoData.setVisibility(View.GONE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.GONE);
                break;
            case 1:
                mViewBinding.content.setVisibility(View.GONE);
                mViewBinding.noData.rlNoData.setVisibility(View.VISIBLE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.GONE);
                break;
            case 2:
                mViewBinding.content.setVisibility(View.GONE);
                mViewBinding.noData.rlNoData.setVisibility(View.GONE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.VISIBLE);
                break;
        }
    }
}
