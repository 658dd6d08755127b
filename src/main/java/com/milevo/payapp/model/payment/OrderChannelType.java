/*
 * One order channel, POS, whose code is its constant name.
 */
package com.milevo.payapp.model.payment;

public enum OrderChannelType {
    POS;

    public String getCode() {
        return name();
    }
}
