/*
 * Checked exception for HTTP-layer failures; each constructor passes its message and cause
 * straight to Exception and adds no fields.
 */
package com.pridalio.android.paycoid.http.exception;

public class HttpException extends Exception
{
    public static final long serialVersionUID = -8519901793645722575L;

    public HttpException() {}

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
