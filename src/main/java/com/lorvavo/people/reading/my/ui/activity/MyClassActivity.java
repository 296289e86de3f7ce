/*
 * Lists the user's classes from data saved earlier in shared preferences. getData reads the stored
 * JSON, parses it with Gson into LoginClassBeanBoBean objects and adds them to mItems, which
 * MyClassHolder draws. initData must create mItems and mAdapter before getData runs.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.ActivityMyClassBinding;
import com.lorvavo.people.reading.my.ui.holder.MyClassHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyClassActivity extends BaseActivity<ActivityMyClassBinding> {

    private List<LoginClassBeanBoBean> mLoginBeans;
    private MultiTypeAdapter mAdapter;
    private Items mItems;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("我的班级");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(LoginClassBeanBoBean.class, new MyClassHolder(this));
        mViewBinding.rv.initRecyclerView(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), mAdapter);
        // Paging and pull-to-refresh are switched off; getData loads the whole list in one local
        // read and nothing reloads it.
        mViewBinding.rv.setEnableLoadmore(false);
        mViewBinding.rv.setEnableRefresh(false);
        getData();
    }

    private void getData() {
        String classList = SharedPreferenceUtils.getClassList();
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // LoginClassBeanBoBean objects rather than plain maps.
        List<LoginClassBeanBoBean> bean = GsonHelper.toList(classList, new TypeToken<List<LoginClassBeanBoBean>>() {
        });
        if (!ListUtil.isEmpty(bean)) {
            // handView(0) is used when at least one class was parsed. handView(1) is used when
            // ListUtil reports the parsed result as empty, and then no rows are added.
            mViewBinding.rv.handView(0);
            mItems.addAll(bean);
            mAdapter.notifyDataSetChanged();
        } else {
            mViewBinding.rv.handView(1);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_my_class;
    }
}
