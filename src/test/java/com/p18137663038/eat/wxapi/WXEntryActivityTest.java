/*
 * Checks that a WeChat sign-in answer, built and sent as the WeChat SDK sends it, is routed to
 * WXEntryActivity, which broadcasts the result and closes. The SDK's send goes through
 * Robolectric's shadow application, which only records the started intent. The test therefore
 * takes that intent, resolves it through the package manager to confirm the manifest routes it to
 * WXEntryActivity, then builds the activity from it and reads the newest recorded broadcast.
 */
package com.p18137663038.eat.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatsSignInAnswerIsBroadcastAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat answers a sign-in at <applicationId>.wxapi.WXEntryActivity, as its SDK sends it
        // (WeChat adds its token).
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The intent is only recorded, never delivered, so the activity below is created from it
        // by hand.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ActivityInfo entry = app.getPackageManager().resolveActivity(answer, 0).activityInfo;
        // An activity-alias entry names the real class in targetActivity, so either form passes.
        assertEquals(WXEntryActivity.class.getName(), entry.targetActivity != null ? entry.targetActivity : entry.name);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The newest recorded broadcast is taken as the one the activity sent on create.
        Intent result = broadcasts.get(broadcasts.size() - 1);
        assertEquals(app.getPackageName() + ".weixinshare", result.getAction());
        // The default of -1 makes a missing errCode fail instead of reading as ERR_OK, which is 0.
        assertEquals(0, result.getIntExtra("errCode", -1));
        assertEquals("auth-code-1", result.getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }
}
