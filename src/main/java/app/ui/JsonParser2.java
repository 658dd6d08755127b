/*
 * Provides static JSON helpers over Gson and org.json. Gson turns objects into JSON strings or
 * JSONObjects and turns strings into typed objects. The getters read a single key from a
 * JSONObject or an index from a JSONArray. When org.json throws, they fall back to null, false, a
 * caller default or an empty string. Every public wrapper except fromJson11 forwards a fixed code
 * to handle, which selects its branch by the remainder against a divisor derived from
 * Sudoku.value().
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser2 {

    public static final String TAG;

    static {
        // The decode key XORs a fixed constant with SeedBase.value(), so TAG is fixed by that
        // value at class-load time.
        int base = SeedBase.value();
        TAG = StringDecoder1.decode("", (short) (0x1d6c ^ base));
    }

    public static String toJson5(Object obj2) {
        return (String) handle(230483, obj2);
    }

    public static String toJsonObjectString(Object obj2) {
        return (String) handle(752076, obj2);
    }

    public static <T> JSONObject toJsonObject(T result) {
        return (JSONObject) handle(994663, result);
    }

    /**
     * Builds a new default Gson on each call. Malformed input makes Gson throw instead of
     * returning a fallback, unlike the org.json getters.
     */
    public static <T> T fromJson11(String src, Class<T> cls) {
        return new GsonBuilder().create().fromJson(src, cls);
    }

    public static <T> T fromJson12(String src, Type typeOfT) {
        return (T) handle(1164485, src, typeOfT);
    }

    public static String getString(JSONObject jsonObject, String str) {
        return (String) handle(679292, jsonObject, str);
    }

    public static String getStrictString(JSONObject jsonObject, String str) {
        return (String) handle(460954, jsonObject, str);
    }

    public static String getStringOrDefault(String json, String key, String defaultValue) {
        return (String) handle(351785, json, key, defaultValue);
    }

    public static int getInt(JSONObject jsonObject, String str, int i) {
        return ((Integer) handle(376040, jsonObject, str, Integer.valueOf(i))).intValue();
    }

    public static long getLong(JSONObject jsonObject, String str, long j) {
        return ((Long) handle(776331, jsonObject, str, Long.valueOf(j))).longValue();
    }

    public static boolean getBoolean(JSONObject jsonObject, String str) {
        return ((Boolean) handle(1140229, jsonObject, str)).booleanValue();
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String str) {
        return (JSONObject) handle(715677, jsonObject, str);
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String str) {
        return (JSONArray) handle(752068, jsonObject, str);
    }

    public static JSONObject getJSONObject(JSONArray jSONArray, int i) {
        return (JSONObject) handle(266866, jSONArray, Integer.valueOf(i));
    }

    /**
     * Public, so any caller can reach a branch directly, and args must match that branch's casts,
     * for example a JSONObject followed by a String key. The catch blocks never handle
     * ClassCastException, so a wrong argument type escapes to the caller.
     */
    public static Object handle(final int action, Object... args) {
        String optString;
        // Only the synchronized serialisation branch assigns obj; every other branch returns
        // directly.
        Object obj = null;
        switch (action % (0x586c8949 ^ Sudoku.value())) {
            // Serialises only the @Expose fields, as on AutoChargeInfo3, and logs the JSON after
            // the decoded prefix. It then parses the same text back into a JSONObject, so the
            // logged text and the returned object always agree.
            case 3: {
                Object obj2 = args[0];
                // log tag, decoded from the encoded text
                int seed = SeedReader.getHashedValue();
                short tagKey = (short) (seed ^ 0x3dab);
                // The array is sized by the encoded text's char count, which is at least its
                // code-point count, so one slot per code point always fits. tagLength then trims
                // the resulting String.
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    tagChars[tagLength] = shifter.fromOffset(tagKey + tagKey + tagLength + offset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // log message prefix, decoded from the encoded text
                int prefixSeed = SeedTable.value();
                short prefixKey = (short) (prefixSeed ^ 0x1b55);
                int stepSeed = SeedTable.value();
                short prefixStep = (short) (stepSeed ^ 0x6b26);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // Unlike the tag loop, this one subtracts a term that changes with position
                    // (index times prefixStep, XORed with prefixKey), so neighbouring characters
                    // shift by different amounts.
                    prefixChars[prefixLength] = shifter.fromOffset(offset - ((prefixLength * prefixStep) ^ prefixKey));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                try {
                    String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(obj2);
                    ErrorLogger.debug(tag, new StringBuilder(prefix).append(json).toString());
                    // new JSONObject throws when the JSON is not an object. For example, a List
                    // serialises to an array, and a null input serialises to the text null; both
                    // are logged and give null.
                    return new JSONObject(json);
                } catch (Exception e) {
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    return null;
                }
            }
            case 5:
                // Works like fromJson11 but takes a reflective Type, so generic targets such as a
                // list of models can be built. The wrapper's unchecked cast to T is checked only
                // when the caller uses the value.
                return new GsonBuilder().create().fromJson((String) args[0], (Type) args[1]);
            case 6:
                try {
                    // An out-of-range index or an element that is not an object makes
                    // getJSONObject throw JSONException, which gives null.
                    return ((JSONArray) args[0]).getJSONObject(((Integer) args[1]).intValue());
                } catch (JSONException e2) {
                    return null;
                }
            // A missing key or a value of another type gives null, the same way as the array
            // branch above.
            case 7:
                try {
                    return ((JSONObject) args[0]).getJSONObject((String) args[1]);
                } catch (JSONException e3) {
                    return null;
                }
            case 8:
                try {
                    return ((JSONObject) args[0]).getJSONArray((String) args[1]);
                } catch (JSONException e4) {
                    return null;
                }
            // getBoolean accepts a boolean or the strings true or false in any case. A missing key
            // or any other value gives false.
            case 9:
                try {
                    return Boolean.valueOf(((JSONObject) args[0]).getBoolean((String) args[1]));
                } catch (JSONException e5) {
                    return false;
                }
            // The default is unboxed before the try so it is ready for the fallback. getInt also
            // coerces numeric strings, so "42" gives 42, and only a missing or non-numeric value
            // returns the default.
            case 10: {
                int intExtra = ((Integer) args[2]).intValue();
                try {
                    return Integer.valueOf(((JSONObject) args[0]).getInt((String) args[1]));
                } catch (JSONException e6) {
                    return Integer.valueOf(intExtra);
                }
            }
            // Uses the same fallback rule as the int branch, with a Long default.
            case 11: {
                long longExtra = ((Long) args[2]).longValue();
                try {
                    return Long.valueOf(((JSONObject) args[0]).getLong((String) args[1]));
                } catch (JSONException e7) {
                    return Long.valueOf(longExtra);
                }
            }
            // optString gives an empty string for a missing key, not null. It returns other values
            // as their text, so a stored 5 comes back as "5".
            case 12:
                optString = ((JSONObject) args[0]).optString((String) args[1]);
                if (optString != null) {
                    int seed = SeedGenerator.getCachedInt();
                    int seed2 = SeedGenerator.getCachedInt();
                    // a value matching the decoded marker text counts as empty
                    if (!StringDecoder4.decode("", (short) (seed ^ 0x1a76), (short) (seed2 ^ 0x373e))
                            .equalsIgnoreCase(optString)) {
                        return optString;
                    }
                }
                return "";
            // Serialises with a default Gson that does not filter by @Expose, logs the JSON as a
            // warning with the decoded format and tag, and returns the JSON.
            case 13: {
                Object[] logArgs = new Object[1];
                Object obj3 = args[0];
                String json = new Gson().toJson(obj3);
                logArgs[0] = json;
                int formatSeed = SeedCounter.value();
                String format = StringDecoder3.decodeA("", (short) (formatSeed ^ 0xffffab44));
                short tagKey = (short) (SeedCounter.value() ^ 0xffffffa1);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    short mask = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
                    int shift = tagKey + tagKey + tagLength;
                    tagChars[tagLength] = shifter.fromOffset((mask ^ shift) + offset);
                    tagLength++;
                }
                ErrorLogger.warnf(new String(tagChars, 0, tagLength), format, logArgs);
                return json;
            }
            // Returns the value only when it is already a String. Numbers, booleans, nested
            // objects and JSONObject.NULL give "", and so does a missing key through the
            // JSONException.
            case 14: {
                JSONObject jSONObject = (JSONObject) args[0];
                String str = (String) args[1];
                try {
                    Object obj4 = jSONObject.get(str);
                    if (obj4 != null && obj4 instanceof String) {
                        return (String) obj4;
                    }
                } catch (JSONException e9) {
                    return "";
                }
                return "";
            }
            // A null or empty json gives "", not the default. Unparsable json, or a key whose
            // string is missing or empty, gives defaultValue. For {"a":"x"}, key a returns x,
            // while key b goes through getString to "" and so returns defaultValue.
            case 15: {
                String str2 = (String) args[0];
                String str3 = (String) args[1];
                String str4 = (String) args[2];
                if (str2 != null && str2.length() != 0) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(str2);
                        String string = getString(jSONObject2, str3);
                        if (!TextUtils.isEmpty(string)) {
                            return string;
                        }
                        return str4;
                    } catch (Exception e8) {
                        return str4;
                    }
                }
                return "";
            }
            // The class lock serialises callers of this branch only, and each call still builds
            // its own Gson.
            case 16: {
                Object result = args[0];
                synchronized (JsonParser2.class) {
                    obj = new Gson().toJson(result);
                }
                return obj;
            }
            // An unmatched remainder returns null, and the wrappers that unbox it (getInt,
            // getLong, getBoolean) then throw NullPointerException.
            default:
                return null;
        }
    }
}
