/*
 * Shows a search row followed by one chat-group row for each class in the JSON class list stored
 * in shared preferences. All rows are built once in initData and announced with a single notify.
 * The toolbar up arrow leads to onBackPressed.
 */
package com.lorvavo.mail.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.bean.SearchBean;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.ui.holder.MailMessageItemHolder;
import com.lorvavo.mail.ui.holder.MailSearchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ListMessageActivity extends BaseActivity<MailActivityMailBinding> {

    private Items items;
    private MultiTypeAdapter adapter;
    private String title;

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
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "通讯录" : title);
        }
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(DepartmentBean.DataBean.class, new MailMessageItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        items.add(new SearchBean());
        List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();
        try {
            // If the JSON fails to parse, the catch only logs the stored string and the empty list
            // from above remains, so only the search row appears.
            loginClassBeanBoBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
            }.getType());
        } catch (
                JsonSyntaxException e) {
            LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
        }
        for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
            // The constructor gets 0 and an empty label, and the row's text is then replaced with
            // the class name plus a suffix. Its id comes from getFk_Code, whereas
            // ListClassActivity uses getClassFkCode.
            DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean(0, "");
            dataBean.setHaveChildrens(false);
            dataBean.setId(loginClassBeanBoBeans.get(i).getFk_Code());
            dataBean.setText(loginClassBeanBoBeans.get(i).getClass_Name() + " 聊天群");
            items.add(dataBean);
        }
        // A single notify after the loop covers every added row, and it still runs when the class
        // list is empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item is reported as handled; only the up arrow acts, and an exception from
        // onBackPressed is dropped.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

}
