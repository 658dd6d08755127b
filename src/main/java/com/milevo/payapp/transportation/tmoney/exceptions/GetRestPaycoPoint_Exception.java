/*
 * Fills a decoded format pattern with the error title, transaction id and the wrapped exception's
 * message for the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.SeedSource;
import app.ui.StringDecoder2;

public class GetRestPaycoPoint_Exception extends BaseTmoneySDKException {
    public GetRestPaycoPoint_Exception(String errorTitle, String paycoTid, Exception e) {
        // e is read before super runs, so a null e throws NullPointerException.
        super(String.format(getCodeMessage(), errorTitle, paycoTid, e.getMessage()));
    }

    private static String getCodeMessage() {
        int seed = SeedSource.seed();
        return StringDecoder2.decode("",
                (short) (~18860 & seed | ~seed & 0x49ac));
    }
}
