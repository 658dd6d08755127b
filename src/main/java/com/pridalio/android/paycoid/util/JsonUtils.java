package com.pridalio.android.paycoid.util;

import android.accounts.Account;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.user.Provision;
import com.pridalio.android.paycoid.model.user.Terms;
import com.pridalio.android.paycoid.model.user.TokenInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Provides common functions for JSON. */
public class JsonUtils {

    public static final String TAG = JsonUtils.class.getSimpleName();

    /**
     * Create and returns a JSON array of TokenInfo with current logged in Payco ID.
     *
     * @param selectedPaycoIds The {@code Set} of selected Payco ID list
     * @param useCurrentAccountToken Whether to add the token of the current account first
     * @return The {@code JsonArray} of {@link TokenInfo}
     */
    public static JsonArray getDeleteTokenListByJson(HashSet<Account> selectedPaycoIds, boolean useCurrentAccountToken) {
        List<TokenInfo> tokenInfoList = new ArrayList<>();
        if (useCurrentAccountToken) {
            tokenInfoList.add(new TokenInfo(PaycoIdConfig.getClientId(), PaycoIdInstance.getInstance().getAccessToken()));
        }
        for (Account account : selectedPaycoIds) {
            if (account != null) {
                tokenInfoList.add(new TokenInfo(PaycoIdConfig.getSimpleClientId(), AccountHelper.getToken(account.name)));
            }
        }
        JsonElement deleteTokenListJsonElement = new Gson().toJsonTree(tokenInfoList, new TypeToken<List<TokenInfo>>() {
        }.getType());
        if (!deleteTokenListJsonElement.isJsonArray()) {
            return null;
        }
        return deleteTokenListJsonElement.getAsJsonArray();
    }

    /** Returns a JSON Object of terms with configured local settings. */
    public static JsonObject getTermsByJson() {
        JsonElement termsElement = new Gson().toJsonTree(new Terms(), new TypeToken<Terms>() {
        }.getType());
        if (!termsElement.isJsonObject()) {
            return null;
        }
        return termsElement.getAsJsonObject();
    }

    /** Returns a JSON Object of provision with configured local settings. */
    public static JsonObject getProvisionByJson() {
        JsonElement provisionElement = new Gson().toJsonTree(new Provision(), new TypeToken<Provision>() {
        }.getType());
        if (!provisionElement.isJsonObject()) {
            return null;
        }
        return provisionElement.getAsJsonObject();
    }

    /** Returns string value of passed key with JSON object. */
    public static String getJsonString(JSONObject jo, String name) {
        String ret = jo.optString(name);
        if (ret == null || "null".equalsIgnoreCase(ret)) {
            ret = "";
        }
        return ret;
    }

    /** Creates and returns the hash table from passed string type json. */
    public static Hashtable<String, String> makeHashtableByJsonStr(String jsonStr) {
        Hashtable<String, String> hashTable = new Hashtable<>();
        try {
            if (StringUtils.isBlank(jsonStr)) {
                return hashTable;
            }
            JSONTokener tokener = new JSONTokener(jsonStr);
            JSONObject jsonObject = (JSONObject)tokener.nextValue();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = jsonObject.getString(key);
                hashTable.put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return hashTable;
    }

    /**
     * Returns a map containing the data of the json object. Nested objects and arrays are
     * converted to maps and lists, and {@code JSONObject.NULL} to null.
     */
    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = fromJson(object.opt(key));
            map.put(key, value);
        }
        return map;
    }

    /**
     * Returns a list containing the data of the json array. Nested objects and arrays are
     * converted to maps and lists, and {@code JSONObject.NULL} to null.
     */
    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = fromJson(array.opt(i));
            list.add(value);
        }
        return list;
    }

    /**
     * Converts a {@code JSONObject} to a {@code Map} and a {@code JSONArray} to a {@code List},
     * returns null for {@code JSONObject.NULL} and any other value unchanged.
     *
     * @return A {@code Map}, {@code List}, null or the passed value.
     */
    public static Object fromJson(Object json) {
        if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof JSONObject) {
            return JsonUtils.toMap((JSONObject)json);
        } else if (json instanceof JSONArray) {
            return JsonUtils.toList((JSONArray)json);
        } else {
            return json;
        }
    }

    /**
     * Returns null instead of the string "null" when the value of the key is null,
     * otherwise the same as {@code JSONObject.optString} with a null fallback.
     */
    public static String optString(JSONObject json, String key) {
        if (json.isNull(key))
            return null;
        else
            return json.optString(key, null);
    }
}
