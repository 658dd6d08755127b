/*
 * Fills a pattern that IntMath2 decodes with two keys from SeedGenerator, using the error title,
 * transaction id and failure reason, for the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.IntMath2;
import app.ui.SeedGenerator;

public class GetRestPaycoPoint_OnFail extends BaseTmoneySDKException{
    public GetRestPaycoPoint_OnFail(String errorTitle, String paycoTid, String failReason) {
        super(String.format(getCodeMessage(), errorTitle, paycoTid, failReason));
    }

    private static String getCodeMessage() {
        int seed = SeedGenerator.seed();
        return IntMath2.decode("", (short) (~-5255 & seed | ~seed & ~0x1486),
                (short) (SeedGenerator.seed() ^ 0xffffdbad));
    }
}
