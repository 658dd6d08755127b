package com.milevo.payapp.transportation.tmoney.exceptions;

/**
 * Passes the error code and transaction id to the base exception.
 */
public class PaycoTmoneyCardInfoServerError extends BaseTmoneySDKException {
    public PaycoTmoneyCardInfoServerError(String errorCd, String paycoTid) {
        super(errorCd, paycoTid);
    }
}
