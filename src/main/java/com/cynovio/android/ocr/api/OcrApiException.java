package com.cynovio.android.ocr.api;

/**
 * ID Card OCR API 서버 호출 관련 예외 클래스.
 */
public class OcrApiException extends Exception {

    public static final long serialVersionUID = -6457318367830756188L;

    /**
     * 오류 코드.
     */
    public final int mCode;

    /**
     * 오류 생성자.
     *
     * @param code 응답 코드.
     * @param message 응답 메시지.
     */
    public OcrApiException(int code, String message) {
        this(code, message, null);
    }

    /**
     * 오류 생성자.
     *
     * @param code 응답 코드.
     * @param message 응답 메시지.
     * @param e 예외 객체.
     */
    public OcrApiException(int code, String message, Throwable e) {
        super(message, e);
        mCode = code;
    }

    /**
     * 오류 코드를 반환합니다.
     *
     * @return 응답 코드.
     */
    public int getCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        // Puts the code before the message. Code 4000111 with message "not found" gives
        // "4000111:not found"; a null message gives "4000111:null".
        return mCode + ":" + super.getMessage();
    }
}
