/*
 * Parses a log API response string. The header fields isSuccessful, resultCode and resultMessage
 * are required, and a JSONException is thrown if any is missing or mistyped. Only when the header
 * reports success is body.data.resultList read into LoggingResult objects. toString pretty-prints
 * the raw parsed JSON.
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.util.Json;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    public static final String KEY_SUCCESSFUL = "isSuccessful";
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_RESULT_MESSAGE = "resultMessage";
    public static final String KEY_HEADER = "header";
    public static final String KEY_BODY = "body";
    public static final String KEY_DATA = "data";
    public static final String KEY_RESULT_LIST = "resultList";

    public final JSONObject json;
    public final boolean successful;
    public final int resultCode;
    @Nullable
    public final String resultMessage;

    /**
     * Stays null when the header reports failure, so callers of getResults must check for null.
     */
    public List<LoggingResult> results;

    /**
     * Constructor
     */
    public ApiResponse(String response) throws JSONException {
        json = new JSONObject(response);

        JSONObject jsonHeader = json.getJSONObject(KEY_HEADER);
        successful = jsonHeader.getBoolean(KEY_SUCCESSFUL);
        resultCode = jsonHeader.getInt(KEY_RESULT_CODE);
        resultMessage = jsonHeader.getString(KEY_RESULT_MESSAGE);
        // Only a successful response must carry body.data.resultList; a failed one may omit body
        // entirely.
        if (successful) {
            results = parseResults(json);
        }
    }

    /**
     * 로깅 결과 파싱
     *
     * @param apiResponse 로그 API 응답 객체
     * @return 로깅 결과 목록
     * @throws JSONException Invalid data
     */
    @NonNull
    public static List<LoggingResult> parseResults(@NonNull JSONObject apiResponse) throws JSONException {
        // Each element must have resultCode and resultMessage. The whole element, including those
        // two keys, is also copied into extras. For example,
        // {"resultCode":0,"resultMessage":"ok","id":"x"} becomes LoggingResult(0, "ok",
        // {resultCode, resultMessage, id}). An empty array gives an empty list.
        JSONArray jsonResults = apiResponse
                .getJSONObject(KEY_BODY)
                .getJSONObject(KEY_DATA)
                .getJSONArray(KEY_RESULT_LIST);

        List<LoggingResult> results = new ArrayList<>();
        for (int i = 0; i < jsonResults.length(); i++) {
            JSONObject jsonResult = jsonResults.getJSONObject(i);

            int resultCode = jsonResult.getInt(KEY_RESULT_CODE);
            String resultMessage = jsonResult.getString(KEY_RESULT_MESSAGE);
            Map<String, Object> extras = new Json(jsonResult).toMap();

            results.add(new LoggingResult(resultCode, resultMessage, extras));
        }

        return results;
    }

    /**
     * 로그 API 응답 코드 반환
     *
     * @return 응답 코드
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * 로그 API 응답 메시지 반환
     *
     * @return 응답 메시지
     */
    @Nullable
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * 로깅 결과 목록 반환
     *
     * @return 로깅 결과 목록
     */
    @Nullable
    public List<LoggingResult> getResults() {
        return results;
    }

    /**
     * 성공 여부 반환
     *
     * @return 성공 여부
     */
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String toString() {
        try {
            // Indents by 2 spaces; if that throws, the compact form below is returned.
            return json.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
