/*
 * Shows a paged list of approved documents for the signed-in user's school, filtered by what is
 * typed into the search box as the initiator name. initData registers the row holder and loads
 * page 1. The text watcher, pull-to-refresh and load-more listeners each set the page and keyword
 * fields and then call handleView, which builds the request and sends it through
 * ApplicationsPresenter. handleView's callbacks pass only the newest request's reply on to this
 * activity's own listener methods. Those methods replace or append rows based on the page field,
 * and step the page back when a request fails.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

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

/**
 * 搜索界面
 *
 */
public class ApprovalSearchActivity extends BaseActivity<ActivityApprovalSearchBinding> implements OnRequestListener<ApprovedBean> {
    /**
     * Backing list shared with the adapter; onSuccessAndUpdateUI clears or appends to it and then
     * notifies the adapter.
     */
    Items items;
    MultiTypeAdapter adapter;
    /**
     * Page number of the last request, starting at 1; load-more increments it, refresh and text
     * changes reset it to 1, and failures step it back. Example: at page 2, load-more asks for
     * page 3; if that fails, index returns to 2 and the next load-more asks for page 3 again.
     */
    private int index = 1;
    /**
     * Starts as the same value the text watcher sets when the input is cleared, so the first load
     * and a cleared search send the same name filter.
     */
    private String keyWord = "######";
    /**
     * Number of requests sent so far. Example: two quick edits send requests 1 and 2; when reply 1
     * arrives, its captured seq of 1 differs from requestSeq 2, so it is dropped.
     */
    private int requestSeq = 0;
    /**
     * Needs no extras, because all query values come from the input field and shared preferences.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApprovalSearchActivity.class));
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        // The right-hand label of the search bar serves as the cancel button; initListener wires
        // it to onBackPressed.
        mViewBinding.includeSearch.tvMessage.setText("取消");
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);

        adapter.register(ApprovedBean.DataBean.class, new HasApprovalsHolder(this));

        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // Loads page 1 right away, before any text is typed, using the initial keyword.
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
        // Every text change, including clearing, restarts at page 1 and sends a request at once;
        // only the reply to the latest request is applied.
        if (s != null && !StringUtils.isEmpty(s.toString())) {
            index = 1;
            keyWord = s.toString();
            handleView(index, keyWord);
        }else{

            index = 1;
            keyWord = "######";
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
                index = 1;
                handleView(index, keyWord);
            }

            @Override
            public void onLoadMoreing() {
                // Once the last page is reached no request is sent; the load-more indicator is
                // closed after one second by a Handler on the current thread's looper.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();

                        }
                    }, 1000);

                } else {
                    index++;
                    handleView(index, keyWord);
                }
            }
        });

        mViewBinding.includeSearch.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();



            }
        });
    }


    /**
     * The parameter index shadows the field; only the reply to the latest request is applied, so
     * the field that decides how it is applied is that reply's page.
     */
    private void handleView(final int index, String keyWord) {
        ApprovedParam param = new ApprovedParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setDocumentsName("");
        param.setInitiateUserName(keyWord);
        param.setPageNo(index);
        // Page size 10 pairs with the check for fewer than 10 rows in onSuccessAndUpdateUI, which
        // detects the last page.
        param.setPageSize(10);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setStatus("");


        // Incremented before the call so that the listener captures this request's number; any
        // later request turns every callback of this one into a no-op.
        final int seq = ++requestSeq;
        ApplicationsPresenter.geApproved(param, new OnRequestListener<ApprovedBean>() {
            @Override
            public void onShowLoading() {
                if (seq == requestSeq) ApprovalSearchActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                if (seq == requestSeq) ApprovalSearchActivity.this.onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, ApprovedBean bean) {
                if (seq == requestSeq) ApprovalSearchActivity.this.onSuccessAndUpdateUI(code, bean);
            }

            @Override
            public void onNoNetwork() {
                if (seq == requestSeq) ApprovalSearchActivity.this.onNoNetwork();
            }

            @Override
            public void onError(String message) {
                if (seq == requestSeq) ApprovalSearchActivity.this.onError(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_approval_search;
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onSuccessAndUpdateUI(int code, ApprovedBean bean) {
        try {
            // The whole update sits in a try block, so an exception from the views or beans is
            // printed rather than crashing; if the bean or its data is null, only the dialog is
            // dismissed.
            dismissDialog();
            if (bean != null && bean.getData() != null) {
                // Page 1 replaces the list and lets load-more run again; any later page is appended.
                if (index == 1) {
                    mViewBinding.blvList.finishRefresh();
                    mViewBinding.blvList.hasMoreData();
                    items.clear();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }


                items.addAll(bean.getData());
                adapter.notifyDataSetChanged();

                // handView gets 1 when the list has no rows after this page and 0 otherwise.
                if (items.size() == 0) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.handView(0);
                }

                LogUtil.d("bean.getData().size() : " + bean.getData().size());
                // A short page marks the end. Example: page 3 returns 7 rows, so noMoreData is set
                // and the next load-more only closes its indicator; a final page of exactly 10
                // rows needs one more request that returns 0 rows.
                if (bean.getData().size() < 10) {
                    mViewBinding.blvList.noMoreData();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoNetwork() {
        // Undoes the increment made by load-more, so a retry asks for the same page; page 1 stays
        // at 1.
        if (index > 1) {
            index--;
        }
        try {
            dismissDialog();
            // Both indicators are finished because the failed request may have been either a
            // refresh or a load-more.
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block lets the toast and the state view still run if finishing the
        // indicators throws.
        try {
            ToastUtil.showLongToast(this, getString(R.string.no_network2));
            mViewBinding.blvList.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }

    @Override
    public void onError(String message) {
        // Same page rollback as onNoNetwork, but without a toast or a change to the state view.
        if (index > 1) {
            index--;
        }
        try {
            dismissDialog();

            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
