/*
 * Lifecycle of a certificate: none held, active, due for renewal, or expired.
 */
package com.milevo.payapp.menu.certification.enums;

public enum PaycoCertificationStatus {
    EMPTY,
    ACTIVE,
    NEED_RENEW,
    EXPIRED
}
