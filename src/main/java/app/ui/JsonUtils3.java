/*
 * Converts between JSON text and objects through one shared Gson instance; text that cannot be
 * parsed becomes null instead of an exception.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson 으로 JSON 문자열과 객체를 바꾼다. 해석할 수 없는 문자열은 null 이 된다.
 */
public final class JsonUtils3 {

    private static final Gson GSON = new Gson();

    private JsonUtils3() {
    }

    public static Object fromJson12(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        // Null or empty input returns null without reaching Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            // Malformed JSON also yields null, so a caller cannot tell it apart from missing
            // input.
            return null;
        }
    }

    public static <T> T fromJson11(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static String toJsonObjectString(Object object) {
        return GSON.toJson(object);
    }
}
