/*
 * Searches contacts by the keyword in the input box, with optional class, department and
 * family-type filters taken from the intent. handleData builds a SearchAllMailParam from stored
 * account, token and school values plus those filters, and SearchPresenter runs the query.
 * showSearchAllMail puts the results in the list and switches blvList.handView between states 0
 * (results), 1 (empty) and 2 (no network). A "keyword" extra starts a search as soon as data
 * loads. Otherwise a search starts on the keyboard's search action or on Enter. Voice input is
 * attached in initData and released both on back and on destroy.
 */
package com.lorvavo.mail.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailActivitySearchBinding;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.lorvavo.mail.presenter.SearchPresenter;
import com.lorvavo.mail.ui.contract.SearchContract;
import com.lorvavo.mail.ui.holder.SearchItemHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchActivity extends BaseActivity<MailActivitySearchBinding> implements SearchContract.View {

    /**
     * Created in initView. It must exist before initData, because a "keyword" extra calls
     * handleData, which uses the presenter straight away.
     */
    private SearchPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * These filters come from intent extras and are null when absent.
     */
    private ArrayList<String> class_fk_list;
    private String family_type;
    private String shool_fk_code;
    private ArrayList<String> department_fk_code_list;
    /**
     * A one-shot keyword. handleData moves it into the input box once and then clears it, so later
     * searches use whatever the user has typed.
     */
    private String keyword;
    private Items items;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_search;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initView() {
        presenter = new SearchPresenter();
        presenter.attachView(this);

    }

    private void handleData() {
        SearchAllMailParam param = new SearchAllMailParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        // The query text is always read from the input box, so a passed keyword is written there
        // first. After that it is set to null, so a later search uses what the user has typed.
        if (StringUtils.isNotEmpty(keyword)) {
            mViewBinding.cetInput.setText(keyword);
            keyword = null;
        }
        param.setKeyword(mViewBinding.cetInput.getText().toString());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        // The type filter is set only for a non-empty family_type whose value, by
        // IntegerUtil.getFloat, is above zero. Otherwise the field stays unset.
        if (StringUtils.isNotEmpty(family_type) && IntegerUtil.getFloat(family_type) > 0) {
            param.setType(family_type);
        }
        // The lists are attached only when they are non-empty, so a null or empty extra adds no
        // filter.
        if (class_fk_list != null && class_fk_list.size() > 0) {
            param.setClass_fk_code_list(class_fk_list);
        }
        if (department_fk_code_list != null && department_fk_code_list.size() > 0) {
            param.setDepartment_fk_code_list(department_fk_code_list);
        }
        // An empty input sends no request and leaves the current list as it is.
        if (!StringUtils.isEmpty(param.getKeyword())) {
            presenter.searchAllMail(param);
        }
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SearchPeopleBean.class, new SearchItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // The list opens in state 1, the same state shown when the input is cleared or a search
        // finds nothing.
        mViewBinding.blvList.handView(1);
        class_fk_list = getIntent().getStringArrayListExtra("class_fk_list");
        LogUtil.d("class_fk_code : " + new Gson().toJson(class_fk_list));
        family_type = getIntent().getStringExtra("family_type");
        LogUtil.d("family_type  : " + family_type);
        shool_fk_code = getIntent().getStringExtra("shool_fk_code");
        department_fk_code_list = getIntent().getStringArrayListExtra("department_fk_code_list");
        keyword = getIntent().getStringExtra("keyword");
        if (StringUtils.isNotEmpty(keyword)) {
            handleData();
        }
        // Voice input is bound to the main layout and the input box, and it is released in
        // onDestroy and onBackPressed.
        VoiceUtil.getInstance().handleVoiceInput(SearchActivity.this,
                mViewBinding.llytMain,
                mViewBinding.cetInput,
                50);
    }


    @Override
    public void initListener() {
        mViewBinding.cetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the input switches the list back to state 1 without removing the old
                // items.
                if (s.length() <= 0) {
                    mViewBinding.blvList.handView(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.cetInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboards send the search action with a null event. With a key event, only
                // the Enter key going down triggers a search.
                if (event == null) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        handleData();
                    }
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleData();
                }
                return false;
            }
        });
        mViewBinding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Voice input is released before the base class tears the activity down.
        VoiceUtil.getInstance().releaseVoiceInput(SearchActivity.this);
        super.onDestroy();
    }

    @Override
    public void showSearchAllMail(MailListBean bean) {
        try {
            dismissDialog();
            // A null bean or null data keeps the previous results on screen. Otherwise the results
            // fully replace the old items.
            if (bean != null) {
                if (bean.getData() == null) {
                    return;
                }
                items.clear();
                items.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // The list shows state 0 when the search found people and state 1 when it found
                // none.
                if (items.size() > 0) {
                    mViewBinding.blvList.handView(0);
                } else {
                    mViewBinding.blvList.handView(1);
                }
            }
        } catch (Exception e) {
            // Any exception while rebuilding the list is printed and goes no further.
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        dismissDialog();
    }

    /**
     * Unlike showError, which only closes the dialog, a lost network also switches the list to
     * state 2.
     */
    @Override
    public void NoNetwork() {
        dismissDialog();
        mViewBinding.blvList.handView(2);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void onBackPressed() {
        // Voice input is released before the activity is left through Back.
        VoiceUtil.getInstance().releaseVoiceInput(SearchActivity.this);
        super.onBackPressed();
    }
}
