/*
 * Hosts two message lists, unread and read, as ViewPager pages under a MagicIndicator tab bar
 * built with CommonNavigator. Tab titles in mData and fragments in mFragments are matched by
 * index. When the activity is destroyed it gathers the delete codes from both fragments and posts
 * them as a single DeleteMessageEvent.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityNewMessageShowBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteMessageEvent;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.MyFragmentPagerAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.NewMessageShowAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.MessageReadFragment;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.MessageUnreadFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class NewMessageShowActivity extends BaseActivity<ActivityNewMessageShowBinding> {

    /**
     * Supplies the tab views to the navigator and receives the ViewPager.
     */
    NewMessageShowAdapter mShowAdapter;

    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Tab titles, whose index must match the fragment at the same index in mFragments.
     */
    private List<String> mData = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Collects delete codes from both fragments while the activity is being destroyed.
     */
    private List<String> delete = new ArrayList<>();

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_new_message_show;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.toolBar.toolBarTitle.setText("新消息");
    }

    @Override
    public void initView() {
        // The order is fixed because onDestroy casts index 0 to MessageUnreadFragment and index 1
        // to MessageReadFragment.
        mFragments.add(new MessageUnreadFragment());
        mFragments.add(new MessageReadFragment());
        // The titles are added in the same order as the fragments above.
        mData.add("未读");
        mData.add("已读");
        // The indicator reads mData, so the titles must already be filled in here.
        setIndicator();
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewBinding.vp.setAdapter(mMyFragmentPagerAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    private void setIndicator() {


        mViewBinding.indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs over the full width instead of laying them out in a
        // scrolling strip.
        commonNavigator.setAdjustMode(true);
        mShowAdapter = new NewMessageShowAdapter(mData, mViewBinding.vp);
        commonNavigator.setAdapter(mShowAdapter);
        mViewBinding.indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator position and selection in step with ViewPager swipes.
        ViewPagerHelper.bind(mViewBinding.indicator, mViewBinding.vp);
    }

    @Override
    protected void onDestroy() {
        // Codes are gathered before super.onDestroy, which keeps the fragments in mFragments
        // reachable for the casts.
        delete.addAll(((MessageUnreadFragment) mFragments.get(0)).getDeleteData());
        delete.addAll(((MessageReadFragment) mFragments.get(1)).getDeleteData());
        // The event is posted only when at least one fragment has pending deletes.
        if (delete.size() > 0)
            EventBus.getDefault().post(new DeleteMessageEvent(delete));
        // Unregisters only if registered, so this step does nothing when no subscription exists.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
