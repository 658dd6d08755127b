/*
 * Two order states, PAYMENT_WAITNG and PAYED, carrying no data.
 */
package com.milevo.payapp.model.payment;

public enum OrderStatus {
    PAYMENT_WAITNG,
    PAYED
}
