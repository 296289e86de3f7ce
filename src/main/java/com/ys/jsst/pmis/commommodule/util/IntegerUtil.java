/*
 * Lenient string-to-number parsing that yields 0 instead of throwing, plus two-digit formatting of
 * small ints.
 */
package com.ys.jsst.pmis.commommodule.util;

public class IntegerUtil {

    public static int getInteger(String num) {
        int i = 0;
        try {
            // Null, non-numeric or out-of-range text such as "2147483648" all fall to the catch
            // and return 0.
            i = Integer.valueOf(num);
        } catch (Exception e) {

        }
        return i;
    }


    public static float getFloat(String num) {
        float i = 0;
        try {
            i = Float.valueOf(num);
        } catch (Exception e) {

        }
        return i;
    }


    /**
     * @param num 数字格式，大于2位返回00，1位数字前补0，转换成2位字符串
     * @return
     */
    public static String getStringInt(int num) {

        String message = "";
        try {
            message = String.valueOf(num);
        } catch (Exception e) {

        }

        // For example 5 gives "05", 12 gives "12", -5 gives "-5", and 123 or -12 give "00".
        if (message == null || message.length() == 0 || message.length() > 2) {
            message = "00";
        } else if (message.length() == 1) {
            message = "0" + message;
        }
        return message;
    }

}
