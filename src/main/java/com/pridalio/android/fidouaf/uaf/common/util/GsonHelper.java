/*
 * Shares one Gson instance for serializing Message objects and for parsing JSON into a Message
 * subclass or any reflected Type. HTML escaping is disabled, so characters such as < and = stay
 * literal in the JSON.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;

import java.lang.reflect.Type;

public class GsonHelper {

    public static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(final Message msg) {
        return gson.toJson(msg);
    }

    public static <T extends Message> T fromJson(final String json, final Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T>T fromJson(final String json, final Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Behaves the same as the Type-based fromJson; both delegate to the shared Gson.
     */
    public static <T>T fromJson2(final String json, final Type type) {
        return gson.fromJson(json, type);
    }
}
