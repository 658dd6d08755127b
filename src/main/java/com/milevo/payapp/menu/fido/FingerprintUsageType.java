/*
 * Fingerprint use cases; online payment app authentication is the only one.
 */
package com.milevo.payapp.menu.fido;

public enum FingerprintUsageType {
    ONLINE_PAYMENT_APP_AUTH
}
