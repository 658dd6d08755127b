package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 로깅 API 호출 중 에러가 발생한 경우 사용 되는 예외 클래스
 * <p>
 * 로깅 예외가 발생하면 에러 내용을 포함한 로깅 결과가 제공 된다.
 * 로깅 결과({@link LoggingResult}) 객체는 로깅 결과 코드, 메시지 등 에러 정보를 포함 하고 있다.
 */
public class LoggingException extends Exception {
    /**
     * Serial Version UID
     */
    public static final long serialVersionUID = -2188994403873386696L;
    /**
     * Holds the code and message. The exception message is the result's message and may be null.
     */
    public final LoggingResult mResult;

    /**
     * Constructor
     *
     * @param errorCode 에러 코드
     * @param message   에러 메시지
     */
    public LoggingException(int errorCode, @Nullable String message) {
        this(new LoggingResult(errorCode, message));
    }

    /**
     * Constructor
     *
     * @param errorCode 에러 코드
     * @param message   에러 메시지
     * @param cause     원인이 되는 예외 객체
     */
    public LoggingException(int errorCode, String message, Throwable cause) {
        this(new LoggingResult(errorCode, message), cause);
    }

    /**
     * Constructor
     *
     * @param result 로깅 결과
     * @see LoggingResult
     */
    public LoggingException(@NonNull LoggingResult result) {
        // The cause is left null.
        this(result, null);
    }

    /**
     * Constructor
     *
     * @param result 로깅 결과
     * @param cause  원인이 되는 예외 객체
     * @see LoggingResult
     */
    public LoggingException(@NonNull LoggingResult result, @Nullable Throwable cause) {
        super(result.getMessage(), cause);
        mResult = result;
    }

    /**
     * 에러 코드 반환
     *
     * @return 에러 코드. {@link LoggingResult}의 에러 코드 값을 사용한다.
     */
    public int getCode() {
        return mResult.getCode();
    }

    /**
     * 로깅 결과 반환
     *
     * @return 로깅 결과 {@link LoggingResult}
     */
    @NonNull
    public LoggingResult getResult() {
        return mResult;
    }
}
