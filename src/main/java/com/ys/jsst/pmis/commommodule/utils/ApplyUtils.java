/*
 * Maps numeric application-type IDs to a process ID string and a request path, and builds random
 * file names that keep the original extension. The integer constants are the switch keys shared by
 * getProcessId and getPath. getProcessId joins a type prefix with the value of
 * SharedPreferenceUtils.getShoolCode(), while getPath returns a fixed path. A type that a switch
 * does not list contributes nothing to that method's builder.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.UUID;

public class ApplyUtils {
    /**
     * These values are the keys that both switches below compare against, so a new type needs a
     * case in each method that should handle it.
     */
    public static final int LEAVE_ID = 1;
    public static final int DESTROY_HOLIDAY_ID = 2;
    public static final int BUSINESS_TRIP_ID = 3;
    public static final int GO_OUT_ID = 4;
    @Deprecated
    public static final int METTING_ROOM_ID = 5;
    @Deprecated
    public static final int METTING_ID = 6;
    public static final int PICK_UP_ID = 7;
    public static final int REPAIRS_ID = 8;
    public static final int SEAL_ID = 9;
    public static final int ROOM_ID = 10;

    /**
     * Builds the ID as a prefix followed by the stored code. For example, LEAVE_ID (1) gives "QJ"
     * followed by getShoolCode()'s value. An unlisted type adds no prefix, so the result is just
     * that value.
     */
    public static String getProcessId(int applyType){
        StringBuilder sb = new StringBuilder();
        switch (applyType) {
            case LEAVE_ID:
                sb.append("QJ");
                break;
            case DESTROY_HOLIDAY_ID:
                sb.append("XJ");
                break;
            case BUSINESS_TRIP_ID:
                sb.append("CC");
                break;
            case GO_OUT_ID:
                sb.append("WC");
                break;
            case METTING_ROOM_ID:
                sb.append("HYS");
                break;
            case METTING_ID:
                sb.append("HY");
                break;
            case PICK_UP_ID:
                sb.append("YC");
                break;
            case REPAIRS_ID:
                sb.append("BX");
                break;
            case SEAL_ID:
                sb.append("YZ");
                break;
            case ROOM_ID:
                sb.append("RGCS");
                break;
        }
        sb.append(SharedPreferenceUtils.getShoolCode());
        return sb.toString();
    }

    /**
     * ROOM_ID has no case here. It and any other unlisted value return an empty string, while
     * every listed type appends exactly one literal.
     */
    public static String getPath(int applyType){
        StringBuilder path = new StringBuilder();
        switch (applyType){
            case LEAVE_ID:
                path.append("/mb/process/editMyProcessLeave");
                break;
            case PICK_UP_ID:
                path.append("/mb/cancelProcess/addCar");
                break;
            case REPAIRS_ID:
                path.append("/mb/cancelProcess/addFault");
                break;
            case SEAL_ID:
                path.append("/mb/cancelProcess/addSeal");
                break;
            case GO_OUT_ID:
                path.append("/mb/cancelProcess/addOut");
                break;
            case BUSINESS_TRIP_ID:
                path.append("/mb/travelProcess/addTravel");
                break;
            case METTING_ROOM_ID:
                path.append("xxxx");
                break;
            case METTING_ID:
                path.append("xxxx");
                break;
            case DESTROY_HOLIDAY_ID:
                path.append("/mb/cancelProcess/addCancel");
                break;
        }
        return path.toString();
    }

    /**
     * Keeps everything from the last dot onward, so "a.b.jpg" becomes a random UUID followed by
     * ".jpg". The name must contain a dot, because lastIndexOf returns -1 otherwise and
     * substring(-1, …) throws StringIndexOutOfBoundsException.
     */
    public static String getUUIDName(String photoName){
        int index = photoName.lastIndexOf(".");
        String lastName = photoName.substring(index,photoName.length());
        return UUID.randomUUID().toString()+lastName;
    }
}
