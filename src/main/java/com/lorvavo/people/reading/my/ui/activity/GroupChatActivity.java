/*
 * Shows a group member screen: a toolbar with a back arrow and a fixed title, and a vertical list
 * that initData fills with one empty-string item drawn by GroupChatRVHolder.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.MyActivityRecyclervewBinding;
import com.lorvavo.people.reading.my.ui.holder.GroupChatRVHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GroupChatActivity extends BaseActivity<MyActivityRecyclervewBinding> {

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("群里成员");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Items mItems = new Items();
        // This single empty string is the list's only item, so exactly one row appears. Its type
        // must match the String registration below, or the adapter has no binder for it.
        mItems.add("");
        MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);
        // The adapter and its items are local to this method, so nothing outside initData can add
        // rows later.
        mViewBinding.gvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.register(String.class, new GroupChatRVHolder(this));
        mViewBinding.gvView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.my_activity_recyclervew;
    }
}
