/*
 * Shows a role picker for teacher, parent and family-committee management, and opens the screen
 * for the role the user taps. The "EXTRA_ROLE_WHERE_FROM" extra decides how the list is built.
 * From the two login entry points all three roles appear at once. From personal settings the roles
 * are found over the network: the teacher login runs first, then the parent/committee check, and
 * each step adds labels to mTempIdentityList and redraws the group view. Network results come back
 * through OnRequestListener by response code, and taps come back through RoleSwitchGroupView's
 * listener. Shared preferences hold the cached role and the teacher session.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bean.LoginBeanV2;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.CheckIdentityBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityRoleSwitchBinding;
import com.lorvavo.education.school.cloud.login.databinding.IncludeRoleHeaderLayoutBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.lorvavo.education.school.cloud.login.presenter.ParentFamilyPresenter;
import com.lorvavo.education.school.cloud.login.ui.view.RoleSwitchGroupView;
import com.utils.ActManager;
import com.utils.H5UrlConfig;
import com.renvovan.rainbowchat.ImLogicHelper;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.StopPushEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RoleSwitchActivity extends BaseActivity<ActivityRoleSwitchBinding> implements RoleSwitchGroupView.OnChildSelectListener, OnRequestListener {
    private static final String TAG = RoleSwitchActivity.class.getSimpleName();
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    /**
     * Response code for the parent/committee identity check. It is passed to ParentFamilyPresenter
     * and matched again in onSuccessAndUpdateUI.
     */
    private static final int RESPONSE_OTHER_IDENTITY_CODE = 2;//家长、家委身份
    /**
     * Code matched in onSuccessAndUpdateUI to pick out the teacher login result, whose data is a
     * retrofit Response.
     */
    private static final int RESPONSE_TEACHER_IDENTITY_CODE = 10;//老师身份

    /**
     * ALL is also the value given to orientation and column, so the group view receives 0 for both
     * in every branch of initView.
     */
    private static final int ALL = 0;//老师、家长、家委管理
    private static final int ONLY_TEACHER = 1;//仅老师
    private static final int ONLY_PATRIARCH = 2;//仅家长
    private static final int ONLY_HOUSE_MANAGER = 3;//仅家委管理

    /**
     * Default origin, replaced only when the bundle carries "EXTRA_ROLE_WHERE_FROM".
     */
    private String whereFrom = "HOME_LOGIN";//HOME_LOGIN、PERSONAL_SETTING、OUT_LOGIN

    boolean isShowSelectHint = false;//是否显示已选中标志，HOME_LOGIN和OUT_LOGIN两种状态不需要显示，仅在从个人中心界面进入时才显示
    private String roleName;
    /**
     * Stays -1 and is passed unchanged to addNewData on every redraw.
     */
    int index = -1;
    int orientation = -1;
    int column = -1;

    private RoleSwitchGroupView.RoleInfoData[] roleInfoDataArr;

    /**
     * Collects role labels across the asynchronous responses. Nothing in this class removes
     * entries after initView, so each redraw shows every role found so far.
     */
    private List<String> mTempIdentityList;//临时codes容器

    @Override
    protected void onInitAttribute(BaseAttribute baseEntry) {
        baseEntry.mLayoutId = R.layout.activity_role_switch;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        mTempIdentityList = new ArrayList<>();
        mTempIdentityList.clear();
        // The bundle is optional; without it the cached role and the field defaults stay in place.
        Bundle bundle = getIntent().getBundleExtra("EXTRA_BUNDLE");
        roleName = SharedPreferenceUtils.getSwitchRole();//默认取缓存的身份
        if (null != bundle) {
            roleName = bundle.getString("EXTRA_ROLE_NAME", roleName);
            isShowSelectHint = bundle.getBoolean("EXTRA_ROLE_SHOW_SELECT_HINT", isShowSelectHint);
            whereFrom = bundle.getString("EXTRA_ROLE_WHERE_FROM", whereFrom);
        }
        // An origin other than the three listed builds no role data, so the group view gets
        // nothing.
        switch (whereFrom) {
            case "HOME_LOGIN":
            case "OUT_LOGIN":
                // Login entry points turn the selected-role hint off even if the bundle asked for
                // it.
                isShowSelectHint = false;
                mViewBinding.llToolbar.setVisibility(View.INVISIBLE);
                mViewBinding.ivBack.setEnabled(false);

                orientation = ALL;
                column = ALL;
                initRoleData(ALL);
                break;
            case "PERSONAL_SETTING":
                isShowSelectHint = true;
                mViewBinding.llToolbar.setVisibility(View.VISIBLE);
                mViewBinding.ivBack.setEnabled(true);

                orientation = ALL;
                column = ALL;
                // When the teacher role is already active, the teacher lookup is skipped: teacher
                // is shown at once and only the parent/committee check runs.
                if ("我是老师".equals(roleName)) {
                    //当前为老师身份的时候，直接加入容器中
                    mTempIdentityList.add(roleName);
                    initRoleData(mTempIdentityList);
                    requestNetOtherIdentity();
                } else {
                    // The teacher lookup goes first; its callback then starts the parent/committee
                    // check, so the two requests run one after the other.
                    requestNetGetIdentity();
                }
                break;
            default:
                break;
        }

        // Runs after the switch, so roleName already holds the old cached role even when OUT_LOGIN
        // clears the cache here.
        removeRoleCache();
    }

    @Override
    public void initData() {
        PermissionUtils.applyForMainPermission(this);

    }

    @Override
    public void initListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //因为老师成功登录后是有些信息缓存的，在这里直接移除掉
                if (whereFrom.equals("PERSONAL_SETTING")) {
                    //切换身份
                    if (!roleName.equals("我是老师")) {
                        // Leaving settings with a non-teacher role ends the cached teacher
                        // session. A teacher role keeps it.
                        removeTeacherLoginUserInfo();
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (whereFrom.equals("PERSONAL_SETTING")) {
            // Sends system back through the same click handler, so the session cleanup also runs
            // here.
            mViewBinding.ivBack.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if ("PERSONAL_SETTING".equals(whereFrom)) {
            // onSelect never changes roleName, so on return from a launched screen the highlight
            // goes back to the role the activity started with.
            mViewBinding.rgvRoleGroup.selectItemListener(roleName);
        }
    }

    private void requestNetGetIdentity() {
        //仅正式服务可查询老师身份
        if (!"https://proxy.schoolcloud.example/".equals(HttpConstant.GET_URL)) {
            Toast.makeText(this, "请使用正式服务访问", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = SharedPreferenceUtils.getPhone();
        // This activity is passed as the listener for the phone login lookup.
        LoginPresenter.getPhoneLoginInfo(true, phone, "", this);
    }

    private void requestNetOtherIdentity() {
        //家长、家委
        ParentFamilyPresenter.requestCheckIdentity(SharedPreferenceUtils.getPhone(), RESPONSE_OTHER_IDENTITY_CODE, this);
    }

    /**
     * Turns a role label into a single-role type. Any other text, including null, gives ALL.
     */
    private int roleStrToType(String role) {
        if ("我是老师".equals(role)) {
            return ONLY_TEACHER;
        } else if ("我是家长".equals(role)) {
            return ONLY_PATRIARCH;
        } else if ("我是家委管理".equals(role)) {
            return ONLY_HOUSE_MANAGER;
        }
        return ALL;
    }

    /**
     * Builds a fixed array for the type and gives it to the group view with the current fields. A
     * type outside the four constants leaves roleInfoDataArr as it was.
     */
    private void initRoleData(int type) {
        if (type == ALL) {//老师、家长、家委管理
            roleInfoDataArr = new RoleSwitchGroupView.RoleInfoData[]{
                    new RoleSwitchGroupView.RoleInfoData("我是老师", R.drawable.img_ls_gray, R.drawable.img_ls),
                    new RoleSwitchGroupView.RoleInfoData("我是家长", R.drawable.img_jz_gray, R.drawable.img_jz),
                    new RoleSwitchGroupView.RoleInfoData("我是家委管理", R.drawable.img_jw_gray, R.drawable.img_jw_color)
            };
        } else if (type == ONLY_TEACHER) {//仅老师
            roleInfoDataArr = new RoleSwitchGroupView.RoleInfoData[]{
                    new RoleSwitchGroupView.RoleInfoData("我是老师", R.drawable.img_ls_gray, R.drawable.img_ls),
            };
        } else if (type == ONLY_PATRIARCH) {//仅家长
            roleInfoDataArr = new RoleSwitchGroupView.RoleInfoData[]{
                    new RoleSwitchGroupView.RoleInfoData("我是家长", R.drawable.img_jz_gray, R.drawable.img_jz),
            };
        } else if (type == ONLY_HOUSE_MANAGER) {//仅家委管理
            roleInfoDataArr = new RoleSwitchGroupView.RoleInfoData[]{
                    new RoleSwitchGroupView.RoleInfoData("我是家委管理", R.drawable.img_jw_gray, R.drawable.img_jw_color),
            };
        }

        mViewBinding.rgvRoleGroup.setShowHintGravity(RoleSwitchGroupView.GRAVITY_RIGHT);
        mViewBinding.rgvRoleGroup.addNewData(orientation, column, index, roleName, isShowSelectHint, roleInfoDataArr);
        // The listener is registered again on each redraw, so taps keep reaching onSelect.
        mViewBinding.rgvRoleGroup.setOnChildSelectListener(this);
    }

    /**
     * Rebuilds the whole group from the labels. Teacher always goes first, parent goes second if
     * one item is already placed and first otherwise, and any other label is added at the end. For
     * example, ["我是老师","我是家长","我是家委管理"] gives teacher, parent, committee, while ["我是家长"] alone
     * gives parent at index 0.
     */
    private synchronized void initRoleData(List<String> list) {
        roleInfoDataArr = new RoleSwitchGroupView.RoleInfoData[list.size()];
        List<RoleSwitchGroupView.RoleInfoData> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("我是老师")) {
                childList.add(0, new RoleSwitchGroupView.RoleInfoData("我是老师", R.drawable.img_ls_gray, R.drawable.img_ls));//显示在第一位
            } else if (list.get(i).equals("我是家长")) {
                childList.add(childList.size() == 1 ? 1 : 0, new RoleSwitchGroupView.RoleInfoData("我是家长", R.drawable.img_jz_gray, R.drawable.img_jz));//如果当前已有一个身份，则显示在第二位，否则显示在第一位
            } else {
                childList.add(new RoleSwitchGroupView.RoleInfoData("我是家委管理", R.drawable.img_jw_gray, R.drawable.img_jw_color));
            }
        }

        // childList has exactly list.size() entries, so toArray fills the presized array it was
        // given.
        roleInfoDataArr = childList.toArray(roleInfoDataArr);

        mViewBinding.rgvRoleGroup.setShowHintGravity(RoleSwitchGroupView.GRAVITY_RIGHT);
        mViewBinding.rgvRoleGroup.addNewData(orientation, column, index, roleName, isShowSelectHint, roleInfoDataArr);
        mViewBinding.rgvRoleGroup.setOnChildSelectListener(this);
    }

    /**
     * Ends the IM session, stops push through EventBus, clears the launcher badge, blanks the
     * session preferences and deletes the saved login file.
     */
    private void removeTeacherLoginUserInfo() {
        ImLogicHelper.logout(RoleSwitchActivity.this, null);//退出IM登录
        EventBus.getDefault().post(new StopPushEvent());
        ShortcutBadger.removeCount(RoleSwitchActivity.this);

        SharedPreferenceUtils.saveToken("");
        SharedPreferenceUtils.saveNickName("");
        SharedPreferenceUtils.saveHomeInformationListJson("");
        SharedPreferenceUtils.saveHomeToDoTaskListJson("");
        SharedPreferenceUtils.saveResourcesModuleSessionId("");
        SharedPreferenceUtils.saveHttpRequestCookie(null);

        //删除信息文件
        SaveUserLoginToFileUtils.removeUserLoginInfo(SaveUserLoginToFileUtils.USER_LOGIN_INFO_PATH);
    }

    private void removeRoleCache() {
        // Only the OUT_LOGIN origin clears the stored role; the other origins keep it.
        if ("OUT_LOGIN".equals(whereFrom)) {//外系统登录时需要移除上次保存的身份缓存
            SharedPreferenceUtils.saveSwitchRole("");
        }
    }

    /**
     * Checked by the group view before a selection. Returning false blocks the switch and shows a
     * toast.
     */
    @Override
    public boolean onCanTriggerSelect() {
        boolean isNetwork = NetworkUtils.isNetworkConnected(this);
        if (!isNetwork) {
            ToastUtil.showShortToast(RoleSwitchActivity.this, "网络中断,未切换成功");
        }
        return isNetwork;
    }

    @Override
    public void onSelect(int lastIndex, int index, View root, IncludeRoleHeaderLayoutBinding rootBinding) {
        Log.i(TAG, "lastIndex ->" + lastIndex + " , index ->" + index);

        String role = rootBinding.tvRoleTitle.getText().toString();
        // From settings, tapping the current role does nothing. From either login entry point,
        // every tap opens a screen, even for the cached role.
        if (!roleName.equals(role) || "HOME_LOGIN".equals(whereFrom) || "OUT_LOGIN".equals(whereFrom)) {
            switch (role) {
                case "我是老师":
                    Intent intent;
                    ImLogicHelper.logout(RoleSwitchActivity.this, null);
                    String token = SharedPreferenceUtils.getToken();
                    // With no saved token the user goes to phone login first. The role is saved as
                    // teacher only when a token already exists and the main screen opens.
                    if (null == token || "".equals(token)) {
                        intent = new Intent(RoleSwitchActivity.this, PhoneLoginActivity.class);
                    } else {
                        intent = new Intent();
                        // The class name is built from the process name. For example, process
                        // "a.b" gives "a.b.ui.activity.MainActivity".
                        intent.setClassName(RoleSwitchActivity.this, getApplication().getApplicationInfo().processName + ".ui.activity.MainActivity");
                        SharedPreferenceUtils.saveSwitchRole("我是老师");//而后存储为老师身份
                    }
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case "我是家长":
                    Intent patriarchIntent = new Intent();
                    patriarchIntent.setClassName(RoleSwitchActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.PatriarchH5Activity");
                    // The parent page's start URL is built from the stored phone. This branch does
                    // not save the switch role.
                    patriarchIntent.putExtra("startUrl", H5UrlConfig.getPatriarchRequestUrl(SharedPreferenceUtils.getPhone()));
                    ActManager.instance().forwardActivity(RoleSwitchActivity.this, patriarchIntent);
                    break;
                case "我是家委管理":
                    Intent houseManagerIntent = new Intent();
                    houseManagerIntent.setClassName(RoleSwitchActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity");
                    houseManagerIntent.putExtra("startUrl", H5UrlConfig.getPatriarchManagerRequestUrl(SharedPreferenceUtils.getPhone()));
                    // Unlike the parent branch, the committee page also gets the origin and the
                    // chosen label.
                    houseManagerIntent.putExtra("WHERE_FORM", whereFrom);
                    houseManagerIntent.putExtra("EXTRA_ROLE_NAME", role);
                    ActManager.instance().forwardActivity(RoleSwitchActivity.this, houseManagerIntent);
                    break;
            }
        }
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int responseCode, Object data) {
        switch (responseCode) {
            case RESPONSE_OTHER_IDENTITY_CODE:
                CheckIdentityBean checkIdentityBean = (CheckIdentityBean) data;
                // A null or unsuccessful check adds nothing, but any labels already collected are
                // still redrawn below.
                if (null != checkIdentityBean && checkIdentityBean.getSuccess()) {
                    if (checkIdentityBean.getResult().isHouseholdRole()) {
                        mTempIdentityList.add("我是家长");
                    }

                    if (checkIdentityBean.getResult().isFamilyRole()) {
                        mTempIdentityList.add("我是家委管理");
                    }
                }

                // Redraws only if at least one role is known. If only the teacher label is
                // present, the group shows teacher alone.
                if (mTempIdentityList.size() > 0) {
                    initRoleData(mTempIdentityList);
                }
                break;
            case RESPONSE_TEACHER_IDENTITY_CODE:
                Response<LoginBeanV2> response = (Response<LoginBeanV2>) data;
                LoginBeanV2 loginBean = response.body();
                // A response with no body skips the teacher data and goes straight to the
                // parent/committee check.
                if (loginBean == null) {
                    requestNetOtherIdentity();
                    return;
                }
                // Only the "OK" code saves the teacher session and adds the teacher label. Any
                // other code just moves on to the next check.
                if (TextUtils.equals("OK", loginBean.getCode())) {
                    Headers headers = response.raw().headers();
                    String token = headers.get("x-auth-token");
                    // A missing "x-auth-token" header is saved as an empty string, which onSelect
                    // treats as having no token.
                    if (!StringUtils.isNotEmpty(token)) {
                        token = "";
                    }
                    SharedPreferenceUtils.saveToken(token);
                    SharedPreferenceUtils.savePhone(loginBean.getData().getPhone());
                    SharedPreferenceUtils.saveUserCode(String.valueOf(loginBean.getData().getUserFkCode()));
                    SharedPreferenceUtils.saveFkCode(String.valueOf(loginBean.getData().getFkCode()));
                    SharedPreferenceUtils.saveResourcesModuleSessionId("");
                    // The teacher session must not keep the parent and committee cookie, so it is
                    // cleared.
                    SharedPreferenceUtils.saveHttpRequestCookie(null);//老师需要移除家长和家委管理的cookie

                    SharedPreferenceUtils.saveAccount(loginBean.getData().getUserAccount());
                    SharedPreferenceUtils.saveHeadImage(loginBean.getData().getUserHeadImg());
                    SharedPreferenceUtils.saveNickName(StringUtils.isEmpty(loginBean.getData().getUserName()) ? "" : loginBean.getData().getUserName());
                    SharedPreferenceUtils.saveSex(String.valueOf(loginBean.getData().getGender()));
                    SharedPreferenceUtils.saveBirthday(loginBean.getData().getBirthday());
                    SharedPreferenceUtils.saveIdentity("" + loginBean.getData().getIdentity());
                    SharedPreferenceUtils.saveShoolFkCode(loginBean.getData().getSchoolFkCode());
                    SharedPreferenceUtils.saveSchoolName(loginBean.getData().getSchoolName());
                    SharedPreferenceUtils.saveSchoolData(loginBean.getData().getAdmissionInfor());
                    SharedPreferenceUtils.saveShoolCode(loginBean.getData().getSchoolCode());
                    SharedPreferenceUtils.saveShoolLATING(loginBean.getData().getSchoolLatlng());
                    SharedPreferenceUtils.saveCampus(loginBean.getData().getCampusDtoList());
                    // The first class supplies the class code, and the full list is saved as JSON.
                    // With no classes the code is empty and the list is "[]".
                    if (!ListUtil.isEmpty(loginBean.getData().getClassDtoList())) {
                        SharedPreferenceUtils.saveClassCode(String.valueOf(loginBean.getData().getClassDtoList().get(0).getClassFkCode()));
                        SharedPreferenceUtils.saveClassList(new Gson().toJson(loginBean.getData().getClassDtoList()));
                    } else {
                        SharedPreferenceUtils.saveClassCode("");
                        SharedPreferenceUtils.saveClassList("[]");
                    }
                    if (!ListUtil.isEmpty(loginBean.getData().getDepartmentDtoList())) {
                        SharedPreferenceUtils.saveDepartmentName(loginBean.getData().getDepartmentDtoList().get(0).getDepartmentName());

                        // Department codes are joined with commas and the trailing comma is
                        // removed. For example, codes 3 and 7 give "3,7".
                        StringBuffer departmentDtoList = new StringBuffer();
                        for (int i = 0; i < loginBean.getData().getDepartmentDtoList().size(); i++) {
                            departmentDtoList.append(loginBean.getData().getDepartmentDtoList().get(i).getDepartmentFkCode());
                            departmentDtoList.append(",");
                        }
                        String temp = departmentDtoList.toString();
                        if (temp.endsWith(",")) {
                            temp = temp.substring(0, temp.length() - 1);
                        }
                        SharedPreferenceUtils.saveDepartmentFKcode(temp);
                    } else {
                        SharedPreferenceUtils.saveDepartmentName("");
                        SharedPreferenceUtils.saveDepartmentFKcode("");
                    }

                    // Course names are joined with "/" and the trailing slash is removed. For
                    // example, "Math" and "Art" give "Math/Art". A null list gives "".
                    StringBuffer stringBuffer = new StringBuffer();
                    if (null != loginBean.getData().getCourseDtoList()) {
                        for (LoginBeanV2.DataBean.CourseDtoListBean courseDtoListBean : loginBean.getData().getCourseDtoList()) {
                            stringBuffer.append(courseDtoListBean.getCourseName());
                            stringBuffer.append("/");
                        }
                    }
                    String temp = stringBuffer.toString();
                    if (temp.endsWith("/")) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                    SharedPreferenceUtils.saveSubjects(temp);

                    SharedPreferenceUtils.savePassWord2(loginBean.getData().getPassWord());

                    mTempIdentityList.add("我是老师");
                }

                // Runs whether or not the teacher login succeeded, so the parent/committee check
                // always follows and triggers the redraw.
                requestNetOtherIdentity();
                break;
        }

    }

    @Override
    public void onNoNetwork() {
        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String s) {
        // Shows the server message, or "请求失败" when the message is empty.
        ToastUtil.showShortToast(RoleSwitchActivity.this, StringUtils.isEmpty(s) ? "请求失败" : s);
    }

}
