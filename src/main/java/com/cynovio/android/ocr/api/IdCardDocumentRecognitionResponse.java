/*
 * Parses an ID card recognition reply and passes the caller's request key into the parsed data.
 * The data is built from "result" only when the reply is successful and the key is not null.
 * Otherwise getData() returns null.
 */
package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardDocumentRecognitionResponse extends ApiResponse<IdCardDocumentRecognitionData> {

    public final IdCardDocumentRecognitionData result;

    public IdCardDocumentRecognitionResponse(String requestKey, String jsonString) throws JSONException {
        this(requestKey, new JSONObject(jsonString));
    }

    public IdCardDocumentRecognitionResponse(String requestKey, JSONObject jsonObject) throws JSONException {
        super(jsonObject);

        result = parseResult(requestKey, jsonObject);
    }

    private IdCardDocumentRecognitionData parseResult(String requestKey, JSONObject jsonObject) throws JSONException {
        // A null request key gives null data even for a successful reply, and "result" is then
        // never read.
        if (!isSuccessful() || requestKey == null) {
            return null;
        }

        return new IdCardDocumentRecognitionData(requestKey, jsonObject.getJSONObject("result"));
    }

    @Override
    public IdCardDocumentRecognitionData getData() {
        return result;
    }
}
