/*
 * Main tabbed screen that keeps five fragments in one container and swaps between them by hiding
 * every created fragment and then adding or showing the chosen one. During setup it starts many
 * background requests and caches their results in shared preferences: an update check, worker
 * info, contacts, the app list, dictionary values, teaching groups and classes. When launched with
 * the type extra set to 1, it also registers for push and MQTT. The contacts response feeds the IM
 * helper and triggers one IM login, whose result decides whether tapping the communicate tab opens
 * it or retries. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.lorvavo.education.school.ys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ContactsDataListener;
import com.bean.AppUpdateBean;
import com.bean.DicValueBean;
import com.bean.LoginBeanV2;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment.AppFragment;
import com.lorvavo.education.school.cloud.communicatemodule.presenter.IMChatPresenter;
import com.lorvavo.education.school.cloud.communicatemodule.presenter.param.ContactsListParam;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.HomePageFragment1;
import com.lorvavo.education.school.cloud.informationmodule.ui.fragment.InformationFragment;
import com.lorvavo.education.school.ys.R;
import com.lorvavo.education.school.ys.databinding.ActivityMainBinding;
import com.lorvavo.education.school.ys.ui.fragment.MyFragment1;
import com.lorvavo.education.school.ys.ui.param.UpdateBean;
import com.lorvavo.education.school.ys.ui.presenter.AppPresenter;
import com.renvovan.rainbowchat.ImLogicHelper;
import com.renvovan.rainbowchat.logic.alarmnewstart.AlarmsFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.bean.ClassAndSubjectsBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.bean.UserLoginInfoBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbean.StopPushEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.net.IMRequestNet;
import com.ys.jsst.pmis.commommodule.net.interfaces.adapter.OnIMResponseStatusAdapter;
import com.ys.jsst.pmis.commommodule.service.MqttService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.manager.UpdateManager;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the raw OnRequestListener, so responses routed to this activity, such as the contacts
 * request, all arrive in the single onSuccessAndUpdateUI and are told apart by their request code.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener,
    OnRequestListener {

    /** 写SD卡权限 **/
    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;

    /**
     * Each tab fragment is created on first selection and then kept. Null means the tab was never
     * opened, which handleFragment uses to choose between add and show and hideFragment uses to
     * skip it.
     */
    private HomePageFragment1 mHomeFragment;
    private InformationFragment mInformationFragment;
    private AlarmsFragment mCommunicateFragment;
    private AppFragment mAppFragment;
    private MyFragment1 mPersonalFragment;
    private boolean isCanClickIMBtn;

    /**
     * Request codes switched on in onSuccessAndUpdateUI. 10001 is the code requestContacts sends,
     * so the contacts reply comes back under it.
     */
    private static final int RESPONSE_NET_PERSONAL_INFO_CODE = 2;
    private static final int RESPONSE_NET_IM_CONTACTS_LIST_CODE = 10001;//通信录

    /**
     * Tab identifiers passed to handleFragment. CHECK_FRAGMENT_FIND has no case there, so passing
     * it falls to the default branch, which opens the personal tab.
     */
    private static final int CHECK_FRAGMENT_HOME = 1;
    private static final int CHECK_FRAGMENT_APP = 2;
    private static final int CHECK_FRAGMENT_FIND = 3;
    private static final int CHECK_FRAGMENT_INFORMATION = 4;
    private static final int CHECK_FRAGMENT_PERSONAL = 5;
    private static final int CHECK_FRAGMENT_COMMUNICATE = 6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_main;
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Becomes true only in the IM login success callback. It gates the communicate tab and stops a
     * repeated IM login when contacts are fetched again. onDestroy resets it.
     */
    private boolean isLoginSuccess = false;
    @Override
    public void initView() {
        // The communicate tab starts disabled and is re-enabled when the contacts request fails or
        // has no network, or when the IM login returns with either outcome.
        mViewBinding.rbCommunicate.setEnabled(false);
        // Receives StopPushEvent in stopPush.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus throws if the same subscriber registers
            // twice.
            EventBus.getDefault().register(this);
        }
        RunningActivityManager.getInstance().finishOthersActivity(MainActivity.this);
        PermissionUtils.applyForMainPermission(MainActivity.this);
        UserLoginInfoBean userLoginInfoBean = new UserLoginInfoBean(SharedPreferenceUtils.getAccount());
        SaveUserLoginToFileUtils.saveUserLoginInfo(userLoginInfoBean);
    }

    @Override
    public void initData() {
        // Shows the home fragment and checks the matching radio button so the selected tab and the
        // visible fragment agree at startup.
        handleFragment(CHECK_FRAGMENT_HOME);
        mViewBinding.rgMainRadio.check(R.id.rb_1);
        AppPresenter.getUpdateApp(new OnRequestListener<AppUpdateBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, AppUpdateBean entity) {
                // The update check runs only for a SUCCESS return code with a non-null search
                // result. The version string is parsed as an int, so a non-numeric value throws
                // NumberFormatException here.
                if ("SUCCESS".equals(entity.getRetCode())) {
                    UpdateManager updateManager = new UpdateManager(MainActivity.this);
                    if (entity.getSeachResult() != null) {
                        updateManager.checkUpdate2(Integer.parseInt(entity.getSeachResult().getVersion()), false,
                            entity.getSeachResult().getForced());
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

        // Passes this activity as the listener, so its reply goes to the shared
        // onSuccessAndUpdateUI rather than to an inline callback.
        AppPresenter.selectWorkerInfo(this);
        requestContacts();
        //请求应用信息
        AppPresenter.getAppList(new OnRequestListener<AppListBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, AppListBean entity) {
                LogUtil.d("getAppList", "应用    " + new Gson().toJson(entity.getData()));
                // The app list is logged for every reply but stored as JSON only when the code is
                // OK. Otherwise the previously saved list stays as it was.
                if ("OK".equals(entity.getCode())) {
                    SharedPreferenceUtils.saveApp(new Gson().toJson(entity.getData()));
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });

        //请假类型
        AppPresenter.getDicValue("LEAVETYPE", 2);
        // Each dictionary type is fetched by name. The second argument is 2 for every type here
        // except GENDER, which passes 1.
        AppPresenter.getDicValue("COMMONTYPE", 2);

        //故障类型
        AppPresenter.getDicValue("FAULTTYPE", 2);

        //外出类型
        AppPresenter.getDicValue("EVECTIONTYPE", 2);

        //性别
        AppPresenter.getDicValue("GENDER", 1);

        //职务  TITLE
        AppPresenter.getDicValue("TITLE", 2);

        AppPresenter.getDicValue("URGENCYTYPE", 2);

        AppPresenter.getDicValue("OFFCIALTYPE", 2);

        //教研组
        AppPresenter.getWorkerTeaching();

        //根据人获取 班级
        AppPresenter.myClass(SharedPreferenceUtils.getUserCode(),
            new OnRequestListener<BaseBean<List<LoginClassBeanBoBean>>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int code, BaseBean<List<LoginClassBeanBoBean>> entity) {
                    LogUtil.d("LoginClassBeanBoBean", new Gson().toJson(entity));
                    // With classes present, the first class's code becomes the stored class code
                    // and the whole list is saved as JSON. An empty or null list stores an empty
                    // code and an empty JSON array, so values from an earlier session are
                    // overwritten.
                    if (!ListUtil.isEmpty(entity.getData())) {
                        SharedPreferenceUtils.saveClassCode(String.valueOf(entity.getData().get(0).getClassFkCode()));
                        SharedPreferenceUtils.saveClassList(new Gson().toJson(entity.getData()));
                    } else {
                        SharedPreferenceUtils.saveClassCode("");
                        SharedPreferenceUtils.saveClassList("[]");
                    }
                }

                @Override
                public void onNoNetwork() {

                }

                @Override
                public void onError(String message) {

                }
            });

        // A fixed two-entry list, 1 for leave and 2 for business trip, built locally and saved
        // instead of being fetched.
        DicValueBean countBean = new DicValueBean();
        countBean.setData(new ArrayList<DicValueBean.DataBean>());
        countBean.getData().add(new DicValueBean.DataBean(1, "请假"));
        countBean.getData().add(new DicValueBean.DataBean(2, "出差"));
        SharedPreferenceUtils.saveSellOff(countBean);

        // Runs only when the launching intent carries type 1; a missing extra reads as 0. The push
        // alias is the user code followed by ANDROID_ID, so user code U7 and id ab12 give U7ab12.
        if (getIntent().getIntExtra("type", 0) == 1) {
            String alias = SharedPreferenceUtils.getUserCode() + Settings.Secure
                .getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            LogUtil.d("alias", alias);
            JPushInterface.resumePush(this);
            JPushInterface.setAlias(this, 1, alias);
            // MQTT registration uses the bare ANDROID_ID. The service is started only in the
            // success callback, so errors or no network leave it unstarted.
            AppPresenter.registerMqtt(Settings.Secure
                .getString(getContentResolver(), Settings.Secure.ANDROID_ID), new OnRequestListener<UpdateBean>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int code, UpdateBean entity) {
                    resetMqtt();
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

    /**
     * Given to AlarmsFragment when the communicate tab is first created. Both the local-data and
     * the failure callbacks fetch contacts again from the server.
     */
    private ContactsDataListener mContactsDataListener = new ContactsDataListener() {
        @Override
        public void onLoadLocalData() {
            requestContacts();
        }

        @Override
        public void onDataFailed() {
            requestContacts();
        }
    };

    /**
     * Reads school and worker codes from preferences and sends the request with code 10001. The
     * reply is handled in this activity's onSuccessAndUpdateUI, which also performs the IM login.
     */
    private void requestContacts() {
        ContactsListParam param = new ContactsListParam();
        param.setSchool_fkcode(SharedPreferenceUtils.getShoolFkCode());
        param.setWorker_fkcode(SharedPreferenceUtils.getUserCode());
        IMChatPresenter.requestContactsList(param, RESPONSE_NET_IM_CONTACTS_LIST_CODE, this);
    }

    private void resetMqtt() {
        // Looks the service up by its fully qualified class name and starts it for the current
        // user only when none is running, so repeated registration replies don't start a second
        // instance.
        if (!CheckUtil.isServiceWorked(this, "com.ys.jsst.pmis.commommodule.service.MqttService")) {
            LogUtil.d(MqttService.class.getSimpleName(), "MqttService服务准备启动");
            MqttService.actionStart(this, SharedPreferenceUtils.getUserCode());
        } else {
            LogUtil.d(MqttService.class.getSimpleName(), "MqttService服务已启动");
        }
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Subscribe
    public void stopPush(StopPushEvent event) {
        JPushInterface.stopPush(this);
    }

    @Override
    public void initListener() {
        // Maps each radio button id to a tab constant. Ids with no branch here are ignored, and
        // handleFragment is not called for them.
        mViewBinding.rgMainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_1) {
                    handleFragment(CHECK_FRAGMENT_HOME);
                } else if (checkedId == R.id.rb_2) {
                    handleFragment(CHECK_FRAGMENT_APP);
                } else if (checkedId == R.id.rb_5) {
                    handleFragment(CHECK_FRAGMENT_PERSONAL);
                } else if (checkedId == R.id.rb_information) {
                    handleFragment(CHECK_FRAGMENT_INFORMATION);
                } else if (checkedId == R.id.rb_communicate) {
                    // Before IM login succeeds, choosing communicate disables the button, shows a
                    // network error toast and fetches contacts again, and the reply re-enables the
                    // button. The radio stays checked, but the previous fragment stays visible
                    // because handleFragment is skipped.
                    if (isLoginSuccess) {
                        handleFragment(CHECK_FRAGMENT_COMMUNICATE);
                    } else {
                        mViewBinding.rbCommunicate.setEnabled(false);
                        Toast.makeText(MainActivity.this, "网络失败,请稍后重试...", Toast.LENGTH_SHORT).show();
                        requestContacts();
                    }
                }
            }
        });

        mViewBinding.mainYuyin.setOnClickListener(this);
    }

    /**
     * Pops at most one back-stack entry and hides every created tab fragment. It then adds the
     * chosen fragment to flyt_read on first use or shows it. Each hide, show or add is its own
     * committed transaction.
     */
    private void handleFragment(int currentCheckedFragmentId) {
        LogUtil.d("handleFragment" + currentCheckedFragmentId);
        //弹出回退栈顶的 fragment
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The immediate pop runs synchronously, so a fragment pushed over a tab is removed
            // before the tab hides and shows below are queued.
            getSupportFragmentManager().popBackStackImmediate();
        }
        hideFragment(mHomeFragment);
        hideFragment(mCommunicateFragment);
        hideFragment(mAppFragment);
        hideFragment(mInformationFragment);
        hideFragment(mPersonalFragment);
        switch (currentCheckedFragmentId) {
            case CHECK_FRAGMENT_HOME:
                // Only the home tab passes an explicit color pair to settingStatusBarColor. Every
                // other branch passes null.
                settingStatusBarColor(new int[]{0xFF397FF9, 0xFF397FF9}, false);
                if (null == mHomeFragment) {
                    mHomeFragment = new HomePageFragment1();
                    addFragment(mHomeFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mHomeFragment);
                }
                break;
            case CHECK_FRAGMENT_APP:
                settingStatusBarColor(null);
                if (null == mAppFragment) {
                    mAppFragment = new AppFragment();
                    addFragment(mAppFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mAppFragment);
                }
                break;
            case CHECK_FRAGMENT_INFORMATION:
                settingStatusBarColor(null);
                if (null == mInformationFragment) {
                    mInformationFragment = new InformationFragment();
                    addFragment(mInformationFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mInformationFragment);
                }
                break;
            case CHECK_FRAGMENT_PERSONAL:
                settingStatusBarColor(null);
                if (null == mPersonalFragment) {
                    mPersonalFragment = new MyFragment1();
                    addFragment(mPersonalFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mPersonalFragment);
                }
                break;
            case CHECK_FRAGMENT_COMMUNICATE:
               settingStatusBarColor(null);
                if (null == mCommunicateFragment) {
                    mCommunicateFragment = new AlarmsFragment();
                    // The listener is set statically on AlarmsFragment, and only when the fragment
                    // is first created, before it is added.
                    AlarmsFragment.setContactsDataListener(mContactsDataListener);
                    addFragment(mCommunicateFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mCommunicateFragment);
                }
                break;
            // Any unmatched id, including CHECK_FRAGMENT_FIND, shows the personal fragment and
            // creates it if needed.
            default:
                settingStatusBarColor(null);
                if (null == mPersonalFragment) {
                    mPersonalFragment = new MyFragment1();
                    addFragment(mPersonalFragment, R.id.flyt_read);
                }
                else {
                    showFragment(mPersonalFragment);
                }
                break;
        }
    }

    private void hideFragment(Fragment fragment) {
        LogUtil.d("hideFragment " + fragment);
        // The null check lets handleFragment hide all five fields without first testing which tabs
        // have ever been opened.
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();//开启事务
            mFragmentTransaction.hide(fragment);//隐藏Fragment
            mFragmentTransaction.commit();//提交
        }
    }

    private void showFragment(Fragment fragment) {
        LogUtil.d("showFragment " + fragment);
        // HomePageFragment1Event is posted only when an existing home fragment is shown again, not
        // when it is first added through addFragment. A null argument fails the instanceof test,
        // so nothing is posted.
        if (fragment instanceof HomePageFragment1) {
            EventBus.getDefault().post(new HomePageFragment1Event());
        }
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();//开启事务
            mFragmentTransaction.show(fragment);//显示Fragment
            mFragmentTransaction.commit();//提交
        }
    }

    private void addFragment(Fragment fragment, int contentId) {
        LogUtil.d("addFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();//开启事务
            // The open transition applies only to first-time adds. Later show and hide calls set
            // no transition.
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(contentId, fragment);//添加Fragment
            mFragmentTransaction.commit();//提交
        }
    }

    @Override
    public void onClick(View view) {
        // The voice screen is started by its class name string, so this module holds no
        // compile-time reference to that activity class.
        switch (view.getId()) {
            case R.id.main_yuyin:
                Intent intent = new Intent();
                intent.setClassName(MainActivity.this, "com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int code, Object object) {
        // Dispatches on the request code given with each response routed to this activity.
        switch (code) {
            case RESPONSE_NET_PERSONAL_INFO_CODE: {
                UpdateBean bean = (UpdateBean) object;
                if (bean != null && bean.getData() != null) {
                    // Within this case code equals 2, so the profile branch below is the one
                    // taken, storing name, avatar, school name, sex and birthday.
                    if (code == 15) {
                        UpdateManager updateManager = new UpdateManager(this);
                        updateManager
                            .checkUpdate(bean.getData().getVersion_code(), bean.getData().getApp_path() + "?fileName=" + bean.getData().getApp_name(),
                                false);

                        SharedPreferenceUtils.saveVersion(String.valueOf(bean.getData().getVersion_code()));
                        SharedPreferenceUtils.saveVersionName(String.valueOf(bean.getData().getVersion_name()));
                        SharedPreferenceUtils.saveVersionPath(bean.getData().getApp_path() + "?fileName=" + bean.getData().getApp_name());
                        SharedPreferenceUtils.saveVersionDescription(bean.getData().getVersion_description());
                    } else if (code == RESPONSE_NET_PERSONAL_INFO_CODE) {
                        SharedPreferenceUtils.saveNickName(bean.getData().getName());
                        SharedPreferenceUtils.saveHeadImage(bean.getData().getUserImg());
                        SharedPreferenceUtils.saveSchoolName(bean.getData().getSchoolName());
                        SharedPreferenceUtils.saveSex(bean.getData().getNewSex());
                        SharedPreferenceUtils.saveBirthday(bean.getData().getNewBirthday());
                    }
                }
            }
            break;
            case RESPONSE_NET_IM_CONTACTS_LIST_CODE:
                // Unchecked cast of the contacts reply. When the server sends no data, a
                // one-person contact list is built from the stored profile so the IM helper still
                // receives the current user.
                BaseBean<ContactsBean> baseBean = (BaseBean<ContactsBean>) object;
                ContactsBean contactsBean = baseBean.getData();
                if (contactsBean == null) {
                    contactsBean = new ContactsBean();
                    List<Contacts> personList = new ArrayList<>();
                    Contacts contacts = new Contacts();
                    contacts.setUser_id(SharedPreferenceUtils.getUser_id());
                    contacts.setPhone(SharedPreferenceUtils.getPhone());
                    contacts.setName(SharedPreferenceUtils.getNickName());
                    contacts.setRole("0");

                    List<LoginBeanV2.DataBean.CampusDtoListBean> campusList = SharedPreferenceUtils.getCampus();
                    StringBuilder campusBuilder = new StringBuilder();
                    // Campus names are joined with commas and the trailing comma is removed, so
                    // campuses A and B give "A,B". An empty list leaves an empty string.
                    for(LoginBeanV2.DataBean.CampusDtoListBean bean : campusList){
                        campusBuilder.append(bean.getCampusName()).append(",");
                    }
                    if (campusBuilder.length() > 0) {
                        campusBuilder.deleteCharAt(campusBuilder.length() - 1);
                    }
                    contacts.setCampus(campusBuilder.toString());

                    String subject = SharedPreferenceUtils.getSubjects();
                    // Slashes in the stored subject string become commas, so "Math/Physics" is
                    // stored as "Math,Physics".
                    if(subject.contains("/")){
                        subject = subject.replaceAll("/", ",");
                    }
                    contacts.setSubject(subject);

                    List<ClassAndSubjectsBean> classList = SharedPreferenceUtils.getClassAndSubject();
                    StringBuilder clazzBuilder = new StringBuilder();
                    // Class names are joined with the 、 separator, and the last one is dropped the
                    // same way as for campuses.
                    for(ClassAndSubjectsBean bean : classList){
                        clazzBuilder.append(bean.getClassName()).append("、");
                    }
                    if (clazzBuilder.length() > 0) {
                        clazzBuilder.deleteCharAt(clazzBuilder.length() - 1);
                    }
                    contacts.setClazz(clazzBuilder.toString());

                    personList.add(contacts);
                    contactsBean.setPersonList(personList);
                    contactsBean.setGroupList(new ArrayList<ContactsGroup>());
                }
                // The avatar base URL is set for both the server bean and the fallback bean before
                // it is handed to the IM helper.
                contactsBean.setAvatarUrl(HttpConstant.GET_URL);

                // Contacts go to the IM helper on every reply, but the IM login is attempted only
                // while no login has succeeded, so a retry from the tab only refreshes the
                // contacts once logged in.
                ImLogicHelper.initContacts(contactsBean);
                if (!isLoginSuccess) {
                    String headImg = SharedPreferenceUtils.getHeadImage();
                    Log.i(TAG, "headImage: " + headImg);
                    String account = SharedPreferenceUtils.getAccount();
                    String nickName = SharedPreferenceUtils.getNickName();
                    if (!(headImg.startsWith("http://") || headImg.startsWith("https://"))) {
                        headImg = HttpConstant.GET_URL + headImg;
                    }
                    IMRequestNet.requestIMLogin(MainActivity.this, account, nickName, headImg, new OnIMResponseStatusAdapter() {
                        @Override
                        public void onHttpLoginSuccess() {
                            // Both outcomes re-enable the tab, but only success sets the flag. A
                            // later tap therefore either opens the communicate fragment or retries
                            // through requestContacts.
                            mViewBinding.rbCommunicate.setEnabled(true);
                            isLoginSuccess = true;
                        }

                        @Override
                        public void onHttpLoginFaile() {
                            isLoginSuccess = false;
                            mViewBinding.rbCommunicate.setEnabled(true);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNoNetwork() {
        // These failure callbacks serve every request routed to this activity. Each one re-enables
        // the communicate tab so the user can tap it and trigger a retry.
        mViewBinding.rbCommunicate.setEnabled(true);
    }

    @Override
    public void onError(String message) {
        mViewBinding.rbCommunicate.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Resets the login flag and unregisters from EventBus before the base teardown. RichText
        // resources are released after it.
        isLoginSuccess = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // 回收 RichText 使用的资源
        RichText.recycle();
    }
}
