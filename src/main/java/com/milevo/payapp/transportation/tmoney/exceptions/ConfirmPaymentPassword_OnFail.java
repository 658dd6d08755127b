/*
 * Fills a decoded format pattern with the error code, transaction id and failure reason, and
 * passes the result to the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.KeyProvider;
import app.ui.StringDecoderD;

public class ConfirmPaymentPassword_OnFail extends BaseTmoneySDKException {
    public ConfirmPaymentPassword_OnFail(String errorCode, String paycoTid, String failReason) {
        super(String.format(getCodeMessage(), errorCode, paycoTid, failReason));
    }

    private static String getCodeMessage() {
        int seed = KeyProvider.seed();
        // The key equals the seed XOR 19884, because (s|c)&(~s|~c) is s^c.
        return StringDecoderD.decode("", (short) ((seed | 0x4dac) & (~seed | ~19884)));
    }
}
