/*
 * Offline payment vendors, each with a code equal to its constant name, so QR gives the code "QR".
 */
package com.milevo.payapp.menu.payment.offline;

public enum OfflinePaymentVendor {
    Payco,
    Samsung,
    QR;

    private final String code = name();

    public String getCode() {
        return code;
    }
}
