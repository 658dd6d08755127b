package com.cynovio.android.ocr.audit;

/**
 * OCR audit 모듈에서 사용되는 필드 명
 */
public class OcrAuditField {
    /**
     * OCR 종류
     */
    public static final String OCR_TYPE = "ocrType";
    /**
     * appKey
     */
    public static final String APP_KEY = "appKey";
    /**
     * secretKey
     */
    public static final String SECRET_KEY = "secretKey";
    /**
     * stack trace
     */
    public static final String STACK_TRACE = "txtStackTrace";
    /**
     * 오류 코드
     */
    public static final String ERROR_CODE = "errorCode";
    /**
     * 오류 메시지
     */
    public static final String ERROR_MESSAGE = "errorMessage";
}
