/*
 * Carries a CMP failure with an optional error code and an optional wrapped exception. When
 * printed, it writes the wrapped exception's stack trace after its own. The code and wrapped
 * exception are public fields set by the constructors, and a null in either just skips that part.
 */
package com.sg.welleza.api.cmp2.impl;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CMPException extends Exception
{
    public String errorCode = null;
    public Exception originalException = null;
    public static final long serialVersionUID = 1L;

    public CMPException() {
        super("Missing message");
    }

    public CMPException(String msg) {
        super(msg);
    }

    public CMPException(String errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    /**
     * Takes the wrapped exception's message as its own, so ex must not be null here.
     */
    public CMPException(Exception ex) {
        super(ex.getMessage());
        originalException = ex;
    }

    public CMPException(String msg, Exception ex) {
        super(msg);
        originalException = ex;
    }

    /**
     * The code is folded into the message: code "E01" with message "bad request" gives getMessage
     * "E01: bad request". The two-argument (errorCode, msg) constructor keeps the message
     * unchanged.
     */
    public CMPException(String errorCode, String msg, Exception ex) {
        super(new StringBuilder().append(errorCode).append(": ").append(msg).toString());
        this.errorCode = errorCode;
        originalException = ex;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Uses the localized message, which this class leaves as getMessage, and drops the ": " part
     * when there is no message.
     */
    public String toString() {
        String s = getClass().getName();
        String message = super.getLocalizedMessage();
        return ((message != null) ? new StringBuilder().append(s).append(": ").append(message).toString() : s);
    }

    public void printStackTrace()
    {
        // Locking System.err keeps the two traces together against other writers that lock the
        // same stream.
        synchronized (System.err) {
            super.printStackTrace(System.err);
            if (originalException != null)
                originalException.printStackTrace(System.err);
        }
    }

    public void printStackTrace(PrintWriter ps)
    {
        super.printStackTrace(ps);
        if (originalException != null)
            originalException.printStackTrace(ps);
    }

    public void printStackTrace(PrintStream ps)
    {
        super.printStackTrace(ps);
        if (originalException != null)
            originalException.printStackTrace(ps);
    }

    public Exception getOriginalException()
    {
        return originalException;
    }
}
