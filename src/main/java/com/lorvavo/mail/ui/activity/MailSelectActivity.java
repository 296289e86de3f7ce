/*
 * Hosts a contact picker with four tabs that a radio group switches between. Each tab's fragment
 * is created and added to fl_content on its first selection, then hidden and shown on later
 * switches instead of being replaced. The "publish" extra is handed to the recent, all-contacts
 * and organisation fragments when they are built. Every switch goes through handleFragment. It
 * pops one back-stack entry, hides every existing fragment, calls clearData on most of them, and
 * then adds or shows the chosen one.
 */
package com.lorvavo.mail.ui.activity;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailActivityScheduleMailSelectBinding;
import com.lorvavo.mail.ui.fragment.LatelyAllFragment;
import com.lorvavo.mail.ui.fragment.MailAllFragment;
import com.lorvavo.mail.ui.fragment.MailGroupFragment;
import com.lorvavo.mail.ui.fragment.MailOrgizeFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

public class MailSelectActivity extends BaseActivity<MailActivityScheduleMailSelectBinding> {

    /**
     * These toolbar views are looked up with findViewById instead of through the data binding.
     */
    private Toolbar mToolbar;
    private TextView mCanle;
    private ImageView mIvSearch;
    private MailGroupFragment mGroupFragment;
    private LatelyAllFragment mRecentFragment;
    private MailAllFragment mAllFragment;
    private MailOrgizeFragment mSectionFragment;
    /**
     * Read in onInitAttribute. The three fragments that take it receive whatever value it holds
     * when each is first built.
     */
    private String mContanstType;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_schedule_mail_select;
        mContanstType = getIntent().getStringExtra("publish");
    }

    @Override
    public void initToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mCanle = (TextView) findViewById(R.id.tool_bar_left);
        mIvSearch = (ImageView) findViewById(R.id.tool_bar_iv_right);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mIvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The cancel text is wired outside the action-bar check, so it goes back even when no
        // action bar is set.
        mCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        PermissionUtils.applyForMainPermission(this);
    }

    @Override
    public void initData() {
        // Calling handleFragment(1) directly builds the first tab without relying on the radio
        // listener, and check(rb_1) then brings the selected button in line with it.
        handleFragment(1);
        mViewBinding.rgMainRadio.check(R.id.rb_1);
    }

    @Override
    public void initListener() {
        mViewBinding.rgMainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The ids rb_1 to rb_4 map to states 1 to 4, and any other id is ignored.
                if (checkedId == R.id.rb_1) {
                    handleFragment(1);
                } else if (checkedId == R.id.rb_2) {
                    handleFragment(2);
                } else if (checkedId == R.id.rb_3) {
                    handleFragment(3);
                } else if (checkedId == R.id.rb_4) {
                    handleFragment(4);
                }
            }
        });
    }

    //根据状态 进行界面切换
    private void handleFragment(int state) {
        LogUtil.d("handleFragment" + state);
        // At most one back-stack entry is popped, and it is popped immediately, so any pushed
        // screen is gone before the tabs change.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        // Each existing fragment is hidden in its own transaction, and hideFragment skips the ones
        // not yet created.
        hideFragment(mRecentFragment);
        hideFragment(mAllFragment);
        hideFragment(mSectionFragment);
        hideFragment(mGroupFragment);
        // clearData runs on existing fragments, including the one about to be shown again, so a
        // returning tab has already been cleared when it reappears.
        if (mRecentFragment != null) {
            mRecentFragment.clearData();
        }
        if (mAllFragment != null) {
            mAllFragment.clearData();
        }
        if (mSectionFragment != null) {
            mSectionFragment.clearData();
        }
        if (mSectionFragment != null) {
            mSectionFragment.clearData();
        }
        switch (state) {
            case 1:
                // The first selection creates and adds the fragment. Later selections only show
                // the hidden instance, so the same fragment object is reused across switches.
                if (mRecentFragment == null) {
                    mRecentFragment = new LatelyAllFragment(mContanstType);
                    addFragment(mRecentFragment, R.id.fl_content);
                } else {
                    showFragment(mRecentFragment);
                }
                break;
            case 2:
                if (mAllFragment == null) {
                    mAllFragment = new MailAllFragment(mContanstType);
                    addFragment(mAllFragment, R.id.fl_content);
                } else {
                    showFragment(mAllFragment);
                }
                break;
            case 3:
                if (mSectionFragment == null) {
                    mSectionFragment = new MailOrgizeFragment(mContanstType);
                    addFragment(mSectionFragment, R.id.fl_content);
                } else {
                    showFragment(mSectionFragment);
                }
                break;
            case 4:
                // The group fragment is built without the publish type, and it is shown right
                // after being added as well as on later visits.
                if (mGroupFragment == null) {
                    mGroupFragment = new MailGroupFragment();
                    addFragment(mGroupFragment, R.id.fl_content);
                }
                showFragment(mGroupFragment);
                break;

            default:
                if (mRecentFragment == null) {
                    addFragment(mRecentFragment, R.id.fl_content);
                    showFragment(mRecentFragment);
                }

                break;
        }
    }

    /**
     * Null is tolerated. Each call commits its own transaction, and commit() schedules the change
     * instead of running it at once.
     */
    private void hideFragment(Fragment fragment) {
        LogUtil.d("hideFragment " + fragment);
        if (fragment != null) {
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

    /**
     * The fragment is added with an open transition and is not put on the back stack, so Back does
     * not undo the add.
     */
    private void addFragment(Fragment fragment, int containerId) {
        LogUtil.d("addFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(containerId, fragment);
            mFragmentTransaction.commit();
        }
    }

}
