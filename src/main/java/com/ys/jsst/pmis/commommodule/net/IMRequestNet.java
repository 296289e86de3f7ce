/*
 * Starts the IM login for a user id through ImLogicHelper and passes on its four callbacks to the
 * matching OnIMResponseStatusListener calls: HTTP login and IM login, each with success or
 * failure. When the HTTP login succeeds, it also stores the given name and image path as the local
 * user's base info.
 */
package com.ys.jsst.pmis.commommodule.net;

import android.app.Activity;

import com.renvovan.rainbowchat.ImLogicHelper;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.launch.ImLoginCallback;
import com.ys.jsst.pmis.commommodule.net.interfaces.OnIMResponseStatusListener;

/**
 * IM功能相关请求
 */
public class IMRequestNet {
    /**
     * 请求登录IM
     */
    public static void requestIMLogin(final Activity activity, final String id, final String user_name, final String imgPath, final OnIMResponseStatusListener listener) {
        // The listener may be null; each callback then skips the forwarding, and the login itself
        // still runs.
        ImLogicHelper.login(activity, id, new ImLoginCallback() {
            @Override
            public void httpLoginSuccess() {
                //登录成功后设置本地用户的基本信息（昵称、头像）
                ImSingleInstance.getInstance2().getIMClientManager().
                        setUpLocalUserBaseInfo(user_name, imgPath);
                // The base info is set first, so the listener's success handler already sees the
                // new nickname and avatar.
                if (listener != null) {
                    listener.onHttpLoginSuccess();
                }

            }

            @Override
            public void httpLoginFaile() {
                if (listener != null) {
                    listener.onHttpLoginFaile();
                }
            }

            @Override
            public void imLoginSuccess() {
                if (listener != null) {
                    listener.onIMLoginSuccess();
                }
            }

            @Override
            public void imLoginFaile() {
                if (listener != null) {
                    listener.onIMLoginFaile();
                }
            }
        });


    }
}
