/*
 * Wraps an API reply. The base ApiResponse constructor reads the JSON first. The "result" object
 * is then parsed into credit card recognition data only when isSuccessful() holds; otherwise
 * result and getData() are null.
 */
package com.cynovio.android.ocr.api;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardDocumentRecognitionResponse extends ApiResponse<CreditCardDocumentRecognitionData> {

    public final CreditCardDocumentRecognitionData result;

    public CreditCardDocumentRecognitionResponse(String jsonString) throws JSONException {
        this(new JSONObject(jsonString));
    }

    public CreditCardDocumentRecognitionResponse(JSONObject jsonObject) throws JSONException {
        super(jsonObject);

        result = parseResult(jsonObject);
    }

    private CreditCardDocumentRecognitionData parseResult(JSONObject jsonObject) throws JSONException {
        if (!isSuccessful()) {
            return null;
        }

        // getJSONObject throws JSONException if "result" is absent, so a successful reply without
        // it fails construction.
        return new CreditCardDocumentRecognitionData(jsonObject.getJSONObject("result"));
    }

    @Override
    public CreditCardDocumentRecognitionData getData() {
        return result;
    }
}
