package com.ys.jsst.pmis.commommodule.constant;

/**
 * The servers the app talks to. GET_URL is the school-cloud API; login may switch it to another
 * environment (then ApiManager.refreshRetrofit).
 */
public class HttpConstant {
    public static String GET_URL = "https://proxy.schoolcloud.example/";
    /** Teaching resources (courses, categories). */
    public static final String RESOURCES_URL = "https://resource.schoolcloud.example/";
    /** Parents' side (contacts of a class). */
    public static final String PARENT_URL = "https://houseapp.schoolcloud.example/";
    /** Parent committee. */
    public static final String PARENT_FAMILY_URL = "https://family.schoolcloud.example/";
    /** Speech recognition of recorded files. */
    public static final String RECORD_BASE_URL = "https://asr.schoolcloud.example/";
    /** Streaming speech recognition. */
    public static final String wsURI = "wss://asr.schoolcloud.example/client/ws/speech";

    /**
     * The address of a file the server names: an http(s) address stays as it is, a path is taken
     * from GET_URL; null gives "".
     */
    public static String getFilePath(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return GET_URL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
