/*
 * Holds a public key and its version, both read as strings from a JSON object. Construction throws
 * JSONException when reading either field fails.
 */
package com.cynovio.android.ocr.api;

import com.cynovio.android.ocr.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 문서 OCR 기능의 메타데이터 암호화에 사용하는 공개키 정보 모델.
 */
public class PublicKeyData {
    public static final String KEY_KEY = "key";
    public static final String KEY_VERSION = "version";

    public final String key;
    public final String version;

    public PublicKeyData(JSONObject data) throws JSONException {
        key = JsonUtils.getString(data, KEY_KEY);
        version = JsonUtils.getString(data, KEY_VERSION);
    }

    /**
     * 공개키.
     *
     * @return 공개키 데이터.
     */
    public String getKey() {
        return key;
    }

    /**
     * 공개키 버전.
     *
     * @return 버전.
     */
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // The full key text goes into this string, so logging the object logs the key. The labels
        // are mKey and mVersion, not the field names.
        return "PublicKeyData{" +
                "mKey='" + key + '\'' +
                ", mVersion='" + version + '\'' +
                '}';
    }
}
