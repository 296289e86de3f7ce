package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone actions.
 */
public class PhoneUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call. An empty number
     * shows a toast instead.
     */
    public static void callPhono(Context context, String phone) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(context, "暂无电话号码");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.showShortToast(context, "无法拨打电话");
            return;
        }
        context.startActivity(intent);
    }
}
