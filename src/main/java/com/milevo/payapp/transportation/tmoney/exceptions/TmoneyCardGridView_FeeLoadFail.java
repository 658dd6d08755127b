package com.milevo.payapp.transportation.tmoney.exceptions;

/**
 * Passes only the error code to the base exception.
 */
public class TmoneyCardGridView_FeeLoadFail extends BaseTmoneySDKException {
    public TmoneyCardGridView_FeeLoadFail(String errorCode) {
        super(errorCode);
    }
}
