package com.ys.jsst.pmis.commommodule.http.logging;

/**
 *  日志的级别
 */

public enum Level {
    /**
     * 不输出
     */
    NONE,
    /**
     * 只有请求行，响应码，ContentType,ContentLength
     */
    BASIC,
    /**
     * 整个请求
     */
    HEADERS,
    /**
     * Header, Content,Body
     */
    BODY
}
