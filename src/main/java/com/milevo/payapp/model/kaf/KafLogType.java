/*
 * Four log kinds, each carrying a user number type and a location string that are fixed at
 * declaration and read through getters.
 */
package com.milevo.payapp.model.kaf;

public enum KafLogType {
    APP_PAYMENT("", ""),
    POINT_CHARGE("", ""),
    POINT_AUTO_CHARGE("", ""),
    SEND_MONEY("", "");

    private final String kafUserNoType;
    private final String location;

    KafLogType(String kafUserNoType, String location) {
        this.kafUserNoType = kafUserNoType;
        this.location = location;
    }

    public String getKafUserNoType() {
        return kafUserNoType;
    }

    public String getLocation() {
        return location;
    }
}
