/*
 * Decodes a message with two keys taken from SeedGenerator and passes it to the base constructor
 * with the error title and transaction id.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.IntMath2;
import app.ui.SeedGenerator;
import app.ui.StringDecoder;

public class GSPopMagicSEUtilException extends BaseTmoneySDKException {
    public GSPopMagicSEUtilException(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        int seed = SeedGenerator.seed();
        return StringDecoder.decode("", (short) (~-9322 & seed | ~seed & ~0x2469),
                (short) IntMath2.mix(SeedGenerator.seed(), -15079));
    }
}
