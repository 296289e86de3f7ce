/*
 * Parses a group-creation message body from JSON with Gson, filling the shared message fields;
 * malformed JSON gives null instead of an exception.
 */
package com.renvovan.rainbowchat.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 专门用来创建群存储信息的类
 */
public class MsgBody4CreateGroupYs extends MsgBodyRootYs {
    public static MsgBody4CreateGroupYs parseFromSender(String originalMsg) {// 从json解析
        MsgBody4CreateGroupYs ret = null;
        try {
            ret = new Gson().fromJson(originalMsg, MsgBody4CreateGroupYs.class);
        } catch (JsonSyntaxException e) {
            ret = null;
        }
        return ret;
    }
}
