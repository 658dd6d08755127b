package com.milevo.payapp.transportation.tmoney.exceptions;

/**
 * Passes the error title and transaction id to the base exception.
 */
public class STAT_GSPopRegistPopCardSuccess extends BaseTmoneySDKException {

    public STAT_GSPopRegistPopCardSuccess(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid);
    }
}
