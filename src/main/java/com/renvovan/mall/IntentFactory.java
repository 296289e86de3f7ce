package com.renvovan.mall;

import android.app.Activity;
import android.content.Intent;

import com.renvovan.rainbowchat.logic.more.CommonWebActivity;

import java.util.ArrayList;

/**
 * The mall's intents: the payment screen's data and the web check-out page.
 */
public class IntentFactory {

	/** [the order (SO) or null, the top-up (TokenRechangeHistory) or null, the recharge type]. */
	public static ArrayList parsePaymentActivityIntent(Intent intent) {
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__so__"));
		datas.add(intent.getSerializableExtra("__history__"));
		datas.add(intent.getStringExtra("__rechargeType__"));
		return datas;
	}

	/** A web page that posts the form body data to url. */
	public static Intent createWebPostActivityIntent(Activity activity, String url, String data) {
		Intent intent = com.renvovan.rainbowchat.utils.IntentFactory.createCommonWebActivityIntent(activity, url);
		intent.putExtra(CommonWebActivity.EXTRA_POST_DATA, data);
		return intent;
	}
}
