package com.cynovio.android.ocr.audit;

import android.util.Log;

import com.cynovio.android.ocr.api.OcrApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * OCR 모듈에서 생성된 error 정보. 생성된 Exception 에 추가 정보를 담는 용도로 사용된다.
 */
public class OcrAuditLog {
    public final String message;
    public final int errorCode;
    public final Map<String, Object> userFields;

    /**
     * 생성자.
     *
     * @param message audit 로그를 설명하는 메시지
     * @param e       에러 정보
     */
    public OcrAuditLog(String message, OcrApiException e) {
        this.message = message;
        // e must be non-null; its code is read once here and also copied into userFields, so both
        // always agree.
        this.errorCode = e.getCode();
        this.userFields = buildUserFields(e);
    }

    /**
     * Holds error code, message and full stack trace. A null exception message is stored as a null
     * value, which HashMap allows.
     */
    private Map<String, Object> buildUserFields(OcrApiException e) {
        Map<String, Object> userFields = new HashMap<>();

        userFields.put(OcrAuditField.ERROR_CODE, e.getCode());
        userFields.put(OcrAuditField.ERROR_MESSAGE, e.getMessage());
        userFields.put(OcrAuditField.STACK_TRACE, Log.getStackTraceString(e));

        return userFields;
    }

    /**
     * error 코드를 반환한다.
     *
     * @return 에러 코드
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 로그 메시지를 반환한다.
     *
     * @return 로그 메시지
     */
    public String getMessage() {
        return message;
    }

    /**
     * Stack trace를 포함한 사용자 정보를 반환한다.
     *
     * @return 사용자 정의 필드들
     */
    public Map<String, Object> getUserFields() {
        // Returns the map itself, not a copy, so changes by a caller show up in later logging.
        return userFields;
    }
}
