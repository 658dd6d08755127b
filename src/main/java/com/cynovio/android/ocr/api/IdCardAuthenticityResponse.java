/*
 * Reads a yes/no verdict from an API reply. After the base constructor parses the JSON, the
 * boolean at result.isAuthenticity becomes the data. An unsuccessful reply yields false without
 * reading "result".
 */
package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ID card 를 검증 요청에 대한 결과.
 */
public class IdCardAuthenticityResponse extends ApiResponse<Boolean> {

    public static final String KEY_IS_AUTHENTICITY = "isAuthenticity";

    public final boolean authenticity;

    public IdCardAuthenticityResponse(String jsonString) throws JSONException {
        this(new JSONObject(jsonString));
    }

    public IdCardAuthenticityResponse(JSONObject jsonObject) throws JSONException {
        super(jsonObject);

        authenticity = parseAuthenticity(jsonObject);
    }

    private boolean parseAuthenticity(JSONObject jsonObject) throws JSONException {
        if (!isSuccessful()) {
            return false;
        }
        // Throws JSONException if "result" or its isAuthenticity flag is missing, so a successful
        // reply must carry both.
        return jsonObject.getJSONObject("result").getBoolean(KEY_IS_AUTHENTICITY);
    }

    @Override
    public Boolean getData() {
        return authenticity;
    }
}
