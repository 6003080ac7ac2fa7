/*
 * Turns JSON text into an instance of the given class with one shared Gson.
 */
package com.talviren.ttzc.utils;

import com.google.gson.Gson;

public class JsonParser {
    private static final Gson gson = new Gson();

    public static <T> T parse(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
