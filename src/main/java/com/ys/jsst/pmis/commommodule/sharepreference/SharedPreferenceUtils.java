/*
 * Gives named static save and get pairs over SharePreferenceHelper's single file. Plain strings go
 * through saveString and getString. Objects and lists go through saveJson, which turns them into
 * JSON with GsonHelper, and are read back by getList with a TypeToken naming the element type.
 * Dictionary savers store only the bean's data list, and saveSex and saveSexualType also pass the
 * new value to SexualUtil. Since every value is one key in the same file, two key constants with
 * the same text would overwrite each other.
 */
package com.ys.jsst.pmis.commommodule.sharepreference;

import com.bean.DicValueBean;
import com.bean.LoginBeanV2;
import com.bean.NetCampusBean;
import com.google.gson.reflect.TypeToken;
import com.ys.jsst.pmis.commommodule.bean.ClassAndSubjectsBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.utils.SexualUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's data and the app's cached settings. Each value is kept under one key, the
 * same for its save and its get; lists are kept as JSON. A missing value reads as "" (or an empty
 * list, or false).
 */
public class SharedPreferenceUtils {
    /**
     * The key text is what is written to the file. Changing a constant leaves values saved under
     * the old text behind, and the getter returns its default until the value is saved again.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_CODE = "user_code";
    private static final String KEY_FK_CODE = "fk_code";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_HEAD_IMAGE = "head_image";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_SCHOOL_FK_CODE = "school_fk_code";
    private static final String KEY_SCHOOL_CODE = "school_code";
    private static final String KEY_SCHOOL_LATLNG = "school_latlng";
    private static final String KEY_SCHOOL_NAME = "school_name";
    private static final String KEY_SCHOOL_STAGES = "school_stages";
    private static final String KEY_SCHOOL_DATA = "school_data";
    private static final String KEY_SCHOOL_PROFILE = "school_profile";
    private static final String KEY_CLASS_LIST = "class_list";
    private static final String KEY_CLASS_CODE = "class_code";
    private static final String KEY_SUBJECTS = "subjects";
    private static final String KEY_DEPARTMENT_NAME = "department_name";
    private static final String KEY_DEPARTMENT_FK_CODE = "department_fk_code";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_PASS_WORD = "pass_word";
    private static final String KEY_PASS_WORD1 = "pass_word1";
    private static final String KEY_PASS_WORD2 = "pass_word2";
    private static final String KEY_SWITCH_ROLE = "switch_role";
    private static final String KEY_DIALOG_TYPE = "dialog_type";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_SEARCH_INFORMATION = "search_information";
    private static final String KEY_APP = "app";
    private static final String KEY_APP_LIST = "app_list";
    private static final String KEY_HOME_INFORMATION_LIST_JSON = "home_information_list_json";
    private static final String KEY_HOME_TODO_TASK_LIST_JSON = "home_todo_task_list_json";
    private static final String KEY_RESOURCES_MODULE_SESSION_ID = "resources_module_session_id";
    private static final String KEY_HTTP_REQUEST_COOKIE = "http_request_cookie";
    private static final String KEY_PUBLIC_DOC_HANDLE_CACHE = "public_doc_handle_cache";
    private static final String KEY_VERSION = "version";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_VERSION_PATH = "version_path";
    private static final String KEY_VERSION_DESCRIPTION = "version_description";
    private static final String KEY_CLASS_AND_SUBJECT = "class_and_subject";

    /**
     * SharedPreferences treats a null value as removing the key, after which getToken returns ""
     * again.
     */
    public static void saveToken(String value) {
        saveString(KEY_TOKEN, value);
    }

    /**
     * Returns an empty string rather than null when no token is stored, so callers can test
     * isEmpty without a null check.
     */
    public static String getToken() {
        return getString(KEY_TOKEN, "");
    }

    public static void saveUserCode(String value) {
        saveString(KEY_USER_CODE, value);
    }

    public static String getUserCode() {
        return getString(KEY_USER_CODE, "");
    }

    public static void saveFkCode(String value) {
        saveString(KEY_FK_CODE, value);
    }

    public static String getFkCode() {
        return getString(KEY_FK_CODE, "");
    }

