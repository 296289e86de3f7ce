package com.ys.jsst.pmis.commommodule.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.Html;

import com.ys.jsst.pmis.commommodule.util.FileUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks of phone numbers, attachments and running services.
 */
public class CheckUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PHONE = Pattern.compile("^(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})$");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean phoneChecked(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** A mobile number, or a fixed line with its area code. */
    public static boolean phoneMobileChecked(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** Whether an attachment address names a picture. */
    public static boolean isImg(String url) {
        return FileUtils.isEndWithImg(url);
    }

    /** The text of HTML content, without its tags. */
    public static String extractHtmlText(String html) {
        if (html == null) return "";
        return Html.fromHtml(html).toString().trim();
    }

    /** Whether the service with this class name is running. */
    public static boolean isServiceWorked(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(serviceName)) return true;
        }
        return false;
    }
}
