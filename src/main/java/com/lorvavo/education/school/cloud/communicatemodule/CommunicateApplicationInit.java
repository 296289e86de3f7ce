/*
 * Startup hook for the communication module: when the host application calls onCreate, it sets up
 * the IM logic helper with that application.
 */
package com.lorvavo.education.school.cloud.communicatemodule;

import com.welmefen.ApplicationImpl;
import com.lorvavo.application.BaseApplication;
import com.renvovan.rainbowchat.ImLogicHelper;

public class CommunicateApplicationInit implements ApplicationImpl {
    private static final String TAG = CommunicateApplicationInit.class.getSimpleName();

    @Override
    public void onCreate(BaseApplication application) {
        ImLogicHelper.instanceInit(application);
    }
}