    public static void saveAccount(String value) {
        saveString(KEY_ACCOUNT, value);
    }

    public static String getAccount() {
        return getString(KEY_ACCOUNT, "");
    }

    /**
     * Reads KEY_ACCOUNT, so it returns exactly what saveAccount stored.
     */
    public static String getUser_id() {
        return getString(KEY_ACCOUNT, "");
    }

    public static void saveNickName(String value) {
        saveString(KEY_NICK_NAME, value);
    }

    public static String getNickName() {
        return getString(KEY_NICK_NAME, "");
    }

    public static void savePhone(String value) {
        saveString(KEY_PHONE, value);
    }

    public static String getPhone() {
        return getString(KEY_PHONE, "");
    }

    public static void saveHeadImage(String value) {
        saveString(KEY_HEAD_IMAGE, value);
    }

    public static String getHeadImage() {
        return getString(KEY_HEAD_IMAGE, "");
    }

    public static void saveIdentity(String value) {
        saveString(KEY_IDENTITY, value);
    }

    public static String getIdentity() {
        return getString(KEY_IDENTITY, "");
    }

    public static void saveShoolFkCode(String value) {
        saveString(KEY_SCHOOL_FK_CODE, value);
    }

    public static String getShoolFkCode() {
        return getString(KEY_SCHOOL_FK_CODE, "");
    }

    public static void saveShoolCode(String value) {
        saveString(KEY_SCHOOL_CODE, value);
    }

    public static String getShoolCode() {
        return getString(KEY_SCHOOL_CODE, "");
    }

    /**
     * Stores the text under KEY_SCHOOL_LATLNG exactly as given, with no check of its format.
     */
    public static void saveShoolLATING(String value) {
        saveString(KEY_SCHOOL_LATLNG, value);
    }

    public static void saveSchoolName(String value) {
        saveString(KEY_SCHOOL_NAME, value);
    }

    public static String getSchoolName() {
        return getString(KEY_SCHOOL_NAME, "");
    }

    public static void saveSchoolStages(String value) {
        saveString(KEY_SCHOOL_STAGES, value);
    }

    public static String getSchoolStages() {
        return getString(KEY_SCHOOL_STAGES, "");
    }

    public static void saveSchoolData(String value) {
        saveString(KEY_SCHOOL_DATA, value);
    }

    public static String getSchoolData() {
        return getString(KEY_SCHOOL_DATA, "");
    }

    public static void saveShoolProfile(String value) {
        saveString(KEY_SCHOOL_PROFILE, value);
    }

    public static String getShoolProfile() {
        return getString(KEY_SCHOOL_PROFILE, "");
    }

    public static void saveClassList(String value) {
        saveString(KEY_CLASS_LIST, value);
    }

    public static String getClassList() {
        return getString(KEY_CLASS_LIST, "");
    }

    public static void saveClassCode(String value) {
        saveString(KEY_CLASS_CODE, value);
    }

    public static String getClassCode() {
        return getString(KEY_CLASS_CODE, "");
    }

    public static void saveSubjects(String value) {
        saveString(KEY_SUBJECTS, value);
    }

    public static String getSubjects() {
        return getString(KEY_SUBJECTS, "");
    }

    public static void saveDepartmentName(String value) {
        saveString(KEY_DEPARTMENT_NAME, value);
    }

    public static String getDepartmentName() {
        return getString(KEY_DEPARTMENT_NAME, "");
    }

    public static void saveDepartmentFKcode(String value) {
        saveString(KEY_DEPARTMENT_FK_CODE, value);
    }

    public static String getDepartmentFKcode() {
        return getString(KEY_DEPARTMENT_FK_CODE, "");
    }

    public static void saveBirthday(String value) {
        saveString(KEY_BIRTHDAY, value);
    }

    public static String getBirthday() {
        return getString(KEY_BIRTHDAY, "");
    }

    /**
     * Stored as a plain string under its own key. The two numbered variants below use separate
     * keys, so each getter returns only its own slot.
     */
    public static void savePassWord(String value) {
        saveString(KEY_PASS_WORD, value);
    }

    public static String getPassWord() {
        return getString(KEY_PASS_WORD, "");
    }

