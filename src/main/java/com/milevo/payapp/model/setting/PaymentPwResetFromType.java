/*
 * Where a payment password reset starts: DEFAULT or ONLINE.
 */
package com.milevo.payapp.model.setting;

public enum PaymentPwResetFromType {
    DEFAULT,
    ONLINE
}
