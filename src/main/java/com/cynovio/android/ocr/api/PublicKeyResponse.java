/*
 * Reply to the public-key request: once the base constructor has parsed the header, the payload is
 * read from the result object, but only when the header reports success.
 */
package com.cynovio.android.ocr.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicKeyResponse extends ApiResponse<PublicKeyData> {

    public final PublicKeyData publicKeyData;

    public PublicKeyResponse(@NonNull String json) throws JSONException {
        this(new JSONObject(json));
    }

    public PublicKeyResponse(@NonNull JSONObject json) throws JSONException {
        super(json);
        publicKeyData = parseData(json);
    }

    @Nullable
    private PublicKeyData parseData(@NonNull JSONObject object) throws JSONException {
        // On failure getData returns null; on success a missing result object throws
        // JSONException.
        if (!isSuccessful()) {
            return null;
        }

        return new PublicKeyData(object.getJSONObject(RESULT_KEY));
    }

    @Override
    public PublicKeyData getData() {
        return publicKeyData;
    }
}
