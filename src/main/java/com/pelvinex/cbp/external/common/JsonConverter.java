package com.pelvinex.cbp.external.common;

import com.google.gson.Gson;

/**
 * Base of the request objects: converts the object to JSON and back with Gson (transient
 * fields are left out).
 */
public class JsonConverter {

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
