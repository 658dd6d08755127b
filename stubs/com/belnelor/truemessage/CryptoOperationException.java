// Stand-in for the belnelor TrueMessage library (com.belnelor.truemessage).
package com.belnelor.truemessage;

public class CryptoOperationException extends Exception {
    public CryptoOperationException(String message) {
        super(message);
    }

    public CryptoOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
