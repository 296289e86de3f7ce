/*
 * Queries ApplicationsPresenter.geApproved for the current user and school, filtered by initiator
 * name, and shows the results in a paged list. The list re-queries on refresh, on load-more and on
 * every text change. handleView builds the request for a page and keyword and tags it with a
 * sequence number; its callbacks reach this activity's OnRequestListener methods only while no
 * newer request exists. onSuccessAndUpdateUI replaces the list for page 1 or appends a later page,
 * and onError steps a failed page back. The fields index and keyWord are shared by the text
 * watcher, the list listeners and the reply handlers.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.HasApprovalsHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalSearchBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchActivity extends BaseActivity<ActivityApprovalSearchBinding> implements OnRequestListener<ApprovedBean> {

    public static void startActivity(Context context) {
        // Needs no extras, because the user and school codes are read from SharedPreferenceUtils
        // each time a request is built.
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    MultiTypeAdapter adapter;
    Items items;
    /**
     * Page number of the latest request, starting at 1. The reply handlers read it to tell the
     * first page from later ones.
     */
    private int index = 1;
    /**
     * Keyword sent as the initiator name while the input is empty; it is set back to this value
     * whenever the text is cleared.
     */
    private String keyWord = "######";
    /**
     * Incremented for each request. Only callbacks whose captured number still equals it are
     * passed on.
     */
    private int requestSeq = 0;

    @Override
    public void initToolBar() {
    }

    @Override
    public void initView() {
        mViewBinding.includeSearch.tvMessage.setText("取消");
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_approval_search;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ApprovedBean.DataBean.class, new HasApprovalsHolder(this));
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // The first query runs with the empty-input keyword, before anything is typed.
        handleView(index, keyWord);
    }

    @Override
    public void initListener() {
        mViewBinding.includeSearch.cetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts at page 1 with a new request, so each keystroke
                // queries. Only the reply to the latest request is applied.
                if (s == null || StringUtils.isEmpty(s.toString())) {
                    index = 1;
                    keyWord = "######";
                    handleView(index, keyWord);
                } else {
                    index = 1;
                    keyWord = s.toString();
                    handleView(index, keyWord);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Pull-to-refresh reloads page 1 for the current keyword and leaves keyWord
                // unchanged.
                index = 1;
                handleView(index, keyWord);
            }

            @Override
            public void onLoadMoreing() {

                // Once a short page has marked the end, no request is made; the load-more
                // indicator is stopped after one second.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // index is advanced before the request, so onSuccessAndUpdateUI sees the new
                    // page number and onError can step it back.
                    index++;
                    handleView(index, keyWord);
                }

            }
        });

        mViewBinding.includeSearch.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set in initView closes the screen through onBackPressed.
                onBackPressed();
            }
        });
    }

    private void handleView(int index, String keyWord) {
        ApprovedParam param = new ApprovedParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setDocumentsName("");
        param.setInitiateUserName(keyWord);
        param.setPageNo(index);
        // Pages hold 10 rows, and onSuccessAndUpdateUI compares each reply's size against the same
        // 10 to detect the last page.
        param.setPageSize(10);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setStatus("");
        // Example: typing "a" then "ab" gives seq 1 and 2. If the reply to 1 arrives after 2 was
        // sent, 1 no longer equals requestSeq, so that reply is dropped.
        final int seq = ++requestSeq;
        ApplicationsPresenter.geApproved(param, new OnRequestListener<ApprovedBean>() {
            @Override
            public void onShowLoading() {
                if (seq == requestSeq) SearchActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                if (seq == requestSeq) SearchActivity.this.onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int reqFrom, ApprovedBean result) {
                if (seq == requestSeq) SearchActivity.this.onSuccessAndUpdateUI(reqFrom, result);
            }

            @Override
            public void onNoNetwork() {
                if (seq == requestSeq) SearchActivity.this.onNoNetwork();
            }

            @Override
            public void onError(String result) {
                if (seq == requestSeq) SearchActivity.this.onError(result);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int reqFrom, ApprovedBean result) {
        try {
            dismissDialog();
            // index here is the field, not handleView's parameter. It matches the page of the only
            // request whose reply gets this far, since index is set just before every handleView
            // call.
            if (result != null && result.getData() != null) {
                // Page 1 replaces the list and lets load-more run again; later pages append to it.
                if (index == 1) {
                    mViewBinding.blvList.finishRefresh();
                    mViewBinding.blvList.hasMoreData();
                    items.clear();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }
                items.addAll(result.getData());
                adapter.notifyDataSetChanged();
                // The view state is based on the whole list, so an empty later page still shows
                // the rows already loaded.
                if (items.size() == 0) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.handView(0);
                }
                LogUtil.d("bean.getData().size() : " + result.getData().size());
                // Example: a reply with 7 rows marks the end, so later load-more attempts only
                // stop the indicator. A reply with exactly 10 rows leaves load-more on, so one
                // more page is requested.
                if (result.getData().size() < 10) {
                    mViewBinding.blvList.noMoreData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoNetwork() {
        try {
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits in its own try block so the toast and the state 2 view still appear even if
        // stopping the indicators throws.
        try {
            ToastUtil.showLongToast(this, getString(R.string.no_network2));
            mViewBinding.blvList.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }

    @Override
    public void onError(String result) {
        try {
            // On error the list is kept and no message is shown; a failed load-more page is
            // stepped back so it is requested again, and the indicators are stopped.
            if (index > 1) {
                // Example: if loading page 3 fails, index goes back to 2, and the next load-more
                // asks for page 3 again.
                index--;
            }
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
