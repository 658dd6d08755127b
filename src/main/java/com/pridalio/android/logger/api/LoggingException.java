/*
 * Carries a LoggingResult as the failure detail of a checked exception, taking the exception
 * message from that result.
 */
package com.pridalio.android.logger.api;

import com.cynovio.android.logger.api.LoggingResult;

public class LoggingException extends Exception {

    public static final long serialVersionUID = -2188994403873386696L;
    public final LoggingResult mResult;

    public LoggingException(int code, String message) {
        this(new LoggingResult(code, message));
    }

    public LoggingException(int code, String message, Throwable cause) {
        this(new LoggingResult(code, message), cause);
    }

    public LoggingException(LoggingResult result) {
        this(result, null);
    }

    /**
     * Every other constructor ends here, so the result must be non-null: its message is read
     * before the field is set. The code-and-message forms build the result themselves.
     */
    public LoggingException(LoggingResult result, Throwable cause) {
        super(result.getMessage(), cause);
        this.mResult = result;
    }

    public LoggingResult getResult() {
        return mResult;
    }

}
