package com.pellero.palmesh.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON through one shared Gson. Null or empty text parses to null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /**
     * Parses a JSON object into maps, lists, strings, doubles and booleans.
     */
    public static Map<String, Object> parseMap(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static Map<String, Object> toMap(String json) {
        return parseMap(json);
    }

    /**
     * Parses any JSON value (object, array or plain value) into maps, lists and plain values.
     */
    public static Object parseObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, Object.class);
    }

    public static <T> List<T> toList(String json, Class<T> itemType) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, itemType).getType());
    }
}
