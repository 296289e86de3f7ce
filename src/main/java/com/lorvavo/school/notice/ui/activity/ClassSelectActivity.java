/*
 * Lists the classes saved in shared preferences as JSON, with an extra "全部" row at the top, and
 * lets the user tick any of them. initData registers with EventBus, builds the list adapter and
 * fills items, and onDestroy unregisters. Two paths change or read the shared items list. A
 * ClassSelectEvent ticks or unticks every row at once. The finish menu item collects the ticked
 * rows after the first one, posts them as a PublishEvent and goes back.
 */
package com.lorvavo.school.notice.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.school.notice.R;
import com.lorvavo.school.notice.databinding.SchoolActivityClassSelectBinding;
import com.lorvavo.school.notice.eventbus.ClassSelectEvent;
import com.lorvavo.school.notice.ui.holder.SelectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 班级选择页
 */
public class ClassSelectActivity extends BaseActivity<SchoolActivityClassSelectBinding> implements View.OnClickListener {

    /**
     * Reused on every finish press: cleared and refilled with the ticked classes, then carried by
     * the posted PublishEvent.
     */
    List<LoginClassBeanBoBean> listClass = new ArrayList<>();
    /**
     * Stays the empty list if the stored JSON fails to parse, and becomes null if Gson returns
     * null for empty input.
     */
    List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    public void initToolBar() {
        LogUtil.d("ClassSelectActivity");
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            //显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            //设置返回键图标
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("接收班级");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.school_activity_class_select;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_finish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                LogUtil.e("onOptionsItemSelected", e);
            }
        } else if (itemId == R.id.action_image) {
            if (listClass == null) {
                listClass = new ArrayList<>();
            }
            listClass.clear();
            // Index 0 always holds the "全部" row added in initData, so only rows from index 1 on
            // are real classes. When nothing was loaded, items is empty and an empty list is still
            // posted.
            if (items.size() >= 1) {
                // 第一项为“全部”，从第二项开始收集
                for (int i = 1; i < items.size(); i++) {
                    if (((LoginClassBeanBoBean) items.get(i)).isSelect()) {
                        listClass.add((LoginClassBeanBoBean) items.get(i));
                    }
                }
            }
            EventBus.getDefault().post(new PublishEvent(listClass));
            onBackPressed();
        }
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        SelectHolder classHolder = new SelectHolder(this);
        adapter.register(LoginClassBeanBoBean.class, classHolder);
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(adapter);

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<LoginClassBeanBoBean>>() {
            }.getType();
            // Gson yields null for a null or empty string, which the null check below handles.
            // Malformed JSON is caught and logged, leaving the previous empty list.
            loginClassBeanBoBeans = gson.fromJson(SharedPreferenceUtils.getClassList(), type);
        } catch (JsonSyntaxException e) {
            LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
        }

        if (loginClassBeanBoBeans != null && loginClassBeanBoBeans.size() > 0) {
            // The "全部" row has an empty code and starts unticked; being first is what makes the
            // finish loop start at 1.
            items.add(new LoginClassBeanBoBean("", "全部", false));
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                items.add(loginClassBeanBoBeans.get(i));
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Type 0 unticks every row, including "全部"; any other type ticks them all. A
     * ClassCastException from a non-class row would be caught and logged.
     */
    @Subscribe
    public void onMessageEvent(ClassSelectEvent event) {
        if (null != event) {
            try {
                if (event.getType() == 0) {//取消全选
                    for (int i = 0; i < items.size(); i++) {
                        ((LoginClassBeanBoBean) items.get(i)).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {//全部选中
                    for (int i = 0; i < items.size(); i++) {
                        ((LoginClassBeanBoBean) items.get(i)).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogUtil.e("onMessageEvent", e);
            }

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so this finished screen no longer receives
        // ClassSelectEvent.
        EventBus.getDefault().unregister(this);
    }
}
