/*
 * Decodes a message with two keys taken from SeedSupplier and passes it to the base constructor
 * with the error title and transaction id.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SeedSupplier;
import app.ui.StringDecoderD;

public class GSPopRegistTmoneyPopCardFail extends BaseTmoneySDKException {

    public GSPopRegistTmoneyPopCardFail(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        return StringDecoderD.decode("",
                (short) IntMath2.mix(SeedSupplier.seed(), -4167), (short) IntMath.mix(SeedSupplier.seed(), -12341));
    }
}
