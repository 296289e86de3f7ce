/*
 * Shows a full-screen intro pager of three pages with a row of three indicator dots, then sends
 * the user on to role selection. initView builds the pages, installs the adapter and marks the
 * first dot. GuidePageListener moves the selected dot as pages change. The guide button starts
 * RoleSwitchActivity and then leaves the guide.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivityGuideBinding;
import com.lorvavo.education.school.cloud.login.ui.fragment.PlayFragment1;
import com.lorvavo.education.school.cloud.login.ui.fragment.PlayFragment2;
import com.lorvavo.education.school.cloud.login.ui.fragment.PlayFragment3;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.ui.adapter.StatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<LoginActivityGuideBinding> {

    private List<Fragment> fragments;
    private StatePagerAdapter adapter;
    /**
     * Background resources for the selected dot and the unselected dots.
     */
    private int choiceBg = R.drawable.login_shape_bule_point;
    private int unChoiceBg = R.drawable.login_shape_center_point_red;

    @Override
    public void initToolBar() {

    }

    /**
     * requestWindowFeature only takes effect before the window's content is set, so the no-title
     * and fullscreen settings are applied here together with choosing the layout.
     */
    @Override
    protected void onInitAttribute(BaseAttribute attr) {
        //没有标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        attr.mLayoutId = R.layout.login_activity_guide;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(new PlayFragment1());
        fragments.add(new PlayFragment2());
        fragments.add(new PlayFragment3());

        adapter = new StatePagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.viewpager.setAdapter(adapter);
        // onPageSelected does not fire for the starting page, so the first dot is marked here by
        // hand.
        mViewBinding.point1.setBackgroundResource(choiceBg);

        mViewBinding.viewpager.setOnPageChangeListener(new GuidePageListener());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(GuideActivity.this, RoleSwitchActivity.class));
                    // Leaving the guide after starting the next screen means back from role
                    // selection does not return to it.
                    GuideActivity.this.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sets the backgrounds of the three dots in order; pass choiceBg for the dot of the current
     * page.
     */
    private void setPointBg(int point1, int point2, int point3, int point4) {
        mViewBinding.point1.setBackgroundResource(point1);
        mViewBinding.point2.setBackgroundResource(point2);
        mViewBinding.point3.setBackgroundResource(point3);
    }

    class GuidePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // The page index picks the selected dot. Page 1, for example, gives the second dot
            // choiceBg and the others unChoiceBg.
            if (i == 0) {
                setPointBg(choiceBg, unChoiceBg, unChoiceBg, unChoiceBg);
            } else if (i == 1) {
                setPointBg(unChoiceBg, choiceBg, unChoiceBg, unChoiceBg);
            } else if (i == 2) {
                setPointBg(unChoiceBg, unChoiceBg, choiceBg, unChoiceBg);
            } else {
                setPointBg(unChoiceBg, unChoiceBg, unChoiceBg, choiceBg);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
