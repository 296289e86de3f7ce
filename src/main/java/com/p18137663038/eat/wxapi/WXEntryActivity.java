/*
 * Activity that receives WeChat Open SDK callbacks. onCreate builds the API object from the app id
 * and hands it the launching intent, and onNewIntent does the same for each later intent. Requests
 * that carry mini-program extra info are forwarded as JSON to UzWx.miniToApp. Responses are
 * rebroadcast as an intent, after which the activity closes.
 */
package com.p18137663038.eat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The API object must exist before handleIntent is called. Passing this as the handler
		// routes the results to onReq and onResp.
		api = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()), false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one rather than
		// the launching one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		if (baseReq != null) {
			try {
				// A request of another type, or one whose media object is not a WXAppExtendObject,
				// throws on these casts and is dropped by the empty catch below.
				ShowMessageFromWX.Req miniProgramRequest = (ShowMessageFromWX.Req) baseReq;
				if (miniProgramRequest != null) {
					String app_params = ((WXAppExtendObject) miniProgramRequest.message.mediaObject).extInfo;
					JSONObject params = new JSONObject();
					params.put("app_params",app_params);
					// The callback is a static field that may be unset, in which case the
					// parameters are discarded.
					if (UzWx.miniToApp != null) {
						UzWx.miniToApp.success(params, false);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Intent intent = new Intent();
		intent.putExtra("errCode", resp.errCode);
		intent.putExtra("type", resp.getType());
		intent.putExtra("msg", resp.errStr);
		// The extra payload depends on the response type: an auth code for login, extMsg for a
		// mini-program launch. Other types carry only errCode, type and msg.
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			intent.putExtra("code", ((SendAuth.Resp) resp).code);
		} else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			intent.putExtra("extMsg", ((WXLaunchMiniProgram.Resp) resp).extMsg);
		}
		// Receivers must register for this action, which is the app package name plus
		// ".weixinshare".
		intent.setAction(getPackageName() + ".weixinshare");
		sendBroadcast(intent);
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.v(TAG, "发送成功");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.v(TAG, "发送取消");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Log.v(TAG, "发送被拒绝");
			break;
		default:
			Log.v(TAG, "发送返回");
			break;
		}
		// Closes the activity once the response has been broadcast and logged.
		finish();
	}
}
