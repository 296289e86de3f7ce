/*
 * Loads a contact list through SearchPresenter, groups the people by the first pinyin letter of
 * their names, and shows them next to a side letter index. initToolBar copies the intent extras
 * (class list, family type, school code, department list) into fields. handleView(int) later puts
 * those fields into the request, so the extras reach the server only if the toolbar was set up
 * first. Each reply arrives in showSearchAllMail, which rebuilds the main list and the letter list
 * from the shared listMap. A MailEvent of type 1 scrolls the main list to the start of a letter's
 * group. The field index tracks the page: load-more raises it, and showError or NoNetwork lowers
 * it again.
 */
package com.lorvavo.mail.ui.activity;

import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.CharBean;
import com.lorvavo.mail.bean.NumberBean;
import com.lorvavo.mail.bean.SearchBean;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.eventbus.MailEvent;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.lorvavo.mail.presenter.SearchPresenter;
import com.lorvavo.mail.ui.contract.SearchContract;
import com.lorvavo.mail.ui.dialog.WaitToast;
import com.lorvavo.mail.ui.holder.MailSearchHolder;
import com.lorvavo.mail.ui.holder.MaildetaiCharlHolder;
import com.lorvavo.mail.ui.holder.MaildetaiListlHolder;
import com.lorvavo.mail.ui.holder.MaildetaiNumberlHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListMailActivity extends BaseActivity<MailActivityMailBinding> implements SearchContract.View {

    /**
     * The order of this array sets the order of the groups and of the index entries. The final "#"
     * collects names that have no pinyin reading or are empty.
     */
    private String[] chaList = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "#"};
    private Items items;
    private MultiTypeAdapter adapter;
    private String title;
    private SearchPresenter presenter;
    public ArrayList<String> class_fk_list;
    public ArrayList<String> department_fk_code_list;
    public String family_type;
    public String shool_fk_code;
    /**
     * Each CharBean in the side index pairs a letter with the position in items where that
     * letter's group begins.
     */
    private Items mCharItems;
    private MultiTypeAdapter mCharAdapter;
    /**
     * This value is sent as page_index; 0 means the first page, which showSearchAllMail treats as
     * a refresh rather than a load-more.
     */
    private int index = 0;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.mail_activity_mail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            class_fk_list = getIntent().getStringArrayListExtra("class_fk_list");
            family_type = getIntent().getStringExtra("family_type");
            shool_fk_code = getIntent().getStringExtra("shool_fk_code");
            department_fk_code_list = getIntent().getStringArrayListExtra("department_fk_code_list");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "通讯录" : title);
        }
    }

    @Override
    public void initView() {

    }

    public void initChar() {
        mCharItems = new Items();
        mCharAdapter = new MultiTypeAdapter(mCharItems);
        mCharAdapter.register(CharBean.class, new MaildetaiCharlHolder(this));
        mViewBinding.rvChar.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvChar.setAdapter(mCharAdapter);

    }

    /**
     * Maps a letter, or "#", to the people filed under it. It is reset only in initData, so people
     * from earlier replies stay in their groups when a later page arrives.
     */
    private Map<String, List<SearchPeopleBean>> listMap = new HashMap<>();


    @Override
    public void initData() {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        // The matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        listMap = new HashMap<>();
        listMap.clear();
        // The dialog is dismissed by whichever presenter callback fires: showSearchAllMail,
        // showError, NoNetwork or complete.
        showDialog();
        index = 0;

        handleView(index);
        initChar();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SearchPeopleBean.class, new MaildetaiListlHolder(this));
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(NumberBean.class, new MaildetaiNumberlHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // Pull-to-refresh is turned off and load-more is on, so paging moves forward through
        // onLoadMoreing.
        mViewBinding.blvList.setEnableRefresh(false);
        mViewBinding.blvList.setEnableLoadmore(true);
    }

    private void handleView(int index) {
        // A new presenter is created and attached on every request instead of reusing the previous
        // one.
        presenter = new SearchPresenter();
        presenter.attachView(this);
        SearchAllMailParam param = new SearchAllMailParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        // The page size of 1000 matches the under-1000 check in showSearchAllMail that marks the
        // last page.
        param.setPage_count(1000);
        param.setPage_index(index);
        // The type is sent only when family_type is non-empty and its numeric value is above zero.
        // For example, "2" is sent, while "0" or an empty string leaves the type unset.
        if (StringUtils.isNotEmpty(family_type)) {
            if (IntegerUtil.getFloat(family_type) > 0) {
                param.setType(family_type);
            }
        }
        // These lists are null when the matching extras were absent.
        param.setClass_fk_code_list(class_fk_list);
        param.setDepartment_fk_code_list(department_fk_code_list);
        presenter.searchAllMail(param);
        LogUtil.d("param", param.toString());
    }

    @Subscribe
    public void onMessageEvent(MailEvent event) {
        // Only type 1 is acted on. The CharBean's index is the position where that letter's group
        // starts in items, and the toast shows the letter.
        switch (event.getType()) {
            case 1:
                moveToPosition((LinearLayoutManager) mViewBinding.blvList.getRecyclerView().getLayoutManager(), event.getmCharItem().getIndex());
                WaitToast.getToastEmail().ToastShow(this, null, event.getmCharItem().getmChar());
                break;
            default:
                break;
        }
    }

    public static void moveToPosition(LinearLayoutManager manager, int n) {
        // An offset of 0 places item n at the top of the visible list, instead of just scrolling
        // it somewhere into view.
        manager.scrollToPositionWithOffset(n, 0);
    }

    @Override
    public void initListener() {
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // A refresh resets paging to the first page.
                ListMailActivity.this.index = 0;
                handleView(ListMailActivity.this.index);
            }

            @Override
            public void onLoadMoreing() {
                // Once the last page is known, no request is sent; the load-more indicator is
                // closed after one second.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // The page index is raised before the request; showError and NoNetwork undo
                    // this if the request fails.
                    ListMailActivity.this.index = ListMailActivity.this.index + 1;
                    handleView(ListMailActivity.this.index);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSearchAllMail(MailListBean mailListBean) {
        dismissDialog();
        if (mailListBean != null && mailListBean.getData() != null) {
            try {
                // A reply for page 0 ends the refresh animation, and any later page ends the
                // load-more animation.
                if (index == 0) {
                    mViewBinding.blvList.finishRefresh();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }
                // Both lists are cleared and rebuilt in full from listMap on every reply, with the
                // search row put back at position 0.
                items.clear();
                mCharItems.clear();
                items.add(new SearchBean());
                adapter.notifyDataSetChanged();
                mCharAdapter.notifyDataSetChanged();
                handleView(mailListBean);
                // A page with fewer than 1000 people is treated as the last one; for example, 350
                // people marks no more data.
                if (mailListBean.getData().size() < 1000) {
                    mViewBinding.blvList.noMoreData();
                }

            } catch (Exception e) {
                // An exception thrown while building the groups is only printed, which can leave
                // the lists partly filled.
                e.printStackTrace();
            }
        }
    }

    private void handleView(MailListBean mailListBean) throws Exception {
        // The groups are built only when the reply code is "OK"; for any other code the lists keep
        // just the search row.
        if ("OK".equals(mailListBean.getCode())) {
            for (int i = 0; i < mailListBean.getData().size(); i++) {
                if (mailListBean.getData().get(i).getName() != null && mailListBean.getData().get(i).getName().length() > 0) {
                    // The key is the first letter of the first pinyin reading of the name's first
                    // character; for example, a reading of "zhang1" gives "z". pinyin4j returns
                    // null for characters that are not Chinese, such as Latin letters or digits,
                    // and those names go to "#".
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(mailListBean.getData().get(i).getName().charAt((0)));
                    if (pinyinArray != null && pinyinArray.length > 0) {
                        List<SearchPeopleBean> mPeopleList = listMap.get(pinyinArray[0].substring(0, 1));
                        if (mPeopleList == null) {
                            mPeopleList = new ArrayList<>();
                            mPeopleList.add(mailListBean.getData().get(i));
                            listMap.put(pinyinArray[0].substring(0, 1), mPeopleList);
                        } else {
                            mPeopleList.add(mailListBean.getData().get(i));
                            listMap.put(pinyinArray[0].substring(0, 1), mPeopleList);
                        }
                    } else {
                        List<SearchPeopleBean> mPeopleList = listMap.get("#");
                        if (mPeopleList == null) {
                            mPeopleList = new ArrayList<>();
                            mPeopleList.add(mailListBean.getData().get(i));
                            listMap.put("#", mPeopleList);
                        } else {
                            mPeopleList.add(mailListBean.getData().get(i));
                            listMap.put("#", mPeopleList);
                        }
                    }
                } else {
                    // Names that are null or empty are also filed under "#".
                    List<SearchPeopleBean> mPeopleList = listMap.get("#");
                    if (mPeopleList == null) {
                        mPeopleList = new ArrayList<>();
                        mPeopleList.add(mailListBean.getData().get(i));
                        listMap.put("#", mPeopleList);
                    } else {
                        mPeopleList.add(mailListBean.getData().get(i));
                        listMap.put("#", mPeopleList);
                    }
                }

            }
            // Letters are walked in chaList order and empty groups are skipped, so the side index
            // lists only letters that have people. For example, with the search row at 0 and three
            // "a" people, the index gets ("a", 1) and a "b" group would start at 4.
            for (int i = 0; i < chaList.length; i++) {
                List<SearchPeopleBean> mPeopleList = listMap.get(chaList[i]);
                if (mPeopleList != null && mPeopleList.size() > 0) {
                    mCharItems.add(new CharBean(chaList[i], items.size()));
                    // The first person of each group is marked with the group's letter and the
                    // group's size.
                    mPeopleList.get(0).setChar(chaList[i]);
                    mPeopleList.get(0).setAllSize(mPeopleList.size());
                    items.addAll(mPeopleList);
                }
            }
            // Because the search row is excluded, items.size() - 1 counts the people; for example,
            // the search row plus 5 people gives NumberBean(5).
            items.add(new NumberBean(items.size() - 1));
            mCharAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // A size of 2 or less means only the search row and the NumberBean are present, so no
            // people were found; that case passes 1 to handView, and any other case passes 0.
            if (items.size() <= 2) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }
        }
    }

    @Override
    public void showError() {
        dismissDialog();
        // The increment made in onLoadMoreing is rolled back, so the next load-more asks for the
        // same page again.
        if (index > 0) {
            index = index - 1;
            mViewBinding.blvList.finishLoadmore();
        }
    }

    @Override
    public void NoNetwork() {
        dismissDialog();
        if (index > 0) {
            index = index - 1;
            mViewBinding.blvList.finishLoadmore();
        }
        try {
            // State 2 is shown for a missing network; any exception from it or from the toast is
            // dropped.
            mViewBinding.blvList.handView(2);
            ToastUtil.showLongToast(this, getString(R.string.no_network2));
        } catch (Exception e) {
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }
}
