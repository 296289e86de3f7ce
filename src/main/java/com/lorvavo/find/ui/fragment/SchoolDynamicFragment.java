/*
 * Shows a paged list of school dynamics, requesting pages of 10 through SchoolPresenter and
 * receiving the results through the SchoolContract.View callbacks. The index field is the shared
 * page cursor: refresh resets it to 0, load-more raises it before sending the request, and the
 * failure callbacks step it back down. showSchool reads index to decide whether a page replaces
 * the list or is appended to it.
 */
package com.lorvavo.find.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.databinding.FindFragmentSchoolBinding;
import com.lorvavo.find.param.SchoolParam;
import com.lorvavo.find.presenter.SchoolPresenter;
import com.lorvavo.find.ui.contract.SchoolContract;
import com.lorvavo.find.ui.holder.SchoolDynamicHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SchoolDynamicFragment extends BaseFragment<FindFragmentSchoolBinding> implements SchoolContract.View {
    private SchoolPresenter mPresenter;

    private Items items;

    private MultiTypeAdapter adapter;

    /**
     * Zero-based page cursor, sent as page_index on every request.
     */
    private int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_fragment_school;
    }

    @Override
    public void initView() {
        mPresenter = new SchoolPresenter();
        // The view is attached before the first request so that the presenter has a target for its
        // callbacks.
        mPresenter.attachView(this);
        handleView(index);
        showDialog();
    }

    private void handleView(int index) {
        SchoolParam param = new SchoolParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        // The page size of 10 must match the "fewer than 10" end-of-data check in showSchool;
        // changing one without the other breaks paging.
        param.setPage_count("10");
        param.setPage_index(String.valueOf(index));
        param.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        mPresenter.getSchool(param);
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SchoolBean.DataBean.class, new SchoolDynamicHolder(getActivity()));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getActivity()), adapter);
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
    }

    @Override
    public void initEvent() {
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                index = 0;
                handleView(index);
            }

            @Override
            public void onLoadMoreing() {
                // Once the end has been reached, no request is sent and the load-more indicator is
                // simply closed after one second.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // The cursor is raised before the request goes out. If the request fails,
                    // showError or NoNetwork lowers it again; for example, 2 goes to 3 and back to
                    // 2.
                    index++;
                    handleView(index);
                }
            }
        });
    }

    @Override
    public void complete() {

    }


    @Override
    public void showSchool(SchoolBean bean) {
        try {
            dismissDialog();
            if (bean != null && bean.getData() != null) {
                // Page 0 means a first load or a refresh, so the old items are cleared before the
                // new ones are added.
                if (index == 0) {
                    mViewBinding.blvList.finishRefresh();
                    items.clear();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }
                items.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // The list's display state is switched according to whether any items are now
                // loaded.
                if (items.size() == 0) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.handView(0);
                }
                LogUtil.d("bean.getData().size() : " + bean.getData().size());
                // A short page, for example 7 items, marks the end of the data, so later load-more
                // gestures stop sending requests.
                if (bean.getData().size() < 10) {
                    mViewBinding.blvList.noMoreData();
                }
            } else {
                // With a null response or null data, both indicators are stopped, the list is left
                // as it was, and index is not rolled back.
                mViewBinding.blvList.finishRefresh();
                mViewBinding.blvList.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        try {
            dismissDialog();
            // A failed load-more returns to the last loaded page so the same page is requested again.
            if (index > 0) {
                index--;
            }
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void NoNetwork() {
        // This uses the same rollback as showError, so a retry requests the page that just failed.
        if (index > 0) {
            index--;
        }
        try {
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block makes sure a failure here, such as getString throwing while the
        // fragment is detached, cannot skip the indicator cleanup above.
        try {
            ToastUtil.showLongToast(getActivity(), getString(R.string.no_network2));
            mViewBinding.blvList.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }
}
