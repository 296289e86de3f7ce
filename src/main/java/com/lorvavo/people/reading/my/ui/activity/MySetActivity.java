/*
 * Settings screen that shows the app version and cache size, marks the version row when the server
 * offers a newer build, and handles sign-out, cache clearing and opening the update page.
 * checkAppUpdate runs once from initView to toggle the alarm dot, and again when the version row
 * is tapped, when it hands the server version to UpdateManager. Sign-out logs out of the server
 * and chat, stops push, clears the launcher badge, finishes all tracked activities, blanks the
 * stored session values and opens the phone login screen by class name. The activity's own
 * listener callbacks are empty.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.MyActivitySetBinding;
import com.lorvavo.people.reading.my.presenter.MyPresenter;
import com.renvovan.rainbowchat.ImLogicHelper;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.StopPushEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DeviceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.manager.UpdateManager;
import com.ys.jsst.pmis.commommodule.utils.APKVersionCodeUtils;
import com.ys.jsst.pmis.commommodule.utils.CacheDataManager;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;

import java.io.File;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * The listener callbacks below are all empty, so any reply delivered to this activity leaves the
 * screen unchanged.
 */
public class MySetActivity extends BaseActivity<MyActivitySetBinding> implements OnRequestListener<BaseBean<List<LoginClassBeanBoBean>>> {

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
            mActionBar.setDisplayShowTitleEnabled(false);//隐藏原生标题
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("设置");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        mAttribute.mLayoutId = R.layout.my_activity_set;
    }

    @Override
    public void initView() {
        // A silent check: with justCheck true it only shows or hides the version alarm dot.
        checkAppUpdate(true);
    }

    @Override
    public void initData() {

        // Shown with a "V" prefix, e.g. version name "1.2.0" appears as "V1.2.0".
        mViewBinding.versionName.setText("V" + APKVersionCodeUtils.getVerName(this));
    }

    @Override
    public void initListener() {
        mViewBinding.rlVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual check: with justCheck false the result goes to UpdateManager instead of
                // the dot.
                checkAppUpdate(false);
            }
        });

        mViewBinding.tvSetExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server and chat logouts are started before the stored token is blanked
                // below.
                MyPresenter.logout(MySetActivity.this);
                ImLogicHelper.logout(MySetActivity.this, null);
                EventBus.getDefault().post(new StopPushEvent());
                ShortcutBadger.removeCount(MySetActivity.this);
                // All tracked activities are finished before the login screen starts, but this
                // handler still runs to the end.
                RunningActivityManager.getInstance().finishAllActivity();
                SharedPreferenceUtils.saveToken("");
                SharedPreferenceUtils.savePhone("");
                SharedPreferenceUtils.saveNickName("");

                //删除缓存的首页通知列表数据
                SharedPreferenceUtils.saveHomeInformationListJson("");
                //删除缓存的首页待办事务列表数据
                SharedPreferenceUtils.saveHomeToDoTaskListJson("");

                //删除本地保存的模块登录sessionId数据
                SharedPreferenceUtils.saveResourcesModuleSessionId("");

                //删除本地保存的http请求的cookie
                SharedPreferenceUtils.saveHttpRequestCookie(null);

                //删除缓存的功能列表
                SharedPreferenceUtils.saveAppList("");

                //删除本地保存的用户登录数据
                SaveUserLoginToFileUtils.removeUserLoginInfo(SaveUserLoginToFileUtils.USER_LOGIN_INFO_PATH);

                Intent intent = new Intent();
                intent.putExtra("WHERE_FORM", "OUT_LOGIN");
                // The login screen is named by a class-name string rather than a class reference,
                // and it receives WHERE_FORM set to OUT_LOGIN.
                intent.setClassName(MySetActivity.this, "com.lorvavo.education.school.cloud.login.ui.activity.PhoneLoginActivity");
                startActivity(intent);
            }
        });


        mViewBinding.rlAppUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MySetActivity.this, AppUpdataActivity.class);
                startActivity(intent);
            }
        });

        final File cacheFile = new File(getCacheDir().getPath());
        mViewBinding.rlClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //子线程清除app缓存
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        CacheDataManager.clearAllCache(MySetActivity.this);
                    }
                }).start();

                mViewBinding.cacheSize.setText("0.0B");

            }
        });
        // The size is read once when the listeners are set up. An empty result shows "0.0B", and
        // an exception leaves the label at its layout default.
        try {
            String cacheSize = CacheDataManager.getTotalCacheSize(this);
            if (StringUtils.isNotEmpty(cacheSize)) {
                mViewBinding.cacheSize.setText(cacheSize);
            } else {
                mViewBinding.cacheSize.setText("0.0B");
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<List<LoginClassBeanBoBean>> bean) {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }


    /**
     * Only a reply that succeeds does anything; the loading, no-network and error callbacks are
     * empty.
     */
    public void checkAppUpdate(final boolean justCheck) {
        MyPresenter.getUpdateApp(new OnRequestListener<com.bean.AppUpdateBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, com.bean.AppUpdateBean bean) {
                // Needs retCode "SUCCESS" and a result. The server version string is parsed as an
                // int and compared with the installed version code: for example, "15" against 14
                // shows the dot, and "14" hides it.
                if ("SUCCESS".equals(bean.getRetCode()) && bean.getSeachResult() != null) {
                    int serviceVersion = Integer.parseInt(bean.getSeachResult().getVersion());
                    int currVersionCode = DeviceUtils.getVersionCode(MySetActivity.this);
                    if (justCheck) {
                        if (serviceVersion > currVersionCode) {
                            mViewBinding.vVersionAlarm.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.vVersionAlarm.setVisibility(View.GONE);
                        }
                    } else {
                        // On a manual check, the server version and forced flag go to
                        // UpdateManager.checkUpdate2, which handles the rest of the update flow.
                        UpdateManager manager = new UpdateManager(MySetActivity.this);
                        if (bean.getSeachResult() != null)
                            manager.checkUpdate2(serviceVersion, true, bean.getSeachResult().getForced());
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
