/*
 * Static entry points through which the host app drives the IM module: login, logout, singleton
 * setup, profile updates, loading contacts, and opening the contacts and conversation screens.
 * Login and logout each start an AsyncTask and return at once, with results arriving later through
 * the supplied callback or observer. Profile updates go through the IM singleton's client manager,
 * so they only take effect while a user is logged in.
 */
package com.renvovan.rainbowchat;

import android.content.Context;
import android.content.Intent;

import com.zentarel.ContactsActivity;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.renvovan.rainbowchat.logic.alarmnewstart.AlarmsActivityForFragment;
import com.renvovan.rainbowchat.logic.alarmnewstart.AlarmsFragment;
import com.renvovan.rainbowchat.logic.launch.ImLoginCallback;
import com.renvovan.rainbowchat.logic.launch.LoginAsyn;
import com.renvovan.rainbowchat.logic.launch.OnLoginIMServerDialogProgress;

import java.util.Observer;

public class ImLogicHelper {

    /**
     * 登录IM服务器
     *
     * @param activity      上下文
     * @param uniqueCode    用户ID
     * @param imLoginCallback 登录结果回调
     */
    public static void login(Context activity, String uniqueCode,ImLoginCallback imLoginCallback) {
        String password = "<IM_PASSWORD>";
        // Sends the user ID and a fixed password as the two-element parameter array that LoginAsyn
        // reads. The outcome arrives through imLoginCallback, not as a return value.
        new LoginAsyn(activity, imLoginCallback).execute(new String[]{uniqueCode, password});
    }


    /**
     * 退出登录
     *
     * @param obsForSucess {@link IMClientManager#releaseMobileIMSDK()}执行结束后会调用此方法
     */
    public static void logout(Context context, Observer obsForSucess) {
        //退出登录的时候，登录标志位也要清除
        OnLoginIMServerDialogProgress.getInstance().setFirstLoginSuccess(false);
        // Returns before the logout is sent. The SDK release and the observer call happen later on
        // the main thread.
        IMClientManager.doLogoutIMServer(context, obsForSucess);
    }

    /**
     * 设置初始化联系人信息
     *
     * @param contactsBean 联系人信息
     */
    public static void initContacts(ContactsBean contactsBean) {
        ContactsManager.getInstance().parseContacts(contactsBean);
    }

    /**
     * 用于更新 昵称和用户头像
     *
     * @param nickName                昵称
     * @param userAvatar 头像
     */
    public static void setUpUserBaseInfo(String nickName, String userAvatar) {
        // Uses getInstance2, which takes no context, so the singleton must already exist, for
        // example through instanceInit. With no logged-in user the update does nothing.
        ImSingleInstance.getInstance2().getIMClientManager().setUpLocalUserBaseInfo(nickName, userAvatar);
    }

    /**
     * 返回消息列表的Fragment
     * @return
     */
    public static AlarmsFragment getConversationFragment() {
        return new AlarmsFragment();
    }

    public static void gotoContactsActivity(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        // These extras set how ContactsActivity opens: the source action, whether the search icon
        // is shown, and the title taken from resources.
        intent.putExtra("contact_from_action", "action_from_source");
        intent.putExtra("show_search_icon", true);
        intent.putExtra("contact_title", context.getResources().getString(R.string.text_contacts));
        context.startActivity(intent);
    }

    /**
     * 初始化IM单例
     * @param context
     */
    public static void instanceInit(Context context){
        // Creates the singleton with this context if needed and calls its init method.
        ImSingleInstance.getInstance(context).init();
    }

    /**
     * 获取到聊天列表的Activity的intent
     * @return
     */
    public static Intent createConversationActivityIntent(Context context) {
        return new Intent(context, AlarmsActivityForFragment.class);
    }
}
