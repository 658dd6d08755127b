package com.sg.welleza.api.pkcs12;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The wrapped exception is kept in its own field and not set as the cause, so the printStackTrace
 * overrides print it separately.
 */
public class SGPKCS12Exception extends Exception {
	public static final long serialVersionUID = 1L;
    public String errorCode = null;
    public Exception originalException = null;

    /**
     * Creates a new SGPKCS12Exception object.
     */
    public SGPKCS12Exception() {
        super("Missing message");
    }

    /**
     * Creates a new SGPKCS12Exception object.
     *
     * @param message
     *          Exception message
     */
    public SGPKCS12Exception(String message) {
        super(message);
    }

    /**
     * Creates a new SGPKCS12Exception object with an error code.
     *
     * @param errorCode
     *          Error code
     * @param message
     *          Exception message
     */
    public SGPKCS12Exception(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Creates a new SGPKCS12Exception object.
     *
     * @param originalException
     *          Original exception object
     */
    public SGPKCS12Exception(Exception originalException) {
        // The original's message may be null; toString then prints the class name alone.
        super(originalException.getMessage());
        this.originalException = originalException;
    }

    /**
     * Creates a new SGPKCS12Exception object.
     *
     * @param message
     *          Exception message
     * @param originalException
     *          Original exception object
     */
    public SGPKCS12Exception(String message, Exception originalException) {
        super(message);
        this.originalException = originalException;
    }

    /**
     * Creates a new SGPKCS12Exception object with an error code and original exception.
     *
     * @param errorCode
     *          Error code
     * @param message
     *          Exception message
     * @param originalException
     *          Original exception object
     */
    public SGPKCS12Exception(String errorCode, String message, Exception originalException) {
        // The code is prefixed to the message, so code "E1" with message "x" gives "E1: x".
        // getErrorCode still returns the bare code.
        super(errorCode + ": " + message);
        this.errorCode = errorCode;
        this.originalException = originalException;
    }

    /**
     * Returns error code.
     *
     * @return Error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Generates a detailed message.
     *
     * @return Exception information
     */
    public String toString() {
        String s = this.getClass().getName();
        String message = super.getLocalizedMessage();

        return (message != null) ? (s + ": " + message) : s;
    }

    /**
     * Prints the exception stack trace.
     */
    public void printStackTrace() {
        // Holding the System.err lock keeps both traces together when other threads also lock
        // System.err while printing.
        synchronized (System.err) {
            super.printStackTrace(System.err);

	        if (originalException != null) {
	            originalException.printStackTrace(System.err);
	        }

        }
    }

    /**
     * Prints the exception stack trace.
     *
     * @param writer
     *          {@link PrintWriter} object
     */
    public void printStackTrace(PrintWriter writer) {
        super.printStackTrace(writer);

        if (originalException != null) {
            originalException.printStackTrace(writer);
        }
    }

    /**
     * Prints the exception stack trace.
     *
     * @param stream
     *          {@link PrintStream} object
     */
    public void printStackTrace(PrintStream stream) {
        super.printStackTrace(stream);

        if (originalException != null) {
            originalException.printStackTrace(stream);
        }
    }

    /**
     * Returns the original exception object.
     * @return Original exception object
     */
    public Exception getOriginalException() {
		return originalException;
	}

}
