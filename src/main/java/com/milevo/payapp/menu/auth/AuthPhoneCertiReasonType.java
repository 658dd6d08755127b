/*
 * Reason codes whose value is exactly the constant name.
 */
package com.milevo.payapp.menu.auth;

public enum AuthPhoneCertiReasonType {
    FDS_USER_CERTIFY,
    PAYMENT_PASSWORD_LOST;

    public String getCode() {
        return name();
    }
}
