/*
 * Builds the web page URLs the app opens, each from a fixed host or page address and one user
 * value such as a phone number, user id or account. Each public getter fills the %1$s slot with
 * String.format. The templates are private static constants, and two of them are composed at class
 * initialisation from the manager host getter.
 */
package com.utils;

/**
 * 保证APP中全局的URL
 */
public final class H5UrlConfig {


    /**
     * Private so the class holds only static members and is never instantiated.
     */
    private H5UrlConfig() {
//        cannot be instantiated
    }

    /**
     * 返回智能家长的域名
     */
    public static String getPatriarchHost() {
        return HOST_URL_PATRIARCH;
    }

    /**
     * 获取智能家长请求的url
     */
    public static String getPatriarchRequestUrl(String phone) {
        return String.format(getPatriarchHost() + "?phone=%1$s", phone);
    }

    private static final String HOST_URL_PATRIARCH = "https://houseapp.schoolcloud.example";

    /**
     * 返回家委管理的域名
     */
    private static String getPatriarchManagerHost() {
        return HOST_URL_PATRIARCH_MANAGER;
    }

    /**
     * 获取家委管理home
     */
    public static String getPatriarchManagerHome(String userId) {
        return String.format(URL_PATRIARCH_MANAGER_HOME, userId);
    }

    /**
     * 获取家委管理请求的url
     */
    public static String getPatriarchManagerRequestUrl(String userId) {
        return String.format(HOST_URL_HOME_MANAGER, userId);
    }


    private static final String HOST_URL_PATRIARCH_MANAGER = "https://family.schoolcloud.example";

    /**
     * This runs during class initialisation before later fields are set, and it works because the
     * host above is a compile-time constant string, so the getter returns its value rather than
     * null.
     */
    private static final String URL_PATRIARCH_MANAGER_HOME = getPatriarchManagerHost() + "?pta_user_id=%1$s";

    private static final String HOST_URL_HOME_MANAGER = getPatriarchManagerHost() + "?aloneApp=1&pta_user_id=%1$s";

    /**
     * 阅卷系统
     */
    public static String getYsPapers(String userId) {
        return String.format(URL_YS_PAPERS, userId);
    }

    private static final String URL_YS_PAPERS = "https://yuejuan.schoolcloud.example/yjapi/ReadingPaper/html/login/loginWithNoPass.html?account=%1$s";


    public static final String HOST_URL_YS_MOOC = "https://www.schoolcloud.example/jsAppInter.php";


    public static String getCloudRoomUrl(String useraccount) {
        return String.format(HOST_URL_CLOUD_ROOM, useraccount);
    }

    private static final String HOST_URL_CLOUD_ROOM = "https://cloudspace.schoolcloud.example/mergeweb/phone/cloudindex?useraccount=%1$s";

}
