/*
 * Turns objects into JSON, and JSON into one object by its class or into a list by a TypeToken.
 * Every call goes through the same static Gson instance.
 */
package com.ys.jsst.pmis.commommodule.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON through one shared Gson. Text that does not parse gives null.
 */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is caught here, so any other exception from Gson reaches
            // the caller.
            LogUtil.e("GsonHelper", e);
            return null;
        }
    }

    /**
     * A TypeToken keeps the list's element type, which a plain Class cannot express for a generic
     * List, e.g. new TypeToken<List<Foo>>(){}.
     */
    public static <T> List<T> toList(String json, TypeToken<List<T>> typeToken) {
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (JsonSyntaxException e) {
            LogUtil.e("GsonHelper", e);
            return null;
        }
    }
}
