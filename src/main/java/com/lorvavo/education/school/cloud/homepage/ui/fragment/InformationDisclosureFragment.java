/*
 * Shows a paged list of information-disclosure records for one category read from the fragment's
 * arguments. initData builds a MultiTypeAdapter over the shared mItems list and sets up the list
 * view. The refresh and load-more callbacks set in initEvent change the page counter and call
 * getData, which sends its request through HomePagePresenter with this fragment as the listener.
 * The OnRequestListener callbacks then clear or append rows and set the list view's state, each
 * depending on that same page counter.
 */
package com.lorvavo.education.school.cloud.homepage.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureBean;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentInformationDisclosureBinding;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.InformationDisclosureListHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class InformationDisclosureFragment extends BaseFragment<FragmentInformationDisclosureBinding> implements OnRequestListener<BaseBean> {


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_information_disclosure;
    }

    private MultiTypeAdapter mAdapter;
    private int mDicKey, mChildIndex;
    private Items mItems;


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle; a missing key reads as 0, which
        // getData then sends as the string "0".
        mDicKey = getArguments().getInt("dicKey");
        mChildIndex = getArguments().getInt("childIndex");
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        // Only RecordsEntity rows have a holder, so every object placed in mItems must be of that
        // class.
        mAdapter.register(InformationDisclosureBean.RecordsEntity.class, new InformationDisclosureListHolder(getContext()));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.setAutoLoadMore(true);
        // Nothing in this class calls getData directly. Fetching happens in the onRefreshing
        // callback registered in initEvent, which also resets page to 1.
        mViewBinding.blv.autoRefresh();
    }

    /**
     * Page 1 means the next response replaces the list, and any higher page appends to it. The
     * counter is not lowered again when a request fails.
     */
    int page = 1;

    /**
     * Requests the current page with a fixed size of 10, using the category key plus identity,
     * school and user codes from shared preferences.
     */
    private void getData() {
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setInforType(mDicKey + "");
        param.setPageNo(page);
        param.setPageSize(10);
        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HomePagePresenter.getInformationDisclosureData(param, this);
    }

    @Override
    public void initEvent() {

        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                //执行刷新
                page=1;
                getData();
            }

            @Override
            public void onLoadMoreing() {
                //执行加载更多
                page++;
                getData();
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
        mViewBinding.blv.finishRefresh();
        mViewBinding.blv.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean result) {
        // A response whose code is not OK changes nothing, so the current rows stay.
        if ("OK".equals(result.getCode())) {
            if (page == 1) {
                mItems.clear();
            }
            InformationDisclosureBean bean = (InformationDisclosureBean) result.getData();
            List<InformationDisclosureBean.RecordsEntity> beans = bean.getRecords();
            if (beans != null) {
                // An empty page marks the end of the data, but the empty-state check below still
                // runs. A first page with 0 records leaves mItems empty and passes 1 to handView.
                if (beans.size() == 0) {
                    mViewBinding.blv.noMoreData();
                }
                mItems.addAll(beans);
                if (mItems.size() == 0) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.handView(0);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.noMoreData();
                }
            }
        }
    }

    @Override
    public void onNoNetwork() {
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String msg) {
        if (page == 1) {
            mViewBinding.blv.handView(1);
        } else {
            mViewBinding.blv.noMoreData();
        }
    }
}
