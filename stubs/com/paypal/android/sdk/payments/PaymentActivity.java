// Stand-in for the PayPal Android SDK's payment screen (a billing service; not rebuilt): every
// payment comes back unpaid (RESULT_CANCELED, no confirmation), unless a test's own call to
// approveNextPayment has set the next one paid.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    public static final String EXTRA_AMOUNT = "com.paypal.android.sdk.amount";
    public static final String EXTRA_CURRENCY = "com.paypal.android.sdk.currency";
    public static final String EXTRA_DESCRIPTION = "com.paypal.android.sdk.description";
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";

    private static String approvedPaymentId = null;

    /** For tests only: the next payment is approved under this payment id. */
    public static void approveNextPayment(String paymentId) {
        approvedPaymentId = paymentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (approvedPaymentId == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CONFIRMATION, new PaymentConfirmation(
                    "{\"proof_of_payment\":{\"rest_api\":{\"state\":\"approved\",\"payment_id\":\"" + approvedPaymentId + "\"}}}")));
            approvedPaymentId = null;
        }
        finish();
    }
}
