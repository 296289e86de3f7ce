package com.example.payment.util;

import java.text.DecimalFormat;

public class MoneyHelper {
    public static String formatMoney(float amount) {
        // The result always has two decimals and grouped thousands: 1234.5 gives "1,234.50", and
        // 0.5 gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(amount);
    }
}