    public static void savePassWord1(String value) {
        saveString(KEY_PASS_WORD1, value);
    }

    public static String getPassWord1() {
        return getString(KEY_PASS_WORD1, "");
    }

    public static void savePassWord2(String value) {
        saveString(KEY_PASS_WORD2, value);
    }

    public static String getPassWord2() {
        return getString(KEY_PASS_WORD2, "");
    }

    public static void saveSwitchRole(String value) {
        saveString(KEY_SWITCH_ROLE, value);
    }

    public static String getSwitchRole() {
        return getString(KEY_SWITCH_ROLE, "");
    }

    public static void saveDialogType(String value) {
        saveString(KEY_DIALOG_TYPE, value);
    }

    public static String getDialogType() {
        return getString(KEY_DIALOG_TYPE, "");
    }

    public static void saveKeyword(String value) {
        saveString(KEY_KEYWORD, value);
    }

    /**
     * Reads the same key that saveKeyword writes.
     */
    public static String geteKeyword() {
        return getString(KEY_KEYWORD, "");
    }

    public static void saveSearchInformation(String value) {
        saveString(KEY_SEARCH_INFORMATION, value);
    }

    public static void saveApp(String value) {
        saveString(KEY_APP, value);
    }

    public static String getApp() {
        return getString(KEY_APP, "");
    }

    public static void saveAppList(String value) {
        saveString(KEY_APP_LIST, value);
    }

    public static String getAppList() {
        return getString(KEY_APP_LIST, "");
    }

    /**
     * The caller passes JSON it has already serialized. The text is stored as a plain string, not
     * through saveJson.
     */
    public static void saveHomeInformationListJson(String value) {
        saveString(KEY_HOME_INFORMATION_LIST_JSON, value);
    }

    public static void saveHomeToDoTaskListJson(String value) {
        saveString(KEY_HOME_TODO_TASK_LIST_JSON, value);
    }

    /**
     * The session id and the cookie are returned unchanged by their getters, and read as "" before
     * the first save.
     */
    public static void saveResourcesModuleSessionId(String value) {
        saveString(KEY_RESOURCES_MODULE_SESSION_ID, value);
    }

    public static String getResourcesModuleSessionId() {
        return getString(KEY_RESOURCES_MODULE_SESSION_ID, "");
    }

    public static void saveHttpRequestCookie(String value) {
        saveString(KEY_HTTP_REQUEST_COOKIE, value);
    }

    public static String getHttpRequestCookie() {
        return getString(KEY_HTTP_REQUEST_COOKIE, "");
    }

    public static void savePublicDocHandleCache(String value) {
        saveString(KEY_PUBLIC_DOC_HANDLE_CACHE, value);
    }

    public static String getPublicDocHandleCache() {
        return getString(KEY_PUBLIC_DOC_HANDLE_CACHE, "");
    }

    /**
     * All four version values are independent keys, so saving one does not clear or update the
     * others.
     */
    public static void saveVersion(String value) {
        saveString(KEY_VERSION, value);
    }

    public static String getVersion() {
        return getString(KEY_VERSION, "");
    }

    public static void saveVersionName(String value) {
        saveString(KEY_VERSION_NAME, value);
    }

    public static void saveVersionPath(String value) {
        saveString(KEY_VERSION_PATH, value);
    }

    public static String getVersionPath() {
        return getString(KEY_VERSION_PATH, "");
    }

    public static void saveVersionDescription(String value) {
        saveString(KEY_VERSION_DESCRIPTION, value);
    }

    public static String getVersionDescription() {
        return getString(KEY_VERSION_DESCRIPTION, "");
    }

