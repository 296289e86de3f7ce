/*
 * Extends the H5 base activity with role-switching and account-handling support. It declares the
 * event names that pages send for switching roles, logging in or out, and moving between the
 * parent and teacher sides. Helpers open the role-switch screen with a source tag and an optional
 * role name. After login, they store the chosen role, can close every other running activity, and
 * then request the main permissions. A separate helper wipes the stored teacher session: IM login,
 * push, badge, token, cached lists, cookies and the saved login file.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.base;

import android.content.Intent;
import android.os.Bundle;

import com.renvovan.rainbowchat.ImLogicHelper;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.eventbean.StopPushEvent;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>提供角色切换功能的H5Activity
 */
public abstract class BaseSwitchRoleH5Activity extends BaseSuperH5WebView {

    /**
     * <p>家脸家长列表功能H5事件-切换角色
     */
    public static final String EVENT_F_HOME_SWITCH_ROLE = "switchrole";
    /**
     * <p>家脸家长列表功能H5事件-家脸头部左上角点击事件
     */
    public static final String EVENT_F_HOME_BACK_FAMLIY = "backFamliy";
    /**
     * <p>家脸家长列表功能H5事件-家脸待办列表跳转教师端
     */
    public static final String EVENT_F_HOME_BACK_THAPP = "backThapp";
    /**
     * <p>家脸家长列表功能H5事件-注销
     */
    public static final String EVENT_F_HOME_QUITE_FAMLIY = "quiteFamliy";

    /**
     * <p>家脸-登出家长户
     */
    public static final String EVENT_F_LOGOUT_FAMILY = "logoutFamily";

    /**
     * <p>家脸家长列表功能H5事件-注册登录界面，登录成功跳转事件
     */
    public static final String EVENT_F_HOME_LOGIN_FAMLIY = "loginFamliy";

    /**
     * <p>登录家长户，需要native端实现，处理登录数据
     */
    public static final String EVENT_LOGIN_PARENT = "loginParent";

    /**
     * <p>家脸家长列表功能H5事件-家长列表跳转至第三方登录界面
     */
    public static final String EVENT_F_HOME_AUTO_LOGIN = "autoLoginFamily";

    /**
     * <p>家长端im H5前端事件
     */
    public static final String EVENT_P_IM = "imToNative";

    /**
     * <p>家长端从第三方登录界面跳转至家长端正常逻辑界面
     */
    public static final String EVENT_P_AUTO_LOGIN = "autoLoginHousehold";

    /**
     * <p>home-跳转至教师端登录界面
     */
    public static final String EVENT_BACK_TEACHER = "backTeacher";

    /**
     * <p>家长端-切换账户
     */
    public static final String EVENT_P_SWITCH_ID = "switchId";

    /**
     * <p>家长端，退出账号，主动执行清理缓存行为
     */
    public static final String EVENT_P_QUIT_PARENT = "quitParent";

    /**
     * <p>家长-登录失败，同时跳转至家长端的登录界面
     */
    public static final String EVENT_P_LOGOUT_HOUSE_HOLD = "logoutHousehold";


    /**
     * <p>跳转至角色切换界面
     */
    protected void jumpToSettingSwitchRole(final String whereFrom) {
        // Delegates with no role name, so the role-switch screen receives only the source tag.
        jumpToSettingSwitchRole(whereFrom, null);
    }

    /**
     * <p>跳转至角色切换界面，可指定角色名称
     */
    protected void jumpToSettingSwitchRole(final String whereFrom, final String roleName) {
        //直接跳转至切换角色界面：RoleSwitchActivity
        Intent intent = new Intent();
        // The target is named by a string, so the compiler does not check it; if no activity with
        // that class name is declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(this, "com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity");
        Bundle bundle = new Bundle();
        //传递来源
        bundle.putString("EXTRA_ROLE_WHERE_FROM", whereFrom);
        if (roleName != null) {
            bundle.putString("EXTRA_ROLE_NAME", roleName);
        }
        // Both extras sit inside a nested Bundle, so the receiver must read EXTRA_BUNDLE first;
        // when roleName is null, EXTRA_ROLE_NAME is simply absent.
        intent.putExtra("EXTRA_BUNDLE", bundle);
        startActivity(intent);
    }

    /**
     * <p>登录成功之后常见账户信息存储
     */
    protected void defLoginSuccessOps(final String roleInfo) {
        // Defaults to true, so every other running activity is finished.
        defLoginSuccessOps(roleInfo, true);
    }


    /**
     * <p>登录成功之后常见账户信息存储，finish其他界面
     */
    protected void defLoginSuccessOps(final String roleInfo, final boolean isJumpFromTeacher) {
        //保存当前登录的角色身份，之后检查权限
        SharedPreferenceUtils.saveSwitchRole(roleInfo);
        // Runs after the role is saved, so the activities being closed cannot outlive the new
        // role; checkPermission runs in either case.
        if (isJumpFromTeacher) {
            RunningActivityManager.getInstance().finishOthersActivity(this);
        }
        checkPermission();
    }

    /**
     * <p>清除教师端的登录信息
     *
     * @param isNeedClearPhone true: 同时清除缓存的手机号
     */
    protected void removeTeacherLoginUserInfo(final boolean isNeedClearPhone) {
        // The logout steps are independent of each other. Stored values are overwritten with empty
        // strings rather than removed, and the cookie is set to null. The phone number survives
        // unless isNeedClearPhone is true.
        ImLogicHelper.logout(this, null);
        //通知停止推送服务
        EventBus.getDefault().post(new StopPushEvent());
        //清除角标
        ShortcutBadger.removeCount(this);
        //清除缓存的信息
        SharedPreferenceUtils.saveToken("");
        if (isNeedClearPhone) {
            //清除缓存的手机
            SharedPreferenceUtils.savePhone("");
        }
        SharedPreferenceUtils.saveNickName("");
        //清除首页缓存
        SharedPreferenceUtils.saveHomeInformationListJson("");
        SharedPreferenceUtils.saveHomeToDoTaskListJson("");
        //清除资源模块会话和请求Cookie
        SharedPreferenceUtils.saveResourcesModuleSessionId("");
        SharedPreferenceUtils.saveHttpRequestCookie(null);
        //清除缓存的教师登录信息
        SaveUserLoginToFileUtils.removeUserLoginInfo(SaveUserLoginToFileUtils.USER_LOGIN_INFO_PATH);
        //清除教师端首页应用列表
        SharedPreferenceUtils.saveAppList("");
    }

}
