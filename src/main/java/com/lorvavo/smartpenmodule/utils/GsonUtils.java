/*
 * Hands out one shared Gson instance, which the holder class creates on the first getInstance
 * call.
 */
package com.lorvavo.smartpenmodule.utils;

import com.google.gson.Gson;

/**
 * Json 转换实用类
 */

public class GsonUtils {


    private GsonUtils() {
    }

    /**
     * 获取实列
     *
     * @return Gson实列
     */
    public static Gson getInstance() {
        return GsonUtilsHolder.mInstance;
    }

    private static class GsonUtilsHolder {
        private static Gson mInstance = new Gson();
    }
}
