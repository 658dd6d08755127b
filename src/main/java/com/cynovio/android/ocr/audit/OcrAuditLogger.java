package com.cynovio.android.ocr.audit;

import android.content.Context;
import android.util.Log;

import com.cynovio.android.audit.AuditClient;
import com.pridalio.android.logger.LogLevel;
import com.cynovio.android.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * OCR 모듈에서 사용되는 로그를 전송하기 위한 클래스
 */
public class OcrAuditLogger {
    public static final String LOG_TAG = "cynovio-ocr";

    public final AuditClient audit;
    public final String appKey;
    public final String secretKey;
    public final String ocrType;

    /**
     * 생성자
     *
     * @param context 컨텍스트
     * @param ocrType OCR의 종류
     */
    public OcrAuditLogger(Context context, @OcrType String ocrType) {
        // appKey and secretKey are then written into every entry as null values.
        this(context, ocrType, null, null);
    }

    /**
     * 생성자
     *
     * @param context   컨텍스트
     * @param ocrType   OCR의 종류
     * @param appKey    appKey
     * @param secretKey secretKey
     */
    public OcrAuditLogger(Context context, @OcrType String ocrType, String appKey, String secretKey) {
        audit = AuditClient.getInstance(context);
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ocrType = ocrType;
    }

    /**
     * 사용자 정의 에러를 전송하는 메소드
     *
     * @param ocrAuditLog OCR에서 정의한 error 객체
     */
    public void logError(OcrAuditLog ocrAuditLog) {
        // No throttling happens here; checking OcrAuditLogContainer before calling is up to the
        // caller.
        writeLog(ocrAuditLog.getMessage(), ocrAuditLog.getUserFields());
    }

    /**
     * exception 객체를 통째로 전송하는 메서드
     *
     * @param exception 에러 객체
     */
    public void logError(Exception exception) {
        Map<String, Object> userFields = new HashMap<>();
        userFields.put(OcrAuditField.STACK_TRACE, Log.getStackTraceString(exception));
        writeLog(TextUtil.emptyStringIfNull(exception.getMessage()), userFields);
    }

    private void writeLog(String message, Map<String, Object> userFields) {
        Map<String, Object> fields = new HashMap<>();

        if (userFields != null) {
            // Caller fields go in first, so ocrType, appKey and secretKey put below overwrite any
            // entry with the same key.
            fields.putAll(userFields);
        }

        fields.put(OcrAuditField.OCR_TYPE, ocrType);
        fields.put(OcrAuditField.APP_KEY, appKey);
        fields.put(OcrAuditField.SECRET_KEY, secretKey);

        // Every entry is sent at ERROR level under LOG_TAG, whichever logError overload built it.
        audit.log(LOG_TAG, LogLevel.ERROR, message, fields);
    }
}
