// Stand-in for the belnelor TrueMessage library (com.belnelor.truemessage).
package com.belnelor.truemessage;

public class InvaildServerKeyException extends Exception {
    public InvaildServerKeyException(String message) {
        super(message);
    }

    public InvaildServerKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
