// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite.exceptions).
package com.belnelor.ixSmart.cryptolite.exceptions;

public class InvalidPublicKey extends Exception {
    public InvalidPublicKey(String message) {
        super(message);
    }

    public InvalidPublicKey(String message, Throwable cause) {
        super(message, cause);
    }
}
