/*
 * Logs a user in over HTTP on a background task and, on success, starts the IM-server login.
 * doInBackground builds the request from account and password and submits it. onPostExecuteImpl
 * reads the JSON reply, stores the authenticated user in the IM client manager and reports to the
 * ImLoginCallback. It then hands uid and token to the OnLoginIMServerDialogProgress singleton,
 * which sends the IM login and keeps retrying.
 */
package com.renvovan.rainbowchat.logic.launch;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.framework.dto.DataFromServer;
import com.eva.framework.dto.LoginInfo2;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.BusinessIntelligence;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;

public class LoginAsyn extends DataLoadingAsyncTask<String, Integer, DataFromServer> {
    private ImLoginCallback imLoginCallback;

    public LoginAsyn(Context context, ImLoginCallback imLoginCallback) {
        super(context, context.getResources().getString(R.string.login_form_loading_login));
        this.imLoginCallback = imLoginCallback;
    }

    @Override
    protected DataFromServer doInBackground(String... parems) {
        LoginInfo2 ai = constructLoginInfo2(parems[0], parems[1]);
        return HttpRestHelper.submitLoginToServer(ai);
    }

    @Override
    protected void onPostExecuteImpl(Object result) {
        Log.d("LOGIN","onPostExecuteImpl");
        // Only a String result is handled; any other result leaves both callbacks uncalled.
        if (result instanceof String) {
            JSONObject nwObj = JSONObject.parseObject((String) result);
            String updateInfoJson = nwObj.getString("update_info");
            // fastjson's getString yields null for a missing key, so a reply without "authed_info"
            // takes the failure branch below.
            String userInfoJson = nwObj.getString("authed_info");
            System.out.println("服务端返回>>updateInfoJson=" + updateInfoJson + ", userInfoJson present=" + (userInfoJson != null));
            // 登录返回的信息为null，所以登录失败
            if (userInfoJson == null) {
                if (imLoginCallback != null)
                    imLoginCallback.httpLoginFaile();
            }
            // 需要登录的信息（包括用户UID和token）已返回，登录请求成功
            else {
                // 解析出登录后得到的当前用户信息
                RosterElementEntity userAuthedInfo = HttpRestHelper.parseLoginFromServer(userInfoJson);

                Log.d("user==========",userAuthedInfo.getUser_uid()+"=========");

                // 保存登录状态到“Application缓存”中
                ImSingleInstance.getInstance2().getIMClientManager().setLocalUserInfo(userAuthedInfo);

                // 通知HTTP登录成功
                if (imLoginCallback != null)
                    imLoginCallback.httpLoginSuccess();

                // 初始化IM SDK并登录IM服务器
                ImSingleInstance.getInstance2().getIMClientManager().initMobileIMSDK();
                // initData must run before doLoginIMServer, because the send reads the context,
                // uid and token that it stores.
                OnLoginIMServerDialogProgress.getInstance().initData(context, userAuthedInfo.getUser_uid(), userAuthedInfo.getToken(), imLoginCallback);
                OnLoginIMServerDialogProgress.getInstance().doLoginIMServer();
            }
        }
    }
    private LoginInfo2 constructLoginInfo2(String account,String pw) {
        // 登录时携带上当前用效的BI信息
        String biObj = JSON.toJSONString(new BusinessIntelligence(), true);

        String uidOrMail = String.valueOf(account).trim().toLowerCase();
        String loginName = uidOrMail;
        String loginPsw = String.valueOf(pw).trim();
        LoginInfo2 ai = new LoginInfo2();
        ai.setLoginName(loginName);
        ai.setLoginPsw(loginPsw);
        ai.setClientVersion("132");
        ai.setDeviceInfo(biObj);
        ai.setOsType("0");  // Android

        return ai;
    }
}