    /**
     * Takes the list already as JSON text, while getClassAndSubject parses it with getList. The
     * caller must therefore save a JSON array whose elements match ClassAndSubjectsBean.
     */
    public static void saveClassAndSubject(String value) {
        saveString(KEY_CLASS_AND_SUBJECT, value);
    }
    /**
     * Every dictionary key starts with dic_, the same prefix saveDicValue adds. A dicCode of
     * leave_type would therefore give dic_leave_type and share storage with saveLeaveType.
     */
    private static final String KEY_LEAVE_TYPE = "dic_leave_type";
    private static final String KEY_COMMON_TYPE = "dic_common_type";
    private static final String KEY_FAULT_TYPE = "dic_fault_type";
    private static final String KEY_EVECTION_TYPE = "dic_evection_type";
    private static final String KEY_SEXUAL_TYPE = "dic_sexual_type";
    private static final String KEY_TITLE_TYPE = "dic_title_type";
    private static final String KEY_SELL_OFF = "dic_sell_off";
    private static final String KEY_DIC_PREFIX = "dic_";
    private static final String KEY_SEX = "sex";
    private static final String KEY_CAMPUS = "campus";
    private static final String KEY_USER_CAMPUS_LIST = "user_campus_list";
    private static final String KEY_USER_PRO_APPLY_RESOURCES = "user_pro_apply_resources";
    private static final String KEY_USER_PRO_SP_RESOURCES = "user_pro_sp_resources";
    private static final String KEY_USER_TIMETABLE_RESOURCES = "user_timetable_resources";
    private static final String KEY_IS_FIRST = "is_first";
    private static final String KEY_IS_PAYMENT_STATE_HIDDEN = "is_payment_state_hidden";

    /**
     * Public, so other code can store values under keys of its own. Every string value written by
     * this class passes through here.
     */
    public static void saveString(String key, String value) {
        SharePreferenceHelper.getInstance().setStringValue(key, value);
    }

    /**
     * Returns defValue only when the key is absent.
     */
    public static String getString(String key, String defValue) {
        return SharePreferenceHelper.getInstance().getStringValue(key, defValue);
    }

    private static void saveJson(String key, Object value) {
        // A null value is saved as "". getList reads that back as an empty list, so saving null
        // and saving an empty list look the same to the getters.
        saveString(key, value == null ? "" : GsonHelper.toString(value));
    }

    /**
     * Never returns null. An empty string skips parsing, and a null result from GsonHelper.toList
     * is replaced by a new empty ArrayList. Changing the returned list does not change the stored
     * JSON until the list is saved again.
     */
    private static <T> List<T> getList(String key, TypeToken<List<T>> typeToken) {
        String json = getString(key, "");
        List<T> list = json.isEmpty() ? null : GsonHelper.toList(json, typeToken);
        return list == null ? new ArrayList<T>() : list;
    }

