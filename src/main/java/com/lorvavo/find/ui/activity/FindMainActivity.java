/*
 * Shows the find main screen by placing a FindMainFragment into the fl_child_fragment container
 * when the view is set up; it has no toolbar, data or listener setup of its own.
 */
package com.lorvavo.find.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.ActivityFindMainBinding;
import com.lorvavo.find.ui.fragment.FindMainFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public class FindMainActivity extends BaseActivity<ActivityFindMainBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_find_main;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        FindMainFragment mFindMainFragment = new FindMainFragment();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, so the
        // container holds one FindMainFragment at a time.
        mFragmentTransaction.replace(R.id.fl_child_fragment, mFindMainFragment);
        mFragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
