/*
 * Starts the people-picker activity, looked up by class name inside the current app package, and
 * reads back its result. Four of the five gotoSelectPeople overloads only fill in defaults and
 * call the nine-argument version: single choice false unless given, max 0 unless given, and
 * remove-self false unless given, except the seven-argument version with maxChose, which uses
 * true. The picker is started for a result with requestCode. The caller's onActivityResult then
 * passes the returned intent to handleSelectPeopleResule, which parses the chosen members from the
 * same "PARAM_MEMBERS" key that carries the preselected members in.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;

import java.util.List;

public class PubDocLogicHelper {
    public static void gotoSelectPeople(Activity activity
            , String selectMembers
            , String otherSelectMembers
            , int selectType
            , String documentFkCode
            , boolean isSingleChose
            , int maxChose
            , boolean isRemoveSelf
            , int requestCode) {
        // The class is resolved by name at run time, so that activity must be declared in this
        // app; otherwise startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent().setClassName(activity.getPackageName(), "com.mail.mailv2module.activity.MainActivity");
        intent.putExtra("PARAM_MEMBERS", selectMembers);
        intent.putExtra("PARAM_MEMBERS_CANT", otherSelectMembers);
        intent.putExtra("documentFkCode", documentFkCode);
        intent.putExtra("PARAM_SINGLE_CHOSE", isSingleChose);
        // PARAM_TYPE is fixed at 2 for every overload; callers cannot change it.
        intent.putExtra("PARAM_TYPE", 2);
        intent.putExtra("PARAM_SELECT_TYPE", selectType); // 选人类型
        intent.putExtra("PARAM_MEMBERS_MAX", maxChose); // 最多可选人数
        intent.putExtra("PARAM_REMOVE_SELF", isRemoveSelf);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * requestCode comes before isRemoveSelf here; this order is what separates this overload from
     * the seven-argument one.
     */
    public static void gotoSelectPeople(Activity activity
            , String selectMembers
            , String otherSelectMembers
            , int selectType
            , String documentFkCode
            , int maxChose
            , int requestCode
            , boolean isRemoveSelf) {
        gotoSelectPeople(activity, selectMembers, otherSelectMembers, selectType, documentFkCode, false, maxChose, isRemoveSelf, requestCode);
    }

    /**
     * Defaults to multi-choice and removes the current user from the list.
     */
    public static void gotoSelectPeople(Activity activity
            , String selectMembers
            , String otherSelectMembers
            , int selectType
            , String documentFkCode
            , int maxChose
            , int requestCode) {
        gotoSelectPeople(activity, selectMembers, otherSelectMembers, selectType, documentFkCode, false, maxChose, true, requestCode);
    }

    /**
     * maxChose 0 and remove-self false are passed through unchanged to the picker.
     */
    public static void gotoSelectPeople(Activity activity
            , String selectMembers
            , String otherSelectMembers
            , int selectType
            , String documentFkCode
            , boolean isSingleChose
            , int requestCode) {
        gotoSelectPeople(activity, selectMembers, otherSelectMembers, selectType, documentFkCode, isSingleChose, 0, false, requestCode);
    }

    /**
     * Plain multi-choice with max 0 and remove-self false.
     */
    public static void gotoSelectPeople(Activity activity
            , String selectMembers
            , String otherSelectMembers
            , int selectType
            , String documentFkCode
            , int requestCode) {
        gotoSelectPeople(activity, selectMembers, otherSelectMembers, selectType, documentFkCode, false, 0, false, requestCode);
    }

    /**
     * data must not be null; the "PARAM_MEMBERS" JSON is turned into MemberListItem objects
     * through GsonHelper.toList with a TypeToken, so the element type survives generic erasure.
     */
    public static List<MemberListItem> handleSelectPeopleResule(Intent data) {
        String jsonStr = data.getStringExtra("PARAM_MEMBERS");
        return GsonHelper.toList(jsonStr, new TypeToken<List<MemberListItem>>(){});
    }
}
