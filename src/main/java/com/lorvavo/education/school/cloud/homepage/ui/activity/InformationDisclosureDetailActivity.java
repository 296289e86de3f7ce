/*
 * Shows the detail of one published information item, identified by a code passed in the launching
 * intent. initData reads that code, then sends three requests. The detail request is answered by
 * this activity's callbacks. The other two record that the user has read the item, and one of them
 * posts EventBus events when it succeeds. A successful detail response fills in the publisher,
 * time, read count and title. It also shows the HTML body in a WebView through a local asset page,
 * the title images in a three-column grid, and the attachments. The first attachment gets a header
 * row and the others go into a collapsible list. mAttachments is set by the success callback and
 * read by the click listeners.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureDetailBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageActivityInformationDisclosureDetailBinding;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.ImageHolder;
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
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class InformationDisclosureDetailActivity extends BaseActivity<HomePageActivityInformationDisclosureDetailBinding> implements OnRequestListener<BaseBean<InformationDisclosureDetailBean>> {
    /**
     * Used only as the intent extra key: startActivity stores the code under it and initData reads
     * it back.
     */
    private static final String FKCODE = "187";

    public static void startActivity(Context context, String fkcode) {

        Intent intent = new Intent(context, InformationDisclosureDetailActivity.class);

        intent.putExtra(FKCODE, fkcode);

        context.startActivity(intent);

    }

    private String mFkCode;

    private InformationDisclosureFileAdapter mAdapter;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.home_page_activity_information_disclosure_detail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        // 给左上角图标的左边加上一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.toolBar.toolBarTitle.setText("详情");
    }

    @Override
    public void initView() {

        // Adapter for the attachment list. The header row stays hidden until a success response
        // finds at least one attachment.
        mAdapter = new InformationDisclosureFileAdapter(this);
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(mAdapter);

        mViewBinding.fileTop.root.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // mFkCode must be set before getData and readed, because both put it into their request
        // parameters.
        mFkCode = getIntent().getStringExtra(FKCODE);
        getData();
        readed();
    }

    /**
     * Marks the item as read by its sign. Only on success does it post two EventBus events,
     * HomePageFragment1Event and HomePageReaded carrying mFkCode and 0, so other screens can
     * react. Loading, network and error callbacks are ignored.
     */
    private void readed() {

        InformationDisclosureDataParam param = new InformationDisclosureDataParam();

        param.setSign(mFkCode);
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());

        HomePagePresenter.readerBySign(param, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean bean) {

                EventBus.getDefault().post(new HomePageFragment1Event());

                EventBus.getDefault().post(new HomePageReaded(mFkCode, 0));

            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });

    }

    /**
     * Sends the detail request with the user's identity, nickname and user code. It then calls
     * addRead right away, without waiting for the detail response.
     */
    private void getData() {
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setUserName(SharedPreferenceUtils.getNickName());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setAppFkCode(mFkCode);
        HomePagePresenter.getInforByFkCode(param, this);

        addRead();

    }

    /**
     * Records a reader entry that includes the user's department code. All callbacks are empty, so
     * its result never affects this screen.
     */
    private void addRead() {

        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setReaderName(SharedPreferenceUtils.getNickName());
        param.setReaderFkCode(SharedPreferenceUtils.getUserCode());
        param.setAppFkCode(mFkCode);
        param.setPubOrgFkCode(SharedPreferenceUtils.getDepartmentFKcode());

        HomePagePresenter.read(param, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean bean) {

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
    public void initListener() {

        // Each tap flips isSingle. Starting from true, the first tap sets it to false, marks the
        // row selected and shows the list. fileHeight then resizes the list for the current item
        // count.
        mViewBinding.fileTop.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSingle = !isSingle;
                mViewBinding.fileTop.row.setSelected(!isSingle);
                if (isSingle)
                    mViewBinding.rvList.setVisibility(View.GONE);
                else
                    mViewBinding.rvList.setVisibility(View.VISIBLE);
                fileHeight();
            }
        });

        // Opens the first attachment. The file name, converted by getMd5FileName, is added to the
        // URL as a fileName query parameter. This name is visible only after mAttachments has been
        // filled with at least one item.
        mViewBinding.fileTop.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileOpenUtil.open(InformationDisclosureDetailActivity.this, mAttachments.get(0).getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(mAttachments.get(0).getFileName()));
            }
        });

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
    public void onSuccessAndUpdateUI(int code, BaseBean<InformationDisclosureDetailBean> bean) {

        if ("OK".equals(bean.getCode())) {

            InformationDisclosureDetailBean data = bean.getData();
            if (data == null) {
                handleView(1);
            } else {

                handleView(0);

                TextViewPresenter.setText(mViewBinding.sendName, "发布人：" + data.getPublisherName());
                // The server time is first converted to a number by getTimeNumber and then
                // formatted for display.
                TextViewPresenter.setText(mViewBinding.sendTime, "发布时间：" + DateTimeUtils.getYYYYMMddHHmm(DateTimeUtils.getTimeNumber(data.getPublicTime())));
                // Shown as read count over head count, for example "阅读：12/40".
                TextViewPresenter.setText(mViewBinding.readNum, "阅读：" + data.getReadCount() + "/" + bean.getData().getHeadCount());
                TextViewPresenter.setText(mViewBinding.title, data.getInforName());
                mViewBinding.title.getPaint().setFakeBoldText(true);
                String inforContent = bean.getData().getInforContent();

                // The WebView is loaded only when the body text is non-empty; otherwise it keeps
                // its layout state.
                if (StringUtils.isNotEmpty(inforContent))
                    handleWeb(mViewBinding.desc, inforContent);

                if (StringUtils.isNotEmpty(bean.getData().getTitleImg())) {
                    // titleImg is a comma-separated list, and each piece becomes one grid cell
                    // through ImageHolder. Example: "a.jpg,b.jpg,c.jpg,d.jpg" fills one row of
                    // three cells and a second row with one cell.
                    String[] objects = bean.getData().getTitleImg().split(",");
                    if (objects != null && objects.length > 0) {
                        Items items = new Items();
                        items.addAll(Arrays.asList(objects));
                        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                        adapter.register(String.class, new ImageHolder(this));
                        mViewBinding.llContent.setLayoutManager(new GridLayoutManager(this, 3));
                        mViewBinding.llContent.setVisibility(View.VISIBLE);
                        mViewBinding.llContent.setAdapter(adapter);
                    }
                }

                // Remarks take priority over attachmentList. Backslashes are stripped first, so
                // escaped quotes become plain JSON quotes, and the result is parsed by Gson as a
                // list of InformationDisclosureFileBean.
                String remarks = data.getRemarks();
                if (StringUtils.isNotEmpty(remarks)) {
                    String replace = remarks.replace("\\", "");
                    Type type = new TypeToken<List<InformationDisclosureFileBean>>() {
                    }.getType();
                    mAttachments = new Gson().fromJson(replace, type);
                } else {
                    mAttachments = data.getAttachmentList();
                }

                // The first attachment goes into the underlined header row and the rest into the
                // list through subList(1, size). Example: four attachments give a header row plus
                // three list rows.
                if (mAttachments != null && mAttachments.size() > 0) {
                    mAdapter.setData(mAttachments.subList(1, mAttachments.size()));
                    mViewBinding.fileTop.root.setVisibility(View.VISIBLE);
                    TextViewPresenter.setText(mViewBinding.fileTop.name, mAttachments.get(0).getFileName());
                    mViewBinding.fileTop.name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    mViewBinding.fileTop.root.setVisibility(View.GONE);
                }

            }

        } else {
            handleView(1);
        }

    }

    /**
     * True while the attachment list is collapsed; the row click toggles it.
     */
    private boolean isSingle = true;

    /**
     * Each list row is given 51dp, with the total capped at 153dp (three rows). Example: two items
     * give 102dp, and five items give 153dp.
     */
    public void fileHeight() {

        ViewGroup.LayoutParams lp = mViewBinding.rvList.getLayoutParams();

        if (mAdapter.getItemCount() > 3) {
            lp.height = ScreenUtils.dpToPxInt(153);
        } else {
            lp.height = ScreenUtils.dpToPxInt(mAdapter.getItemCount() * 51);
        }
        mViewBinding.rvList.setLayoutParams(lp);
    }

    private List<InformationDisclosureFileBean> mAttachments;

    /**
     * Removes pre tags from the HTML and enables JavaScript. It then loads the local asset page
     * ss.html and, once that page finishes loading, passes the body into its createTable function.
     */
    public void handleWeb(WebView webView, String message) {


        if (!StringUtils.isEmpty(message)) {
            // Matches any four characters from the set '<', 'p', 'r', 'e', followed by anything up
            // to the next '>'. For example, "<pre style=x>" is removed entirely; the next pattern
            // removes the closing "</pre>".
            Pattern p = Pattern.compile("[<pre]{4}[^>]*[>]{1}");
            String msg = p.matcher(message).replaceAll("");
            p = Pattern.compile("</pre>");
            msg = p.matcher(msg).replaceAll("");
            final String content = msg;
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.loadUrl("file:///android_asset/ss.html");
            webView.setWebViewClient(new WebViewClient() {

                //错误页面

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }

                //通知应用程序的网页已经完成加载

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // These steps prepare the content to sit inside a single-quoted JavaScript
                    // string. Empty paragraphs are dropped, and double and single quotes become
                    // the :##DMK##: and :##CMK##: markers. Line breaks are removed and backslashes
                    // doubled. Example: it's becomes it:##CMK##:s.
                    String s = org.apache.commons.lang3.StringUtils.trimToEmpty(content);
                    String s1 = org.apache.commons.lang3.StringUtils.replace(s, "<p></p>", "");
                    String s2 = org.apache.commons.lang3.StringUtils.replace(s1, "\"", ":##DMK##:");
                    String s3 = org.apache.commons.lang3.StringUtils.replace(s2, "'", ":##CMK##:");
                    String s4 = org.apache.commons.lang3.StringUtils.replace(s3, "\n", "");
                    String s5 = org.apache.commons.lang3.StringUtils.replace(s4, "\r", "");
                    String replace = org.apache.commons.lang3.StringUtils.replace(s5, "\\", "\\\\");
                    // Runs only after ss.html has loaded, so createTable is defined on the page
                    // when this is called.
                    webView.loadUrl("javascript:createTable('" + replace + "')");

                }

                //页面开始加载

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

            });

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNoNetwork() {
        // No network shows the no-network panel; onError below shows the no-data panel instead.
        handleView(2);
    }

    @Override
    public void onError(String message) {
        handleView(1);
    }

    /**
     * Uses the same panel mapping as the list screen: 0 for content, 1 for no data and 2 for no
     * network; other values are ignored.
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