    private static List<DicValueBean.DataBean> getDic(String key) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which Gson
        // needs to build DataBean objects.
        return getList(key, new TypeToken<List<DicValueBean.DataBean>>() {
        });
    }

    private static void saveDic(String key, DicValueBean dicValueBean) {
        // Only getData() is stored, not the whole bean. A null bean stores "" and reads back as an
        // empty list.
        saveJson(key, dicValueBean == null ? null : dicValueBean.getData());
    }

    /**
     * The gender is also handed to SexualUtil, which picks the default head portrait.
     */
    public static void saveSex(String value) {
        // The value is stored first and then passed to SexualUtil with the same text.
        saveString(KEY_SEX, value);
        SexualUtil.setSex(value);
    }

    public static void saveLeaveType(DicValueBean dicValueBean) {
        saveDic(KEY_LEAVE_TYPE, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getLeaveType() {
        return getDic(KEY_LEAVE_TYPE);
    }

    public static void saveCommonType(DicValueBean dicValueBean) {
        saveDic(KEY_COMMON_TYPE, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getCommonType() {
        return getDic(KEY_COMMON_TYPE);
    }

    public static void saveFaultType(DicValueBean dicValueBean) {
        saveDic(KEY_FAULT_TYPE, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getFaultType() {
        return getDic(KEY_FAULT_TYPE);
    }

    public static void saveEvectionType(DicValueBean dicValueBean) {
        saveDic(KEY_EVECTION_TYPE, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getEvectionType() {
        return getDic(KEY_EVECTION_TYPE);
    }

    /**
     * The gender dictionary is also handed to SexualUtil, which names the stored gender.
     */
    public static void saveSexualType(DicValueBean dicValueBean) {
        saveDic(KEY_SEXUAL_TYPE, dicValueBean);
        // Reads the dictionary back through getDic instead of passing dicValueBean.getData()
        // directly. SexualUtil therefore gets the list as parsed from the stored JSON, and an
        // empty list rather than null when the bean was null.
        SexualUtil.setSexualDic(getDic(KEY_SEXUAL_TYPE));
    }

    public static void saveTitleType(DicValueBean dicValueBean) {
        saveDic(KEY_TITLE_TYPE, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getTitleType() {
        return getDic(KEY_TITLE_TYPE);
    }

    public static void saveSellOff(DicValueBean dicValueBean) {
        saveDic(KEY_SELL_OFF, dicValueBean);
    }

    public static List<DicValueBean.DataBean> getSellOff() {
        return getDic(KEY_SELL_OFF);
    }

    /**
     * A dictionary without a saver of its own, kept under its dictionary code.
     */
    public static void saveDicValue(DicValueBean dicValueBean, String dicCode) {
        // The key is dic_ followed by the code, so a dicCode of grade is stored under dic_grade.
        saveDic(KEY_DIC_PREFIX + dicCode, dicValueBean);
    }

    /**
     * An empty list comes back when nothing was saved under this key.
     */
    public static List<ClassAndSubjectsBean> getClassAndSubject() {
        return getList(KEY_CLASS_AND_SUBJECT, new TypeToken<List<ClassAndSubjectsBean>>() {
        });
    }

    /**
     * Saves the login response's campus list as JSON. getCampus parses that JSON back into new
     * objects on each call.
     */
    public static void saveCampus(List<LoginBeanV2.DataBean.CampusDtoListBean> campus) {
        saveJson(KEY_CAMPUS, campus);
    }

    public static List<LoginBeanV2.DataBean.CampusDtoListBean> getCampus() {
        return getList(KEY_CAMPUS, new TypeToken<List<LoginBeanV2.DataBean.CampusDtoListBean>>() {
        });
    }

    public static void saveUserCampusList(List<NetCampusBean> campus) {
        saveJson(KEY_USER_CAMPUS_LIST, campus);
    }

    public static List<NetCampusBean> getUserCampusList() {
        return getList(KEY_USER_CAMPUS_LIST, new TypeToken<List<NetCampusBean>>() {
        });
    }

    /**
     * Each resource list has its own key, so the apply, sp and timetable lists never overwrite one
     * another.
     */
    public static void saveUserProApplyRescources(List<UserResourcesBean> resources) {
        saveJson(KEY_USER_PRO_APPLY_RESOURCES, resources);
    }

    public static List<UserResourcesBean> getUserProApplyRescources() {
        return getList(KEY_USER_PRO_APPLY_RESOURCES, new TypeToken<List<UserResourcesBean>>() {
        });
    }

    public static void saveUserProSpRescources(List<UserResourcesBean> resources) {
        saveJson(KEY_USER_PRO_SP_RESOURCES, resources);
    }

    public static List<UserResourcesBean> getUserProSpRescources() {
        return getList(KEY_USER_PRO_SP_RESOURCES, new TypeToken<List<UserResourcesBean>>() {
        });
    }

    public static void saveUserTimetableRescources(List<UserResourcesBean> resources) {
        saveJson(KEY_USER_TIMETABLE_RESOURCES, resources);
    }

    /**
     * Written with the boolean API. If this key were ever written with saveString, getBooleanValue
     * would throw ClassCastException when reading it.
     */
    public static void saveIsFirst(boolean isFirst) {
        SharePreferenceHelper.getInstance().setBooleanValue(KEY_IS_FIRST, isFirst);
    }

    /**
     * False until the first start has shown the guide.
     */
    public static boolean getIsFirst() {
        return SharePreferenceHelper.getInstance().getBooleanValue(KEY_IS_FIRST, false);
    }

    public static void setIsPaymentStateHidden(boolean hidden) {
        SharePreferenceHelper.getInstance().setBooleanValue(KEY_IS_PAYMENT_STATE_HIDDEN, hidden);
    }

    /**
     * Reads false until setIsPaymentStateHidden(true) has been called.
     */
    public static boolean getIsPaymentStateHidden() {
        return SharePreferenceHelper.getInstance().getBooleanValue(KEY_IS_PAYMENT_STATE_HIDDEN, false);
    }
}
