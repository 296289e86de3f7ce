/*
 * Runs a keyword search screen whose results are grouped into up to seven sections, with a row of
 * type buttons choosing which kind of result the server is asked for. A submitted keyword, a
 * pull-to-refresh or a load-more calls getData, which builds a SearchParam from the keyword, the
 * current type and page, and the stored login values, then sends it through HomePagePresenter.
 * searchAll merges each reply into per-section lists shared with the section holders and adds one
 * row per non-empty section to the adapter. Paging state (type, page_index, the section lists and
 * items) is shared by every path and is reset before each fresh search. An EventBus event can
 * switch the screen to a single section type; the subscription is made in initToolBar and released
 * in onDestroy.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.AllSearchBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchAgencyBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchApplicationBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchClassMessageBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchMessageBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchPeopleMessageBean;
import com.lorvavo.education.school.cloud.homepage.bean.SearchSchoolMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageActivitySearchBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;
import com.lorvavo.education.school.cloud.homepage.param.SearchParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessageAgencyHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessageApplicationHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessageClassMessageHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessageMessageHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessagePeopleHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessagePeopleMessageHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.MessageSchoolMessageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends BaseActivity<HomePageActivitySearchBinding> implements View.OnClickListener {
    private static final String TAG = "SearchActivity";
    /**
     * Opens the screen from any Context; no extras are passed, so every search setting starts from
     * its field default.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Sent as key_type on every request and also decides whether load-more is allowed, which is
     * only when it is not 0.
     */
    int type = 0;//0是综合；1是机构（通讯录）；2是消息；3是人（通讯录）；4班级动态；5是学校动态;6是联系人消息；7应用；
    /**
     * Backing list of the adapter; it holds at most one marker bean per section, never the results
     * themselves, so its size counts the sections on screen.
     */
    Items items = new Items();
    private MultiTypeAdapter mAdapter;//消息综合页面列表的adapter
    /**
     * Seven marker beans in a fixed order, agency, message, people, contact, application, class
     * dynamic, school dynamic; searchAll looks them up by index 0 to 6, so this order must match
     * those indexes.
     */
    private List<Object> mList;
    /**
     * Zero-based page sent to the server; searchAll raises it by one after any reply in which some
     * section had results.
     */
    private int page_index;
    /**
     * Page size sent with every request.
     */
    private int page_count = 10;

    //以下是每个页面自己holder对应的数据集合
    private List<SearchAgencyBean> mAgencyData = new ArrayList<>();//=========机构
    /**
     * Each section list keeps growing across pages; only a refresh or a new keyword clears all of
     * them, and allChangeSingle clears just one.
     */
    private List<SearchMessageBean> mMessageData = new ArrayList<>();//=========消息
    private List<SearchPeopleBean> mPeopleData = new ArrayList<>();//==========人
    private List<String> mPeopleMessageData = new ArrayList<>();//=========联系人
    private List<String> mApplicationData = new ArrayList<>();//============应用
    private List<SearchClassMessageBean> mClassData = new ArrayList<>();//==========班级
    private List<SearchSchoolMessageBean> mSchoolData = new ArrayList<>();//=============学校动态
    /**
     * Last submitted keyword; it stays null until the first search, so a refresh before that sends
     * an empty keyword.
     */
    private String searchWord;

    //7个holder的变量
    private MessageAgencyHolder mMessageAgencyHolder;
    /**
     * Each holder is registered for one marker bean class and draws the whole section from the
     * list passed to its setData.
     */
    private MessageMessageHolder mMessageMessageHolder;
    private MessagePeopleHolder mMessagePeopleHolder;
    private MessagePeopleMessageHolder mMessagePeopleMessageHolder;
    private MessageApplicationHolder mMessageApplicationHolder;
    private MessageSchoolMessageHolder mMessageSchoolMessageHolder;
    private MessageClassMessageHolder mMessageClassMessageHolder;

    @Override
    public void initToolBar() {
        // The guard stops a second registration if this hook runs again on the same instance; it
        // is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        mViewBinding.searchCancle.setOnClickListener(this);
        mViewBinding.searchTypeAgency.setOnClickListener(this);
        mViewBinding.searchTypeApplication.setOnClickListener(this);
        mViewBinding.searchTypeClassMessage.setOnClickListener(this);
        mViewBinding.searchTypeSchoolMessage.setOnClickListener(this);
        mViewBinding.searchTypePeople.setOnClickListener(this);
        mViewBinding.searchTypePeopleMessage.setOnClickListener(this);
        mViewBinding.searchTypeMessage.setOnClickListener(this);

        // One instance per section class; the same instances are added to items, so each section
        // row is tied to a single object.
        mList = new ArrayList<>();
        mList.add(new SearchAgencyBean());
        mList.add(new SearchMessageBean());
        mList.add(new SearchPeopleBean());
        mList.add(new SearchPeopleMessageBean());
        mList.add(new SearchApplicationBean());
        mList.add(new SearchClassMessageBean());
        mList.add(new SearchSchoolMessageBean());
        // The adapter reads items directly, so later changes to items show only after a
        // notifyDataSetChanged call.
        mAdapter = new MultiTypeAdapter(items);
        mMessageAgencyHolder = new MessageAgencyHolder(this);
        mMessageMessageHolder = new MessageMessageHolder(this);
        mMessagePeopleHolder = new MessagePeopleHolder(this);
        mMessagePeopleMessageHolder = new MessagePeopleMessageHolder(this);
        mMessageApplicationHolder = new MessageApplicationHolder(this);
        mMessageSchoolMessageHolder = new MessageSchoolMessageHolder(this);
        mMessageClassMessageHolder = new MessageClassMessageHolder(this);
        //-----机构holder 注册
        mAdapter.register(SearchAgencyBean.class, mMessageAgencyHolder);
        //-----消息holder 注册
        mAdapter.register(SearchMessageBean.class, mMessageMessageHolder);
        //-----人（通讯录）holder 注册----
        mAdapter.register(SearchPeopleBean.class, mMessagePeopleHolder);
        //-----联系人holder 注册---
        mAdapter.register(SearchPeopleMessageBean.class, mMessagePeopleMessageHolder);
        //-----应用holder 注册---
        mAdapter.register(SearchApplicationBean.class, mMessageApplicationHolder);
        //-----学校动态holder 注册---
        mAdapter.register(SearchSchoolMessageBean.class, mMessageSchoolMessageHolder);
        //-----班级动态holder 注册---
        mAdapter.register(SearchClassMessageBean.class, mMessageClassMessageHolder);
        // Load-more starts off because the screen begins in the combined type 0; onClick turns it
        // on once a single type is chosen.
        mViewBinding.searchBl.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.searchBl.setEnableLoadmore(false);
        mViewBinding.searchBl.setEnableRefresh(true);
        mViewBinding.searchBl.setAutoLoadMore(true);
        // Until a keyword is typed the type buttons are shown and the result list is hidden.
        mViewBinding.searchType.setVisibility(View.VISIBLE);
        mViewBinding.searchBl.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.searchBl.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // A refresh restarts from page 0 with empty sections so rows from the old results
                // are not mixed with the new ones.
                page_index = 0;
                mAgencyData.clear();
                mMessageData.clear();
                mPeopleData.clear();
                mPeopleMessageData.clear();
                mApplicationData.clear();
                mClassData.clear();
                mSchoolData.clear();
                items.clear();
                // The adapter is told right after items is emptied, so the old rows vanish before
                // the reply arrives.
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMoreing() {
                // Load-more keeps page_index and the section lists, so the reply is appended to
                // what is already shown.
                getData();
            }
        });
        mViewBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query; every other action returns false
                // and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodUtil.hideSoftInput(SearchActivity.this);
                    searchWord = mViewBinding.searchInput.getText().toString();
                    // An empty keyword starts nothing but still returns true, so the search key is
                    // consumed either way.
                    if (searchWord.length() > 0) {
                        page_index = 0;
                        mAgencyData.clear();
                        mMessageData.clear();
                        mPeopleData.clear();
                        mPeopleMessageData.clear();
                        mApplicationData.clear();
                        mClassData.clear();
                        mSchoolData.clear();
                        items.clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    }
                    return true;
                }

                return false;
            }
        });
        mViewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing anything swaps the type buttons for the result list, before any search
                // has run, and emptying the box swaps them back.
                if (s.length() > 0) {
                    mViewBinding.searchType.setVisibility(View.GONE);
                    mViewBinding.searchBl.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.searchType.setVisibility(View.VISIBLE);
                    mViewBinding.searchBl.setVisibility(View.GONE);
                }
            }
        });
        //显示语音按钮
        mViewBinding.searchInput.setShowVoice(true);
        //点击edittext 中的 X按钮监听
        mViewBinding.searchInput.setOnTextClearListener(new ClearEditText.OnTextClearListener() {
            @Override
            public void onTextClear() {
                // Clearing the box goes back to the combined type 0, and since the check below
                // sees that 0, load-more is always turned off here.
                type = 0;
                mViewBinding.searchType.setVisibility(View.VISIBLE);
                mViewBinding.searchBl.setVisibility(View.GONE);
                mViewBinding.searchNoData.setVisibility(View.GONE);
                if (type == 0) {
                    mViewBinding.searchBl.setEnableLoadmore(false);//关闭加载
                } else {
                    mViewBinding.searchBl.setEnableLoadmore(true);//打开加载
                }
            }

            @Override
            public void onTextVoice() {
                // The voice button only writes a debug log; no speech input is started.
                Log.d(TAG, "麦克风   ");
            }
        });
    }

    private void getData() {
        SearchParam searchParam = new SearchParam();
        searchParam.setPage_index(page_index);
        searchParam.setPage_count(page_count);
        // A null keyword is sent as an empty string.
        searchParam.setKey_word(searchWord == null ? "" : searchWord);
        // The type goes out as text, e.g. type 3 is sent as "3"; the app type is always sent as
        // "0".
        searchParam.setKey_type(type + "");
        searchParam.setKey_app_type("0");
        searchParam.setToken(SharedPreferenceUtils.getToken());
        searchParam.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        searchParam.setUser_account(SharedPreferenceUtils.getUser_id());
        searchParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());

        String class_code = SharedPreferenceUtils.getClassCode();
        // The stored class codes are one comma-joined string; for example "A,B" is sent as the
        // list [A, B].
        String[] strings = class_code.split(",");
        searchParam.setClass_fk_code(Arrays.asList(strings));
        HomePagePresenter.getSearchInfo(searchParam, new OnRequestListener<AllSearchBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
                mViewBinding.searchBl.finishRefresh();
                mViewBinding.searchBl.finishLoadmore();
            }

            @Override
            public void onNoNetwork() {

            }

            // The reply is handed on whole; the result code is checked in searchAll, not here.
            @Override
            public void onSuccessAndUpdateUI(int code, AllSearchBean searchBean) {
                searchAll(searchBean);
            }

            @Override
            public void onError(String error) {
                // A failed request only shows a toast; the page and the section lists are left as
                // they were.
                Toast.makeText(SearchActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });


    }

    private void searchAll(AllSearchBean searchBean) {
        mViewBinding.searchType.setVisibility(View.GONE);
        mViewBinding.searchBl.setVisibility(View.VISIBLE);
        // Gets one entry for each of the seven sections that came back null or empty, so a size of
        // 7 means this page had no results at all.
        List<Boolean> mList_num = new ArrayList<>();
        // Any code other than "OK" leaves the screen unchanged, apart from the visibility switch
        // above, and keeps page_index where it was.
        if ("OK".equals(searchBean.getCode())) {
            if (searchBean.getData().getAuditList() == null || searchBean.getData().getAuditList().size() == 0) {
                mList_num.add(true);
            } else {
                // New results are appended to the section list and the holder is given the whole
                // accumulated list, so page 1 adds to page 0 rather than replacing it.
                mAgencyData.addAll(searchBean.getData().getAuditList());
                mMessageAgencyHolder.setData(mAgencyData);
                // The contains check stops a later page from adding this section's marker row a
                // second time; rows appear in the order their sections first returned data.
                if (!items.contains(mList.get(0))) items.add(mList.get(0));
            }
            if (searchBean.getData().getNoticeList() == null || searchBean.getData().getNoticeList().size() == 0) {
                mList_num.add(true);
            } else {
                mMessageData.addAll(searchBean.getData().getNoticeList());
                mMessageMessageHolder.setData(mMessageData);
                if (!items.contains(mList.get(1))) items.add(mList.get(1));
            }
            if (searchBean.getData().getPersonList() == null || searchBean.getData().getPersonList().size() == 0) {
                mList_num.add(true);
            } else {
                mPeopleData.addAll(searchBean.getData().getPersonList());
                mMessagePeopleHolder.setData(mPeopleData);
                if (!items.contains(mList.get(2))) items.add(mList.get(2));
            }
            if (searchBean.getData().getChitchatList() == null || searchBean.getData().getChitchatList().size() == 0) {
                mList_num.add(true);
            } else {
                mPeopleMessageData.addAll(searchBean.getData().getChitchatList());
                mMessagePeopleMessageHolder.setData(mPeopleMessageData);
                if (!items.contains(mList.get(3))) items.add(mList.get(3));
            }
            if (searchBean.getData().getUseList() == null || searchBean.getData().getUseList().size() == 0) {
                mList_num.add(true);
            } else {
                mApplicationData.addAll(searchBean.getData().getUseList());
                mMessageApplicationHolder.setData(mApplicationData);
                if (!items.contains(mList.get(4))) items.add(mList.get(4));
            }
            if (searchBean.getData().getClassDynamicList() == null || searchBean.getData().getClassDynamicList().size() == 0) {
                mList_num.add(true);
            } else {
                mClassData.addAll(searchBean.getData().getClassDynamicList());
                mMessageClassMessageHolder.setData(mClassData);
                if (!items.contains(mList.get(5))) items.add(mList.get(5));
            }
            if (searchBean.getData().getSchoolDynamicList() == null || searchBean.getData().getSchoolDynamicList().size() == 0) {
                mList_num.add(true);
            } else {
                mSchoolData.addAll(searchBean.getData().getSchoolDynamicList());
                mMessageSchoolMessageHolder.setData(mSchoolData);
                if (!items.contains(mList.get(6))) items.add(mList.get(6));
            }
            // This looks at items, not only this reply, so an empty later page keeps the earlier
            // results on screen.
            if (items.size() == 0) {
                mViewBinding.searchNoData.setVisibility(View.VISIBLE);
                mViewBinding.searchBl.setVisibility(View.GONE);
            } else {
                mViewBinding.searchNoData.setVisibility(View.GONE);
                mViewBinding.searchBl.setVisibility(View.VISIBLE);
            }
            // Worked case: if page 0 returns only agency results, six sections are empty, so
            // page_index becomes 1; if page 1 then returns nothing, all seven are empty and the
            // list stops loading more.
            if (mList_num.size() == 7) {
                mViewBinding.searchBl.noMoreData();
            } else {
                page_index++;
            }

            // Runs once after all seven sections are merged, so both new rows and grown sections
            // are redrawn in one pass.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // Hands the layout id to the base class, which inflates it and creates mViewBinding.
        attribute.mLayoutId = R.layout.home_page_activity_search;

    }

    @Override
    public void onClick(View v) {
        // Type buttons only store the type; the next search, refresh or load-more sends it, and no
        // request is made here.
        int id = v.getId();
        if (id == R.id.search_cancle) {//取消
            finish();
        } else if (id == R.id.search_type_agency) {//机构
            type = 1;
        } else if (id == R.id.search_type_message) {//消息
            type = 2;
        } else if (id == R.id.search_type_people) {//人(通讯录)
            type = 3;
        } else if (id == R.id.search_type_people_message) {//联系人
            type = 6;
        } else if (id == R.id.search_type_application) {//应用
            type = 7;
        } else if (id == R.id.search_type_class_message) {//班级动态
            type = 4;
        } else if (id == R.id.search_type_school_message) {//学校动态
            type = 5;
        }
        // Also runs after the cancel branch, where type is left unchanged.
        if (type == 0) {
            mViewBinding.searchBl.setEnableLoadmore(false);//关闭加载
        } else {
            mViewBinding.searchBl.setEnableLoadmore(true);//打开加载
        }
    }

    @Subscribe
    public void allChangeSingle(SearchAllChangeSingleBean searchAllChangeSingleBean) {
        // The event switches to one section type and fetches its first page at once with the
        // current keyword, in place of the few of that type the combined search gave.
        type = searchAllChangeSingleBean.getType();
        // Restarts paging so the first page of the chosen type is requested.
        page_index = 0;
        // Slot i holds the section list for type i, using the codes listed for the type field;
        // slot 0 is null, so the event's type has to be between 1 and 7.
        List<?>[] kinds = {null, mAgencyData, mMessageData, mPeopleData, mClassData, mSchoolData, mPeopleMessageData, mApplicationData};
        // For example, type 3 clears mPeopleData only; the other sections and the rows in items
        // are kept as they were.
        kinds[type].clear();
        // The reply goes through searchAll and appends to the list just emptied, so that section
        // then shows only the new page.
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initToolBar so the bus holds no reference to this activity
        // once it is gone.
        EventBus.getDefault().unregister(this);
    }
}
