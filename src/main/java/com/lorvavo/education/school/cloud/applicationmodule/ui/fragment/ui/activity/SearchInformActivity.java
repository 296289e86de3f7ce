/*
 * Searches notices by keyword and shows the matches in a list. initView creates a SearchPresenter
 * and attaches this activity as its view. initData builds the adapter and runs a first search with
 * the current input text, and later searches start from the keyboard search action or the Enter
 * key. Each search builds a StartParam from stored login values plus the typed keyword, and the
 * presenter answers through showSearchAllMail, showError, NoNetwork or complete. Voice input is
 * attached to the input box in initListener and released both on back and on destroy.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySearchInformBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.StartParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.SearchPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract.SearchInformContract;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.SearchInformItemHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchInformActivity extends BaseActivity<ActivitySearchInformBinding> implements SearchInformContract.View {
    private SearchPresenter presenter;
    /**
     * Re-parsed from the stored class-list JSON on every search; only its first entry is used.
     */
    private List<LoginClassBeanBoBean> mLoginBeans;
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_search_inform;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        presenter = new SearchPresenter();
        presenter.attachView(this);
    }

    /**
     * Every search asks for page index 0 with 10 rows per page, so a new search replaces the
     * results instead of paging through them.
     */
    private void handleData() {
        StartParam startParam = new StartParam();
        startParam.setToken(SharedPreferenceUtils.getToken());
        startParam.setUser_account(SharedPreferenceUtils.getUser_id());
        startParam.setPage_index(0);
        startParam.setPage_number(10);
        startParam.setKey_word(mViewBinding.inSearch.cetInput.getText().toString());
        startParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        // The class filter is sent only when a class list is stored; its JSON is read as a list of
        // LoginClassBeanBoBean and the first element's code is used.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
            Gson gson = new Gson();
            mLoginBeans = gson.fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
            }.getType());
            startParam.setClass_fk_code(mLoginBeans.get(0).getFk_Code());
        }
        presenter.searchAllMail(startParam);
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each AllInformBean.DataBean in the results is drawn by SearchInformItemHolder.
        adapter.register(AllInformBean.DataBean.class, new SearchInformItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // Starts on the empty view until the first results come back.
        mViewBinding.blvList.handView(1);

        // The first search uses whatever text the input already holds.
        handleData();
    }

    @Override
    public void initListener() {
        mViewBinding.inSearch.tvMessage.setText("取消");
        mViewBinding.inSearch.cetInput.setShowVoice(true);
        // Connects voice input to the search box inside llytMain; it is released in onBackPressed
        // and onDestroy.
        VoiceUtil.getInstance().handleVoiceInput(this, mViewBinding.llytMain, mViewBinding.inSearch.cetInput,50);
        mViewBinding.inSearch.cetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box only switches to the empty view; the old items stay in the
                // adapter until the next results arrive.
                if (s.length() <= 0) {
                    mViewBinding.blvList.handView(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //添加监听器
        mViewBinding.inSearch.cetInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action usually arrives with a null event. With a key event, the
                // search runs once when the Enter key goes down. Returning false
                // lets the editor's default handling continue.
                if (event == null) {//没有按键
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                        handleData();
                    }
                } else if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleData();
                }
                return false;
            }
        });
        mViewBinding.inSearch.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is set to 取消 above, so a tap closes the screen unless the text has been
                // changed to 发送.
                if (!mViewBinding.inSearch.tvMessage.getText().equals("发送")) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed, so it also releases voice input; every
        // item is reported handled by returning true.
        if (android.R.id.home == item.getItemId()) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Frees the voice input attached in initListener.
        VoiceUtil.getInstance().releaseVoiceInput(this);
        super.onDestroy();
    }

    @Override
    public void showSearchAllMail(AllInformBean allInformBean) {
        try {
            dismissDialog();
            // A null reply or null data leaves the list and view unchanged; otherwise the items
            // are replaced, not appended.
            if (allInformBean != null && allInformBean.getData() != null) {
                items.clear();
                items.addAll(allInformBean.getData());
                adapter.notifyDataSetChanged();
                if (items.size() > 0) {
                    mViewBinding.blvList.handView(0);
                } else {
                    mViewBinding.blvList.handView(1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showError() {
        dismissDialog();
    }

    @Override
    public void NoNetwork() {
        dismissDialog();
        // handView(2) is reserved for the no-network case, while no results use handView(1).
        mViewBinding.blvList.handView(2);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void onBackPressed() {
        VoiceUtil.getInstance().releaseVoiceInput(this);
        super.onBackPressed();
    }
}
