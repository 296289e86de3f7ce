/*
 * Shows a list that starts with a search row, followed by rows built in one of two ways chosen by
 * the intent extra "type". When "type" is 3, it adds one row for each class in the JSON class list
 * stored in shared preferences. Otherwise it adds three fixed rows tied to the first code passed
 * in the "class_fk_code" extra. initData fills the public type and class_fk_code fields from the
 * intent before it builds the rows. In the stored-class branch, each class's code is also appended
 * to class_fk_code. The toolbar up arrow leads to onBackPressed.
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
import com.lorvavo.mail.ui.holder.MailClassItemHolder;
import com.lorvavo.mail.ui.holder.MailSearchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ListClassActivity extends BaseActivity<MailActivityMailBinding> {

    private Items items;
    private MultiTypeAdapter adapter;
    private String title;
    /**
     * Set from the intent in initData and never left null there; in the stored-class branch it
     * grows by one code for each class.
     */
    public ArrayList<String> class_fk_code;
    public int type;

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
            // The title is read only when an action bar exists; if the "title" extra is missing,
            // the toolbar falls back to the fixed default text.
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
        // The adapter wraps this same list, so rows added later appear once notifyDataSetChanged
        // is called.
        items = new Items();
        type = getIntent().getIntExtra("type", 0);
        // getStringArrayListExtra returns null when the extra is absent, so an empty list is put
        // in its place and the adds and size check below never see null.
        class_fk_code = getIntent().getStringArrayListExtra("class_fk_code");
        if (class_fk_code == null) {
            class_fk_code = new ArrayList<>();
        }
        adapter = new MultiTypeAdapter(items);
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(DepartmentBean.DataBean.class, new MailClassItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // The search row is always added first, so it sits at position 0 in both branches.
        items.add(new SearchBean());
        if (type == 3) {
            List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();
            try {
                // If the stored JSON fails to parse, the catch only logs it and the empty list
                // from the line above remains, so only the search row is shown.
                loginClassBeanBoBeans = GsonHelper.toList(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                });

            } catch (
                    JsonSyntaxException e) {
                LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
            }
            // For example, with two stored classes and an empty class_fk_code, items ends as
            // search row plus two class rows, and class_fk_code holds those two codes in the same
            // order.
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean(3, "全部班级");
                dataBean.setHaveChildrens(false);
                dataBean.setId(loginClassBeanBoBeans.get(i).getClassFkCode());
                dataBean.setText(loginClassBeanBoBeans.get(i).getClassName());
                LogUtil.d("class_fk_code 0 : " + new Gson().toJson(class_fk_code));
                class_fk_code.add(loginClassBeanBoBeans.get(i).getClassFkCode());
                LogUtil.d("class_fk_code : " + new Gson().toJson(class_fk_code));
                items.add(dataBean);
                adapter.notifyDataSetChanged();
            }
        } else {
            LogUtil.d("class_fk_code : " + new Gson().toJson(class_fk_code));
            // The size check guards get(0); only the first code is used. For example, ["c1","c2"]
            // gives three rows that all carry "c1" and differ only in label.
            if (class_fk_code != null && class_fk_code.size() > 0) {
                items.add(new DepartmentBean.DataBean(class_fk_code.get(0), 4, "老师"));
                items.add(new DepartmentBean.DataBean(class_fk_code.get(0), 4, "学生"));
                items.add(new DepartmentBean.DataBean(class_fk_code.get(0), 4, "家长"));
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void initListener() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item is reported as handled because true is returned in all cases. Only the
        // up arrow does anything, and any exception thrown by onBackPressed is caught and dropped.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

}
