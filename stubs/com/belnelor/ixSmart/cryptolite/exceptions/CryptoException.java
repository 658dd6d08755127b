// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite.exceptions).
package com.belnelor.ixSmart.cryptolite.exceptions;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
