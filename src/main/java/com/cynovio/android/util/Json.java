/*
 * Converts values between org.json trees and plain Java collections, and wraps a single JSON
 * object or array for typed access. The static converters call each other through wrapValue and
 * unwrapValue, so nesting at any depth is converted: JSONObject and Map, JSONArray and List,
 * JSONObject.NULL and null. A Json instance holds one immutable jsonValue and exposes it as a
 * JSONObject, JSONArray, Map, List or text.
 */
package com.cynovio.android.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json utility class.
 */
@SuppressWarnings({"PMD.GodClass", "unused", "WeakerAccess"})
public class Json
{
    // Every element goes through wrapValue, so a List of Maps becomes a JSONArray of JSONObjects;
    // a null collection throws NullPointerException from the loop.
    public static JSONArray collectionToJsonArray(Collection<?> collection) throws JSONException
    {
        JSONArray array = new JSONArray();
        for (Object value : collection)
        {
            array.put(wrapValue(value));
        }

        return array;
    }

    // The result is a HashMap, so key order from the JSON text is not kept.
    public static Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException
    {
        Map<String, Object> map = new HashMap<>();

        String key;
        for (Iterator<String> keyIterator = object.keys(); keyIterator.hasNext(); )
        {
            key = keyIterator.next();
            map.put(key, unwrapValue(object.get(key)));
        }

        return map;
    }

    // The loop variable is typed String, so a map whose keys are not strings throws
    // ClassCastException here.
    public static JSONObject mapToJsonObject(Map<String, Object> map) throws JSONException
    {
        JSONObject object = new JSONObject();
        for (String key : map.keySet())
        {
            object.put(key, wrapValue(map.get(key)));
        }

        return object;
    }

    public static List<Object> jsonArrayToList(JSONArray array) throws JSONException
    {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
        {
            list.add(unwrapValue(array.get(i)));
        }

        return list;
    }

    // Recursion ends at scalars such as strings, numbers and booleans, which are returned
    // unchanged.
    public static Object unwrapValue(Object value) throws JSONException
    {
        if (value == JSONObject.NULL)
        {
            return null;
        }

        if (value instanceof JSONObject)
        {
            value = jsonObjectToMap((JSONObject) value);
        }
        else if (value instanceof JSONArray)
        {
            value = jsonArrayToList((JSONArray) value);
        }

        return value;
    }

    public static Object wrapValue(Object value) throws JSONException
    {
        // Only Map and List are converted; any other Collection, such as a Set, is passed through
        // as is.
        if (value instanceof Map)
        {
            value = mapToJsonObject((Map<String, Object>) value);
        }
        else if (value instanceof List)
        {
            value = collectionToJsonArray((List<?>) value);
        }

        return value;
    }

    // Only a JSONObject or a JSONArray is ever stored here; Json() and Json(String) always give a
    // JSONObject.
    public final Object jsonValue;

    public Json()
    {
        jsonValue = new JSONObject();
    }

    public Json(JSONArray jsonArray)
    {
        jsonValue = jsonArray;
    }

    public Json(JSONObject jsonObject)
    {
        jsonValue = jsonObject;
    }

    // The text must be a JSON object; text holding a top-level array throws JSONException.
    public Json(String json) throws JSONException
    {
        jsonValue = new JSONObject(json);
    }

    public Json(Collection<?> collection) throws JSONException
    {
        this(collectionToJsonArray(collection));
    }

    public Json(Map<String, Object> map) throws JSONException
    {
        this(mapToJsonObject(map));
    }

    // This and toJsonObject, toList and toMap cast without checking, so asking for the other kind
    // throws ClassCastException.
    public JSONArray toJsonArray()
    {
        return (JSONArray) jsonValue;
    }

    public JSONObject toJsonObject()
    {
        return (JSONObject) jsonValue;
    }

    // Indents by two spaces; a formatting failure is only printed and the compact form is returned
    // instead.
    public String toJsonPrettyString()
    {
        try
        {
            if (jsonValue instanceof JSONObject)
            {
                return ((JSONObject) jsonValue).toString(2);
            }
            else if (jsonValue instanceof JSONArray)
            {
                return ((JSONArray) jsonValue).toString(2);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return jsonValue.toString();
    }

    public List<Object> toList() throws JSONException
    {
        return jsonArrayToList(((JSONArray) jsonValue));
    }

    public Map<String, Object> toMap() throws JSONException
    {
        return jsonObjectToMap((JSONObject) jsonValue);
    }

    @Override
    public String toString()
    {
        return jsonValue.toString();
    }
}
