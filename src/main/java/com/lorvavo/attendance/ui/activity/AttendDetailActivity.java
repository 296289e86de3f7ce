/*
 * Shows a paged list of attendance records for the day, campus, class, time and type packed into
 * the pipe-separated "detailparam" intent extra. initView parses the extra, sets up the adapter
 * and list, and requests page 1. The refresh and load-more listeners change the shared page
 * counter and re-send the request. The response callbacks then replace or append items and roll
 * the counter back on failure, so that counter must always match the page last requested.
 */
package com.lorvavo.attendance.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.AttendDetailBean;
import com.lorvavo.attendance.databinding.ActivityAttendDetailBinding;
import com.lorvavo.attendance.holder.AttendDetailHolder;
import com.lorvavo.attendance.param.AttendDetailParam;
import com.lorvavo.attendance.presenter.AttendPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AttendDetailActivity extends BaseActivity<ActivityAttendDetailBinding> implements OnRequestListener<AttendDetailBean> {

    private Items items;
    String[] mStrings;
    AttendDetailParam mDetailParam;
    private MultiTypeAdapter adapter;
    AttendDetailHolder mDetailHolder;
    /**
     * 1-based page number of the most recent request. onSuccessAndUpdateUI reads it to choose
     * between replacing the list (page 1) and appending to it (later pages).
     */
    private int position = 1;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_attend_detail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("打卡明细");
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Format: day|campusCode|classCode|time|type
            String stringExtra = intent.getStringExtra("detailparam");
            // split takes a regex, so the pipe must be escaped. An unescaped "|" would split
            // between every character.
            mStrings = stringExtra.split("\\|");
            mDetailParam = new AttendDetailParam();
            items = new Items();
            adapter = new MultiTypeAdapter(items);
            // The holder receives the time field, index 3 of the parsed extra.
            mDetailHolder = new AttendDetailHolder(this, mStrings[3]);
            adapter.register(AttendDetailBean.DataBean.RecordsBean.class, mDetailHolder);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mViewBinding.recyclerView.initRecyclerView(linearLayoutManager, adapter);
            mViewBinding.recyclerView.setEnableRefresh(true);
            mViewBinding.recyclerView.setEnableLoadmore(true);
            // Sends the first request with position still at 1.
            handlView();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Rebuilds the request from the parsed fields on every call, so only the page number differs
     * between requests. The page size of 15 must match the threshold in onSuccessAndUpdateUI.
     * parseInt throws NumberFormatException if the fifth field is not an integer.
     */
    private void handlView() {
        mDetailParam.setAttenadnceDay(mStrings[0]);
        mDetailParam.setCampusFkCode(mStrings[1]);
        mDetailParam.setClassFkCode(mStrings[2]);
        mDetailParam.setTime(mStrings[3]);
        mDetailParam.setPageSize(15);
        mDetailParam.setType(Integer.parseInt(mStrings[4]));
        mDetailParam.setPageNo(position);
        AttendPresenter.getAttendDetail(mDetailParam, this);
    }

    @Override
    public void initListener() {
        mViewBinding.recyclerView.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // A refresh restarts at page 1; the list is replaced when the response arrives.
                position = 1;
                handlView();
            }

            @Override
            public void onLoadMoreing() {
                // When the last page is already loaded, no request is sent and position stays the
                // same. The load-more indicator is closed after a one-second delay.
                if (mViewBinding.recyclerView.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.recyclerView.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // The page is advanced before the request. Every failure path decrements it
                    // again, so a failed page is requested again on the next load-more.
                    position++;
                    handlView();
                }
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
    public void onSuccessAndUpdateUI(int requestCode, AttendDetailBean response) {
        if ("OK".equals(response.getCode())) {
            if (response != null && response.getData() != null && response.getData().getRecords() != null) {
                List<AttendDetailBean.DataBean.RecordsBean> records = response.getData().getRecords();
                // Page 1 means a refresh, so old items are dropped. Later pages only close the
                // load-more indicator and append.
                if (position == 1) {
                    mViewBinding.recyclerView.finishRefresh();
                    items.clear();
                } else {
                    mViewBinding.recyclerView.finishLoadmore();
                }
                items.addAll(records);
                adapter.notifyDataSetChanged();
                // handView receives 1 when the combined list is empty and 0 otherwise.
                if (items.size() == 0) {
                    mViewBinding.recyclerView.handView(1);
                } else {
                    mViewBinding.recyclerView.handView(0);
                }
                // A page with fewer than 15 records is treated as the last one. For example, page
                // 3 returning 7 records stops further load-more. A full first page calls
                // hasMoreData, which re-enables loading after a refresh that follows an earlier
                // last page.
                if (response.getData().getRecords().size() < 15) {
                    mViewBinding.recyclerView.noMoreData();
                } else if (position == 1) {
                    mViewBinding.recyclerView.hasMoreData();
                }
            } else {
                // When records are missing on page 1, the list is emptied and the empty state is
                // shown. On later pages the existing items are kept.
                ToastUtil.showShortToast(this, "暂无数据");
                if (position == 1) {
                    mViewBinding.recyclerView.finishRefresh();
                    items.clear();
                    adapter.notifyDataSetChanged();
                    mViewBinding.recyclerView.handView(1);
                } else {
                    mViewBinding.recyclerView.finishLoadmore();
                }
            }
        } else {
            // For a non-OK code, both indicators are closed and the page is rolled back. For
            // example, if position 3 fails it returns to 2, and the next load-more asks for 3
            // again.
            mViewBinding.recyclerView.finishRefresh();
            mViewBinding.recyclerView.finishLoadmore();
            if (position > 1) {
                position--;
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // Like the error callback, this closes the dialog and both indicators and undoes the page
        // advance.
        dismissDialog();
        mViewBinding.recyclerView.finishRefresh();
        mViewBinding.recyclerView.finishLoadmore();
        if (position > 1) {
            position--;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Page 1 is never decremented, so a failed refresh leaves position at 1.
        dismissDialog();
        mViewBinding.recyclerView.finishRefresh();
        mViewBinding.recyclerView.finishLoadmore();
        if (position > 1) {
            position--;
        }
    }
}
