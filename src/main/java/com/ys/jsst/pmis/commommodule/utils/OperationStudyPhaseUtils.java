/*
 * Splits a comma-separated or custom-separated study phase string and remaps single phase codes.
 * getFirstCharInValue returns the text before the first separator by using getArrayInValue.
 * getCorrectPhase translates "1" through "4" into other codes and returns "-1" for anything else.
 */
package com.ys.jsst.pmis.commommodule.utils;

/**
 *   描述：  1、处理多学段处理结果
 *          2、还原成指定的值（如有需要）
 */
public class OperationStudyPhaseUtils {
    /**
     * 获取split后的第一个字符串
     * @param studyPhase
     * @return
     */
    public static String getFirstCharInValue(String studyPhase) {
        String splitStr = ",";
        return  getFirstCharInValue(studyPhase, splitStr);
    }

    public static String getFirstCharInValue(String studyPhase, String splitStr) {
        // The contains check compares the literal separator text, and input without it comes back
        // unchanged. For example, "2,3" gives "2", and ",3" gives an empty string.
        if(studyPhase.contains(splitStr)) {
            String[] split = getArrayInValue(studyPhase, splitStr);
            return  split[0];
        } else {
            return studyPhase;
        }
    }

    /**
     * 获取原始字符串以splitChar为分隔符分隔后的数组
     * @param studyPhase
     * @return
     */
    public static String[] getArrayInValue(String studyPhase) {
        String splitStr = ",";
        return getArrayInValue(studyPhase, splitStr);
    }
    /**
     * 获取原始字符串以splitChar为分隔符分隔后的数组
     * @param studyPhase
     * @param splitStr
     * @return
     */
    public static String[] getArrayInValue(String studyPhase, String splitStr) {
        // String.split treats splitStr as a regular expression, so "." or "|" would need escaping.
        // Trailing empty parts are dropped, so "a,," gives the single element "a".
        return studyPhase.split(splitStr);
    }

    /**
     * 校正某一学段的值
     * @param studyPhase
     * @return
     */
    public static String getCorrectPhase(String studyPhase) {
        String phase = "-1";
        // A switch on a String throws NullPointerException for null input. For example, "1"
        // becomes "4", "2" becomes "0", and "5" stays at "-1".
        switch (studyPhase) {
            case "1":
                phase = "4";
                break;
            case "2":
                phase = "0";
                break;
            case "3":
                phase = "1";
                break;
            case "4":
                phase = "2";
                break;
            default:
        }
        return phase;
    }
}
