/*
 * Three overseas payment types that are looked up from a code string.
 */
package com.milevo.payapp.model.payment.overseas;

public enum OverseasPaymentType {
    LINE_PAY,
    PAYCO_EXTERNAL,
    PAYCO_OFFLINE_PAYMENT;

    /**
     * Matches the code exactly, case included, so "LINE_PAY" gives LINE_PAY, while null or an
     * unknown code gives null.
     */
    public static OverseasPaymentType convertOverseasPaymentType(String paymentTypeCode) {
        for (OverseasPaymentType type : values()) {
            if (type.name().equals(paymentTypeCode)) {
                return type;
            }
        }
        return null;
    }
}
