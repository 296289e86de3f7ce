/*
 * Generic host activity that shows a single fragment in content_frame, described by a FragmentInfo
 * holding the fragment class, a title resource and the arguments, passed under the INFO key. On a
 * fresh start the info is read from the intent, the title is set, and the fragment is instantiated
 * by class name and added. The same info is written into the saved state, so after recreation the
 * title is restored and the fragment is added again only if none was restored. The static
 * startActivity helpers build that intent, and the toolbar's up button pops the fragment back
 * stack before falling back to the superclass.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public abstract class BaseFragmentActivity extends BaseActivity<ActivityBaseFragmentBinding> {
    private FragmentInfo mFragmentInfo;

    /**
     * One key serves both the launch intent extra and the saved-instance state, so both start
     * paths read the same parcelable.
     */
    public static final String INFO = "info";

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // The layout must contain includeToolbar and content_frame, which this class and its
        // subclasses reach through mViewBinding.
        attribute.mLayoutId = R.layout.activity_base_fragment;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The built-in title is hidden because titles go into the custom tvToolBarTitle view.
            // Home-as-up makes the navigation icon deliver android.R.id.home to
            // onOptionsItemSelected.
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without INFO in the intent, mFragmentInfo stays null and nothing is added, which leaves
        // subclasses to fill the container themselves.
        if (savedInstanceState == null) {
            mFragmentInfo = getIntent().getParcelableExtra(INFO);
            if(mFragmentInfo!=null){
                mViewBinding.includeToolbar.tvToolBarTitle.setText(mFragmentInfo.getTitle());
                Fragment fragment=Fragment.instantiate(this,mFragmentInfo.getClz().getName(),mFragmentInfo.getBundle());
                addFragment(getSupportFragmentManager(),fragment, R.id.content_frame);
            }
        }
        else {
            mFragmentInfo = savedInstanceState.getParcelable(INFO);
            if(mFragmentInfo!=null){
                mViewBinding.includeToolbar.tvToolBarTitle.setText(mFragmentInfo.getTitle());
                // The fragment manager restores previously added fragments by itself, so adding
                // unconditionally here would put a second copy into content_frame.
                if(getSupportFragmentManager().findFragmentById(R.id.content_frame)==null){
                    Fragment fragment=Fragment.instantiate(this,mFragmentInfo.getClz().getName(),mFragmentInfo.getBundle());
                    addFragment(getSupportFragmentManager(),fragment, R.id.content_frame);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This stores null when no INFO was given, and the restore branch then skips both the
        // title and the fragment.
        outState.putParcelable(INFO, mFragmentInfo);
        super.onSaveInstanceState(outState);
    }

    /**
     * The fragment is added without addToBackStack, so it never becomes a back-stack entry.
     * commit() runs asynchronously, so findFragmentById does not see the fragment until the
     * transaction executes, and it throws if called after the state has been saved.
     */
    public void addFragment(@NonNull FragmentManager fragmentManager,
                            @NonNull final Fragment fragment, int frameId) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * Opens subclass activityClass showing fragment fragmentClass under the title resId. mBundle
     * becomes the fragment's arguments.
     */
    public static <T extends BaseFragmentActivity> void startActivity(Context context, @StringRes int resId, Class<T> activityClass, Class fragmentClass, Bundle mBundle){
        context.startActivity(new Intent(context,activityClass).putExtra(INFO,new FragmentInfo(fragmentClass, resId, mBundle)));
    }

    /**
     * Same as the overload above, but the fragment gets no arguments.
     */
    public static <T extends BaseFragmentActivity> void startActivity(Context context, @StringRes int resId, Class<T> activityClass, Class fragmentClass){
        context.startActivity(new Intent(context,activityClass).putExtra(INFO,new FragmentInfo(fragmentClass, resId, null)));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up pops the last back-stack entry when there is one; with an empty stack the item
            // goes on to the superclass handler.
            if(getSupportFragmentManager().getBackStackEntryCount()>0){
                getSupportFragmentManager().popBackStack();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
