/*
 * Collects the string keys used to put and read extras on Intents, plus fully qualified Activity
 * class names for Intent.setClassName(). The first group of keys covers a bundle, a code and role
 * details. A second group holds where-from texts, and the nested class lists native screens and
 * web-page screens by class name.
 */
package com.utils;

/**
 * Intent的相关
 */

public class IntentConstantUtils {
    /**
     * Key for a nested Bundle extra; the sender and the receiver must use this same string.
     */
    public static final String EXTRA_BUNDLE="EXTRA_BUNDLE";

    /**
     * These four keys have text equal to their constant names, so any module using the same
     * literal reads the same extra.
     */
    public static final String EXTRA_CODE = "EXTRA_CODE";
    public static final String EXTRA_ROLE_INDEX = "EXTRA_ROLE_INDEX";
    public static final String EXTRA_ROLE_NAME = "EXTRA_ROLE_NAME";
    public static final String EXTRA_ROLE_SHOW_SELECT_HINT = "EXTRA_ROLE_SHOW_SELECT_HINT";

    /**
     * The stored key text is WHERE_FORM, not WHERE_FROM; any code that reads this extra by literal
     * must use that exact spelling.
     */
    public static final String EXTRA_WHERE_FROM="WHERE_FORM";
    /**
     * From here the text does not repeat the constant name: HOME_LOGIN, ROLE_SWITCH, OUT_LOGIN and
     * PERSONAL_SETTING are shorter strings, so compare against the constant rather than its name.
     */
    public static final String EXTRA_HOME_LOGIN="HOME_LOGIN";
    /**
     * A separate key from EXTRA_WHERE_FROM, with its full name as its text.
     */
    public static final String EXTRA_ROLE_WHERE_FROM="EXTRA_ROLE_WHERE_FROM";
    public static final String EXTRA_FROM_HOME_ROLE_SWITCH="ROLE_SWITCH";
    public static final String EXTRA_FROM_PERSONAL_OUT_LOGIN="OUT_LOGIN";
    public static final String EXTRA_FROM_PERSONAL_SETTING="PERSONAL_SETTING";

    /**
     * 启动Activity时的类名，String类型，供Intent.setClassName()传入，供APP启动和APP之间跳转
     */
    public static class StartClassName{
        /**
         * 本APP中的类
         */
        public static final String CLASS_NATIVE_FIND_MAIN_ACTIVITY = "com.lorvavo.find.ui.activity.FindMainActivity";
        /**
         * 本APP中的类
         */
        public static final String CLASS_NATIVE_WEB_ACTIVITY = "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.WebActivity";
        /**
         * 本APP中的类
         */
        public static final String CLASS_NATIVE_NOT_NET_ACTIVITY = "com.lorvavo.education.school.cloud.login.NotNetAndReloadActivity";
        /**
         * 本APP中的类
         */
        public static final String CLASS_NATIVE_SWITCH_ROLE_ACTIVITY = "com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity";

        /**
         * H5启动YS_PAPER页面
         */
        public static final String CLASS_H5_YS_PAPER_ACTIVITY = "com.lorvavo.education.school.cloud.apicloudmodule.YsPaperH5Activity";

        /**
         * H5启动YS_MOOC页面
         */
        public static final String CLASS_H5_YS_MOOC_ACTIVITY = "com.lorvavo.education.school.cloud.apicloudmodule.YsMoocH5Activity";

        /**
         * H5启动HOME_MANAGER页面
         */
        public static final String CLASS_H5_HOME_MANAGER_ACTIVITY = "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity";

        /**
         * H5启动Patriarch页面
         */
        public static final String CLASS_H5_PATRIARCH_ACTIVITY= "com.lorvavo.education.school.cloud.apicloudmodule.PatriarchH5Activity";

        /**
         * H5启动CloudRoom页面
         */
        public static final String CLASS_H5_CLOUD_ROOM_ACTIVITY= "com.lorvavo.education.school.cloud.apicloudmodule.CloudRoomH5Activity";
    }
}
