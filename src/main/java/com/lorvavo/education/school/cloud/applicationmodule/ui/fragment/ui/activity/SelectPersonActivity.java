/*
 * Hosts four person-selection tabs in one container and switches between them with a radio group.
 * Each tab's fragment is created and added the first time its button is chosen. After that it is
 * only hidden or shown, so it keeps its state while other tabs are active. initData shows tab 1
 * and checks its button, and initListener maps buttons rb_1, rb_2, rb_4 and rb_5 to states 1, 2, 4
 * and 5. Each switch pops at most one back-stack entry, hides every fragment already created, then
 * adds or shows the chosen one, each step committed in its own transaction.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySelectPersonBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.AllFragment;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.GroupFragment;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.NewestFragment;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.SectionFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class SelectPersonActivity extends BaseActivity<ActivitySelectPersonBinding> {

    /**
     * Each stays null until its tab is first selected; the number matches the state passed to
     * handleFragment for that tab.
     */
    private NewestFragment mFragment1;
    private AllFragment mFragment2;
    private SectionFragment mFragment4;
    private GroupFragment mFragment5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("选择人员");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = com.lorvavo.education.school.cloud.applicationmodule.R.layout.activity_select_person;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Shows tab 1 directly and checks its button so the radio group matches the visible
        // fragment.
        handleFragment(1);
        mViewBinding.rgMainRadio.check(R.id.rb_1);

    }

    @Override
    public void initListener() {
        mViewBinding.rgMainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Button ids map to state numbers; no button maps to state 3.
                if (checkedId == R.id.rb_1) {
                    handleFragment(1);
                } else if (checkedId == R.id.rb_2) {
                    handleFragment(2);
                } else if (checkedId == R.id.rb_4) {
                    handleFragment(4);
                } else if (checkedId == R.id.rb_5) {
                    handleFragment(5);
                }
            }
        });
    }


    /**
     * @param state 要显示的页签
     */
    private void handleFragment(int state) {
        LogUtil.d("handleFragment" + state);
        // popBackStackImmediate runs at once, so the pop is done before the hide and show
        // transactions below are queued.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        // hideFragment ignores null fields, so tabs that were never opened are skipped; e.g. going
        // from tab 1 to tab 2 the first time hides mFragment1, then adds a new AllFragment, which
        // is visible once added without a show call.
        hideFragment(mFragment1);
        hideFragment(mFragment2);
        hideFragment(mFragment4);
        hideFragment(mFragment5);
        switch (state) {
            case 1:
                if (mFragment1 == null) {
                    mFragment1 = new NewestFragment();
                    addFragment(mFragment1, R.id.flyt_read);
                } else {
                    showFragment(mFragment1);
                }
                break;
            case 2:
                if (mFragment2 == null) {
                    mFragment2 = new AllFragment();
                    addFragment(mFragment2, R.id.flyt_read);
                } else {
                    showFragment(mFragment2);
                }
                break;
            case 3:
                break;
            case 4:
                if (mFragment4 == null) {
                    mFragment4 = new SectionFragment();
                    addFragment(mFragment4, R.id.flyt_read);
                } else {
                    showFragment(mFragment4);
                }
                break;
            case 5:
                if (mFragment5 == null) {
                    mFragment5 = new GroupFragment();
                    addFragment(mFragment5, R.id.flyt_read);
                }
                // Unlike tabs 1, 2 and 4, tab 5 also gets a show transaction right after its first
                // add.
                showFragment(mFragment5);
                break;
            default:
                if (mFragment5 == null) {
                    addFragment(mFragment5, R.id.flyt_read);
                }
                showFragment(mFragment5);
                break;
        }
    }

    private void hideFragment(Fragment fragment) {
        LogUtil.d("hideFragment " + fragment);
        if (fragment != null) {
            // commit only schedules the transaction, so the hide, show and add requests made in
            // one handleFragment call are run later by the fragment manager in the order they were
            // committed.
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.hide(fragment);
            mFragmentTransaction.commit();
        }
    }

    private void showFragment(Fragment fragment) {
        LogUtil.d("showFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.show(fragment);
            mFragmentTransaction.commit();
        }
    }

    private void addFragment(Fragment fragment, int containerId) {
        LogUtil.d("addFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The open transition is set only when a fragment is first added; later hide and show
            // transactions set none.
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(containerId, fragment);
            mFragmentTransaction.commit();
        }
    }
}
