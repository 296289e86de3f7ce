// Stand-in for the PayPal Android SDK's payment screen (a billing service; not rebuilt): every
// payment comes back unpaid (RESULT_CANCELED, no confirmation).
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    public static final String EXTRA_AMOUNT = "com.paypal.android.sdk.amount";
    public static final String EXTRA_CURRENCY = "com.paypal.android.sdk.currency";
    public static final String EXTRA_DESCRIPTION = "com.paypal.android.sdk.description";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
