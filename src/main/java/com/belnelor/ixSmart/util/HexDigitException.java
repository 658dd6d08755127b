/*
 * A checked exception that carries only a message, passed on to Exception.
 */
package com.belnelor.ixSmart.util;

public class HexDigitException extends Exception {

    public HexDigitException(String message) {
        super(message);
    }
}
