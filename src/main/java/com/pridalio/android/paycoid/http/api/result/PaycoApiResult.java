/*
 * Parses an API reply body into a result of one of two shapes. A body with a header object
 * supplies the success flag, code and message, and its data object goes to the parser only on
 * success. A body without a usable header is read as a gateway error with a top-level error_code
 * and message, and is always unsuccessful.
 */
package com.pridalio.android.paycoid.http.api.result;

import com.pridalio.android.paycoid.http.JsonParsable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaycoApiResult<T> implements ApiResult<T>
{
    //==================================================================================================================
    // Static Fields
    //==================================================================================================================
    public static final String TAG = "PaycoApiResult";
    public static final String HEADER_KEY = "header";
    public static final String HEADER_SUCCESSFUL_KEY = "isSuccessful";
    public static final String HEADER_CODE_KEY = "resultCode";
    public static final String HEADER_MESSAGE_KEY = "resultMessage";
    public static final String GATEWAY_ERROR_CODE_KEY = "error_code";
    public static final String GATEWAY_MESSAGE_KEY = "message";
    public static final String DATA_KEY = "data";

    public static final int SUCCESS_RESULT_CODE = 0;
    public static final int DEFAULT_ERROR_CODE = -1;
    public static final int JSON_PARSING_ERROR_CODE = -2;
    public static final int RESPONSE_DATA_NULL_CODE = -3;

    //==================================================================================================================
    // Instance Fields
    //==================================================================================================================
    public boolean mSuccessful;
    public int mResultCode;
    public String mResultMessage;
    public T mResultData;

    //==================================================================================================================
    // Constructor/Initialization
    //==================================================================================================================
    public PaycoApiResult(String jsonString, JsonParsable<T> parser) throws JSONException
    {
        // Text that is not a JSON object throws here, outside the try, so the constructor fails.
        JSONObject jsonObject = new JSONObject(jsonString);

        try
        {
            JSONObject headerObject = jsonObject.getJSONObject(HEADER_KEY);

            mSuccessful = headerObject.getBoolean(HEADER_SUCCESSFUL_KEY);
            mResultCode = headerObject.getInt(HEADER_CODE_KEY);
            mResultMessage = headerObject.getString(HEADER_MESSAGE_KEY);

            // Data stays null when the call failed, no parser was given, or data is absent or not
            // an object.
            if (mSuccessful && parser != null)
            {
                JSONObject dataObject = jsonObject.optJSONObject(DATA_KEY);
                if (dataObject != null)
                {
                    // JsonParsable declares no checked exceptions, so the catch below covers only
                    // the header reads.
                    mResultData = parser.getParsedData(dataObject);
                }
            }
        }
        catch (JSONException e)
        {
            // No header: read the gateway error format instead
            mSuccessful = false;
            // This branch is also reached when a header exists but lacks a field or has the wrong
            // type, so success is forced false even if isSuccessful was already read as true. If
            // error_code or message is missing as well, that JSONException leaves the constructor.
            // Example: a body with error_code 401 and message Unauthorized yields an unsuccessful
            // result with code 401.
            mResultCode = jsonObject.getInt(GATEWAY_ERROR_CODE_KEY);
            mResultMessage = jsonObject.getString(GATEWAY_MESSAGE_KEY);
        }
    }

    //==================================================================================================================
    // ApiResult Implements
    //==================================================================================================================
    @Override
    public int getResultCode()
    {
        return mResultCode;
    }

    @Override
    public String getResultMessage()
    {
        return mResultMessage;
    }

    @Override
    public boolean isSuccessful()
    {
        return mSuccessful;
    }

    @Override
    public T getData()
    {
        return mResultData;
    }
}
