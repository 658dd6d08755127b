/*
 * Fills a decoded format pattern with the error code, transaction id and the wrapped exception's
 * message, and passes the result to the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.IntMath;
import app.ui.KeyProvider2;

public class CreateKeypadByConfirmPassword_Exception extends BaseTmoneySDKException {
    public CreateKeypadByConfirmPassword_Exception(String errorCode, String paycoTid, Exception e) {
        // e is read before super runs, so a null e throws NullPointerException.
        super(String.format(getCodeMessage(), errorCode, paycoTid, e.getMessage()));
    }

    private static String getCodeMessage() {
        int seed = KeyProvider2.seed();
        return IntMath.decode("",
                (short) ((seed | 0xffff8005) & (~seed | ~-32763)));
    }
}
