package com.milevo.payapp.transportation.tmoney.exceptions;

import guard.IntMath;
import guard.IntMath2;
import guard.SeedSupplier;
import guard.StringDecoderD;

public class GSPopRegistTmoneyPopCardFail extends BaseTmoneySDKException {

    public GSPopRegistTmoneyPopCardFail(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        return StringDecoderD.decode("",
                (short) IntMath2.mix(SeedSupplier.seed(), -4167), (short) IntMath.mix(SeedSupplier.seed(), -12341));
    }
}
