/*
 * Lists one group chat per class of the signed-in user, under a search row. The class list is read
 * from a JSON string in shared preferences with Gson. Each class becomes a DepartmentBean.DataBean
 * row whose id is the class code and whose text is the class name with a chat-group suffix. When
 * the JSON cannot be parsed, the raw string is logged and only the search row is shown.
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

public class ListChatActivity extends BaseActivity<MailActivityMailBinding> {


    /**
     * 标题
     */
    private String title;


    private MultiTypeAdapter adapter;

    private Items items;


    /**
     * 设置页面布局
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_mail;
    }

    /**
     * 初始化 Actionbar
     */
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // Falls back to a fixed default title when the intent carries no "title" extra.
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "通讯录" : title);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Two row types, each class bound to its own holder; the adapter picks the holder from the
        // runtime class of each item.
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(DepartmentBean.DataBean.class, new MailMessageItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // The search row is always added first, so it stays at index 0 above the class rows.
        items.add(new SearchBean());
        List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();
        try {
            // A TypeToken is needed because a generic List type cannot be passed as a plain Class
            // to fromJson.
            loginClassBeanBoBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            // On malformed JSON the variable keeps the empty list set above, so the loop adds no
            // rows.
            LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
        }
        for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
            // The constructor arguments are placeholders that the setters overwrite. Marking the
            // row as having no children makes it a leaf. For example, class name "Class 3" becomes
            // the text "Class 3 聊天群".
            DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean(0, "");
            dataBean.setHaveChildrens(false);
            dataBean.setId(loginClassBeanBoBeans.get(i).getFk_Code());
            dataBean.setText(loginClassBeanBoBeans.get(i).getClass_Name() + " 聊天群");
            items.add(dataBean);
        }
        // Needed because the rows were added straight to the backing list after the adapter was
        // attached.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back. Every item returns true, so it is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {

            }
        }
        return true;
    }
}
