// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite.exceptions).
package com.belnelor.ixSmart.cryptolite.exceptions;

public class CryptoNotInitialize extends Exception {
    public CryptoNotInitialize(String message) {
        super(message);
    }

    public CryptoNotInitialize(String message, Throwable cause) {
        super(message, cause);
    }
}
