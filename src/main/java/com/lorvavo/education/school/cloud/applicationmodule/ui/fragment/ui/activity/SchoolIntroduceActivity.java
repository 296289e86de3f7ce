/*
 * Shows a school introduction screen with four parts: a toolbar titled with the saved school name,
 * profile text loaded from local storage and then refreshed from the server, an auto-advancing
 * image banner with a dot indicator, and rows that open related screens. The base activity's hooks
 * drive setup, and initData must fill the image list before initBanner builds the adapter from it.
 * A Handler message posted three seconds ahead moves the pager one page forward. Page selection,
 * dragging and idle events cancel or reschedule that message, and onDestroy clears it.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityCampusPresentationBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.SchoolIntroPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter.BannerPageAdapter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.widget.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：学校介绍
 */

public class SchoolIntroduceActivity extends BaseActivity<ActivityCampusPresentationBinding> {
    /**
     * Drawable resource ids for the banner; the list's size also sets the indicator dot count and
     * the modulo that maps pager positions to dots.
     */
    private List<Integer> mlist;
    /**
     * Message code used to find, remove and schedule the pending auto-advance.
     */
    private static final int SCROLL_AD_BAR = 1001;
    private BannerPageAdapter mBpAdapter;

    /**
     * Each SCROLL_AD_BAR message moves the pager one page forward with a smooth scroll; the
     * message does not reschedule itself, since the page listener in initBanner does that.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SCROLL_AD_BAR:
                    mViewBinding.vpSlideShow.setCurrentItem(mViewBinding.vpSlideShow.getCurrentItem() + 1, true);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, and that method is not
            // overridden here.
            return false;
        }
    });


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // Layout whose generated binding is ActivityCampusPresentationBinding.
        attribute.mLayoutId = R.layout.activity_campus_presentation;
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
            // An empty stored school name falls back to the fixed title text.
            if (!StringUtils.isEmpty(SharedPreferenceUtils.getSchoolName()))
                mViewBinding.toolBar.tvToolBarTitle.setText(SharedPreferenceUtils.getSchoolName());
            else
                mViewBinding.toolBar.tvToolBarTitle.setText("学校");
        }
    }

    @Override
    public void initView() {
        getSchoolProfile();
    }

    /**
     * 获取学校简介
     */
    public void getSchoolProfile() {
        //首先加载本地数据
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getShoolProfile())) {
            // The cached profile is shown at once so the screen has text before the request
            // returns; the six leading spaces indent the first line.
            mViewBinding.tvSchoolIntroContent.setText("      " + SharedPreferenceUtils.getShoolProfile());
        } else {
            mViewBinding.tvSchoolIntroContent.setText("      暂无简介");
        }
        // The request runs after the cached text is set, so a successful response overwrites it.
        SchoolIntroPresenter.getSchoolProfile(new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<String> bean) {
                // Empty data shows the placeholder even when a cached profile was on screen, but
                // leaves the stored profile unchanged.
                if (!TextUtils.isEmpty(bean.getData())) {
                    mViewBinding.tvSchoolIntroContent.setText("      " + bean.getData());
                    // Saving the new text makes it the cached text on the next visit.
                    SharedPreferenceUtils.saveShoolProfile(bean.getData());
                } else {
                    mViewBinding.tvSchoolIntroContent.setText("      暂无简介");

                }
            }


            @Override
            public void onNoNetwork() {

            }

            // Failures and missing network leave whatever text is already shown.
            @Override
            public void onError(String message) {

            }
        });

    }

    @Override
    public void initData() {

// 初始化数据
        mlist = new ArrayList<>();
        // Five entries give the indicator five dots and the pager five images.
        mlist.add(R.drawable.ic_app);
        mlist.add(R.drawable.ic_app);
        mlist.add(R.drawable.ic_app);
        mlist.add(R.drawable.ic_app);
        mlist.add(R.drawable.ic_app);
        if (mlist.size() > 0 && mlist != null) {
            mViewBinding.vpsvStackIndicator.setViewNum(mlist.size(), 0);
        }
        // Runs after mlist is filled because the adapter and the modulo in onPageSelected read it.
        initBanner();
    }

    @Override
    public void initListener() {
        mViewBinding.rlDynamicState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The target is resolved by class name at runtime, so this module needs no
                // compile-time reference to it.
                intent.setClassName(getPackageName(), "com.lorvavo.find.ui.activity.SchoolDynamicsListActivity");

                startActivity(intent);
            }
        });
        mViewBinding.rlMien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolIntroduceActivity.this, SchoolTeachMienActivity.class);
                startActivity(intent);

            }
        });

        mViewBinding.rlSchoolData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolIntroduceActivity.this, SchoolDataActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.rlSchoolMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolIntroduceActivity.this, SchoolMapActivity1.class);
                startActivity(intent);
            }
        });

    }

    /**
     * banner初始化
     */
    private void initBanner() {
        try {
            // The adapter is built from the same list that sized the indicator.
            mBpAdapter = new BannerPageAdapter(this, mlist);
            mViewBinding.vpSlideShow.setAdapter(mBpAdapter);
            mViewBinding.vpSlideShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The modulo maps a pager position onto a dot, e.g. position 7 with 5 images
                    // selects dot 2.
                    refreshPoint(position % mlist.size());
                    // Removing the pending message first means a manual swipe restarts the full
                    // three-second wait instead of letting an older advance fire early.
                    if (mHandler.hasMessages(SCROLL_AD_BAR)) {
                        mHandler.removeMessages(SCROLL_AD_BAR);
                    }
                    mHandler.sendEmptyMessageDelayed(SCROLL_AD_BAR, 3000);

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // State 1 is dragging. The pending advance is cancelled while the user holds
                    // the pager, and onPageSelected schedules the next one once a new page
                    // settles. Settling back on the same page selects none, so idle schedules it.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (mHandler.hasMessages(SCROLL_AD_BAR)) {
                            mHandler.removeMessages(SCROLL_AD_BAR);
                        }
                    } else if (state == ViewPager.SCROLL_STATE_IDLE && !mHandler.hasMessages(SCROLL_AD_BAR)) {
                        mHandler.sendEmptyMessageDelayed(SCROLL_AD_BAR, 3000);
                    }
                }
            });
        } catch (Exception e) {
            // On failure the stack trace is printed; the speed change and first advance below
            // still run.
            e.printStackTrace();
        }

        // Done after the adapter is attached, before the first auto-advance.
        modifyViewPageSlidingSpeed();

        // Starts the loop: the first advance fires three seconds after setup, and each later
        // selection schedules the next.
        mHandler.sendEmptyMessageDelayed(SCROLL_AD_BAR, 3000);
    }

    /**
     * 修改viewpage滑动切换的速度
     */
    private void modifyViewPageSlidingSpeed() {
        try {
            // Swaps ViewPager's private mScroller by reflection so page changes use
            // FixedSpeedScroller; if the field is missing or inaccessible, the exception is
            // printed and the default scroller stays.
            Field fieldMScroller = ViewPager.class.getDeclaredField("mScroller");
            fieldMScroller.setAccessible(true);
            FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(mViewBinding.vpSlideShow.getContext(), new DecelerateInterpolator());
            fieldMScroller.set(mViewBinding.vpSlideShow, fixedSpeedScroller);
            // Called on the scroller already installed, so the pager uses this duration for later
            // page changes.
            fixedSpeedScroller.setmDuration(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置点的切换
     *
     * @param position
     */
    private void refreshPoint(int position) {
        // The caller has already reduced the position into the list's range.
        mViewBinding.vpsvStackIndicator.setCurState(position);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message and callback, so no advance reaches the pager
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
