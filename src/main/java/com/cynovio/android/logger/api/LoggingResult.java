package com.cynovio.android.logger.api;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로깅 결과
 */
public class LoggingResult {
    /**
     * 성공
     */
    public static final int RESULT_OK = 0;
    /**
     * 실패
     */
    public static final int RESULT_FAILURE = 1;
    /**
     * 로그 서버와의 네트워크 연결 문제
     */
    public static final int RESULT_NETWORK_CONNECTION_ERROR = 2;
    /**
     * 로그 서버와의 네트워크 전송 문제
     */
    public static final int RESULT_NETWORK_TRANSMISSION_ERROR = 3;
    /**
     * 로그 서버와의 네트워크 응답 오류
     */
    public static final int RESULT_NETWORK_RESPONSE_ERROR = 4;
    /**
     * 개발자 오류
     */
    public static final int RESULT_DEVELOPER_ERROR = 9;

    /**
     * Only RESULT_OK (0) counts as success. Any other value is a failure, including codes parsed
     * from the server response.
     */
    public final int code;
    @Nullable
    public final Map<String, Object> extras;
    @Nullable
    public final String message;

    /**
     * Constructor
     *
     * @param code    로깅 결과 코드
     * @param message 로깅 결과 메시지
     */
    public LoggingResult(int code, @Nullable String message) {
        this(code, message, null);
    }

    public LoggingResult(int code, @Nullable String message, @Nullable Map<String, Object> extras) {
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    /**
     * 로깅 결과 코드를 반환한다.
     *
     * @return 로깅 결과 코드
     */
    public int getCode() {
        return code;
    }

    /**
     * 로깅 결과에 포함된 정보 반환
     *
     * @return 정보 목록
     */
    @Nullable
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * 로깅 결과 메시지를 반환한다.
     *
     * @return 로깅 결과 메시지
     */
    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * 로깅 결과와 함께 전달된 값 중 {@link String} 타입의 값인 경우 반환
     *
     * @param name 키
     * @return {@link String} 타입의 결과. 값이 없거나 다른 타입인 경우 {@code null} 반환
     * @see #getExtras()
     */
    @Nullable
    public String getStringExtra(String name) {
        // Returns null when there are no extras, the key is missing, or the value is not a String.
        // No conversion is attempted.
        if (extras == null) {
            return null;
        }

        Object value = extras.get(name);
        if (value instanceof String) {
            return (String) value;
        } else {
            return null;
        }
    }

    /**
     * 로깅 성공 여부
     *
     * @return 성공 여부
     */
    public boolean isSuccess() {
        return code == RESULT_OK;
    }

    /**
     * 로깅 실패 여부
     *
     * @return 실패 여부
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        try {
            // Pretty-printed with a 2-space indent. putOpt leaves out a null message and null
            // extras.
            return new JSONObject()
                    .put("code", code)
                    .putOpt("message", message)
                    .putOpt("extras", extras != null ? new JSONObject(extras) : null)
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Falls back to the default Object string when JSON building fails.
        return super.toString();
    }
}
