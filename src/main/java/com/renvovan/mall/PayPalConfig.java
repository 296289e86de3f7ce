package com.renvovan.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

/**
 * Starts the PayPal SDK's service and payment screen.
 */
public class PayPalConfig {

	public static Intent getPayPalServiceIntent(Context context) {
		return new Intent(context, PayPalService.class);
	}

	/** The payment screen for amount (in currency) with the description. */
	public static Intent getPayPayActivityIntent(Activity activity, String amount, String currency, String description) {
		Intent intent = new Intent(activity, PaymentActivity.class);
		intent.putExtra(PaymentActivity.EXTRA_AMOUNT, amount);
		intent.putExtra(PaymentActivity.EXTRA_CURRENCY, currency);
		intent.putExtra(PaymentActivity.EXTRA_DESCRIPTION, description);
		return intent;
	}
}
