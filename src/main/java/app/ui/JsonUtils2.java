/*
 * Static JSON helpers that all share one Gson instance. Several methods with different names
 * perform the same class-based or Type-based parse, and two getters return the same instance.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils2 {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static <T> T fromJsonTyped(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object type) {
        return GSON.toJson(type);
    }

    public static Gson gson() {
        return GSON;
    }

    public static Gson getGson() {
        return GSON;
    }

    /**
     * Use a Type overload for generic targets such as lists, which Class-based parsing cannot
     * express.
     */
    public static <T> T fromJsonWithType(String jsonString, Type clazz) {
        return GSON.fromJson(jsonString, clazz);
    }

    public static <T> T fromJsonGeneric(String jsonString, Type clazz) {
        return GSON.fromJson(jsonString, clazz);
    }

    public static <T> T fromJsonType(String jsonString, Type clazz) {
        return GSON.fromJson(jsonString, clazz);
    }
}
