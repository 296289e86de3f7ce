/*
 * Lists either the signed-in user's classes or three role entries for one class, using the same
 * layout as the directory screen. Both type and class_fk_code are read from the intent in
 * initToolBar and used in initData, so initToolBar must run first. With type 0, the class list
 * stored in shared preferences is parsed as JSON and each class becomes a non-expandable row. With
 * any other type, three fixed rows carry the given class code.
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
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.ui.holder.MailClassItemHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MailMessageActivity extends BaseActivity<MailActivityMailBinding> {
    private String title;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * From the "type" extra. 0, which is also the value when the extra is absent, selects the
     * stored class list, and any other value selects the three role rows.
     */
    private int type;
    /**
     * The class code attached to each of the three role rows.
     */
    public String class_fk_code;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_mail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            // Both extras are read only inside the action-bar check. Without an action bar, type
            // stays 0 and class_fk_code stays null, so initData lists the stored classes.
            class_fk_code = getIntent().getStringExtra("class_fk_code");
            type = getIntent().getIntExtra("type", 0);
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
        adapter.register(DepartmentBean.DataBean.class, new MailClassItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        if (type == 0) {
            List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();
            try {
                Gson gson = new Gson();
                // The TypeToken makes Gson build a List of LoginClassBeanBoBean rather than
                // generic maps. Malformed JSON throws JsonSyntaxException, which logs the raw
                // stored string and keeps the empty list.
                loginClassBeanBoBeans = gson.fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
            }
            // Gson yields null for a missing or empty stored list
            if (loginClassBeanBoBeans == null) {
                loginClassBeanBoBeans = new ArrayList<>();
            }
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                // Each class starts as the same kind of row as the fixed "all classes" entry (code
                // 3), then gets its own fk code as id and its class name as text, and is marked as
                // having no children. For example, two stored classes give two rows.
                DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean(3, "全部班级");
                dataBean.setHaveChildrens(false);
                dataBean.setId(loginClassBeanBoBeans.get(i).getFk_Code());
                dataBean.setText(loginClassBeanBoBeans.get(i).getClass_Name());
                items.add(dataBean);
                adapter.notifyDataSetChanged();
            }
        } else {
            // The three rows share class_fk_code and code 4 and differ only in their text.
            items.add(new DepartmentBean.DataBean(class_fk_code, 4, "老师"));
            items.add(new DepartmentBean.DataBean(class_fk_code, 4, "学生"));
            items.add(new DepartmentBean.DataBean(class_fk_code, 4, "家长"));
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home arrow acts, and every menu event is reported handled.
        if (id == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

}
