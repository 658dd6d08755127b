/*
 * Base for server replies that share one JSON envelope: the constructor requires a "header"
 * object, parses it into a ResponseHeader, and keeps the whole JSON so that subclasses can read
 * their payload from it after super returns. Callers check isSuccessful and the result code and
 * message, all of which come from the header, before calling getData, whose meaning each subclass
 * defines.
 */
package com.cynovio.android.ocr.api;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiResponse.
 *
 * @param <T> Response data.
 */
public abstract class ApiResponse<T> {
    public final String RESULT_HEADER_KEY = "header";
    /**
     * Key under which subclasses look up their payload, as PublicKeyResponse does.
     */
    public final String RESULT_KEY = "result";

    public final ResponseHeader header;
    public final JSONObject json;

    public ApiResponse(@NonNull String json) throws JSONException {
        this(new JSONObject(json));
    }

    public ApiResponse(@NonNull JSONObject json) throws JSONException {
        // getJSONObject throws JSONException when the header key is absent or not an object, so a
        // reply without a header never produces an instance.
        header = new ResponseHeader(json.getJSONObject(RESULT_HEADER_KEY));
        this.json = json;
    }

    public int getResultCode() {
        return header.getResultCode();
    }

    public String getResultMessage() {
        return header.getResultMessage();
    }

    public boolean isSuccessful() {
        return header.isSuccessful();
    }

    public JSONObject getJson() {
        return json;
    }

    public abstract T getData();

    public static class ResponseHeader {
        public final String IS_SUCCESSFUL_KEY = "isSuccessful";
        public final String RESULT_CODE_KEY = "resultCode";
        public final String RESULT_MESSAGE_KEY = "resultMessage";

        public final boolean successful;
        public final int resultCode;
        public final String resultMessage;

        public ResponseHeader(@NonNull JSONObject object) throws JSONException {
            successful = JsonUtils.getBoolean(object, IS_SUCCESSFUL_KEY);
            resultCode = JsonUtils.getInt(object, RESULT_CODE_KEY);
            resultMessage = JsonUtils.optString(object, RESULT_MESSAGE_KEY);
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public boolean isSuccessful() {
            return successful;
        }

    }
}
