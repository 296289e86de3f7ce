/*
 * Searches students by keyword and closes when a SelectSearchStudentEvent arrives on EventBus.
 * initView builds the shared request parameters and list adapter. The search, refresh and
 * load-more actions wired in initListener send mParam to StuentListPresenter, so initView must run
 * before any of them fire. Results come back through showStudentList, which appends to the shared
 * items list. EventBus registration is made in initToolBar and undone in onDestroy.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.SearchStudentContract;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimeTableActivitySearchBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.event.SelectSearchStudentEvent;
import com.lorvavo.education.school.cloud.classschedulecardmodule.param.SearchStudentParam;
import com.lorvavo.education.school.cloud.classschedulecardmodule.presenter.StuentListPresenter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.holder.SearchStudentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchStudentActivity extends BaseActivity<TimeTableActivitySearchBinding> implements View.OnClickListener, SearchStudentContract.View {
    private static final String TAG = "SearchActivity";
    private MultiTypeAdapter mAdapter;
    /**
     * Backing list of the adapter; every path that changes it calls notifyDataSetChanged
     * afterwards.
     */
    Items items = new Items();
    StuentListPresenter mPresenter;
    private SearchStudentParam mParam;
    int type=0;
    @Override
    public void initToolBar() {
        // Guarded by isRegistered because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initView() {
        mPresenter = new StuentListPresenter();
        mPresenter.attachView(this);
        mParam = new SearchStudentParam();
        mParam.setAccount(SharedPreferenceUtils.getUser_id());
        mParam.setToken(SharedPreferenceUtils.getToken());
        // Requests start with an empty keyword and type "2", and each search overwrites the
        // keyword.
        mParam.setKeyword("");
        mParam.setType("2");
        mParam.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        mAdapter = new MultiTypeAdapter(items);
        mAdapter.register(SearchStudentBean.DataEntity.class, new SearchStudentHolder(this));
        mViewBinding.searchBl.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        // Load-more is off and refresh is on, so new results come from a search or a
        // pull-to-refresh.
        mViewBinding.searchBl.setEnableLoadmore(false);
        mViewBinding.searchBl.setEnableRefresh(true);
        mViewBinding.searchBl.setAutoLoadMore(true);
        mViewBinding.searchCancle.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.searchBl.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Refresh empties the list and repeats the request with whatever keyword mParam
                // last held.
                items.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.getStudentList(mParam);
            }
            @Override
            public void onLoadMoreing() {
                // Does not clear the list, so showStudentList appends the new results after the
                // old ones.
                mPresenter.getStudentList(mParam);
            }
        });
        mViewBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. An empty keyword still hides the
                // keyboard but sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtil.hideSoftInput(SearchStudentActivity.this);
                    String keyword = mViewBinding.searchInput.getText().toString();
                    if (StringUtils.isNotEmpty(keyword) && keyword.length() > 0) {
                        items.clear();
                        mAdapter.notifyDataSetChanged();
                        mParam.setKeyword(keyword);
                        mPresenter.getStudentList(mParam);
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.searchInput.setOnTextClearListener(new ClearEditText.OnTextClearListener() {
            @Override
            public void onTextClear() {
                // Clearing the text empties the list and resets the list view to state 0. mParam
                // keeps the old keyword, so a later refresh repeats the last search.
                mViewBinding.searchInput.setText("");
                items.clear();
                mAdapter.notifyDataSetChanged();
                mViewBinding.searchBl.handView(0);
            }

            @Override
            public void onTextVoice() {

            }
        });
    }
    @Subscribe
    public void selectSearchStudent(SelectSearchStudentEvent event) {
        finish();
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.time_table_activity_search;
    }




    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_cancle) {
            finish();
        }
    }

    @Override
    public void showStudentList(SearchStudentBean bean) {
                // Responses whose code is not "OK" leave the list untouched. Results are appended,
                // then state 1 is shown if the list is still empty and state 0 otherwise.
                if ("OK".equals(bean.getCode())){
                    items.addAll(bean.getData());
                    if (items.size()==0){
                        mViewBinding.searchBl.handView(1);
                    }else {
                        mViewBinding.searchBl.handView(0);
                    }
                    mAdapter.notifyDataSetChanged();
                }
    }

    @Override
    public void showError() {

    }

    @Override
    public void NoNetwork() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initToolBar so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

}
