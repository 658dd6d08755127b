/*
 * Passes only the error code to the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

public class OnTmoneyAvailabilityPaycoApi_Disable extends BaseTmoneySDKException {
    public OnTmoneyAvailabilityPaycoApi_Disable(String errorCd) {
        super(errorCd);
    }
}
