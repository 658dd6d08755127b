/*
 * Checked exception kept apart from HttpException so callers can catch it on its own; each
 * constructor forwards its optional message and cause to Exception.
 */
package com.pridalio.android.paycoid.http.exception;

public class PaycoApiException extends Exception
{
    public static final long serialVersionUID = -4186614787301883281L;

    public PaycoApiException() {}

    public PaycoApiException(String detailMessage) {
        super(detailMessage);
    }

    public PaycoApiException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public PaycoApiException(Throwable cause) {
        super(cause);
    }
}
