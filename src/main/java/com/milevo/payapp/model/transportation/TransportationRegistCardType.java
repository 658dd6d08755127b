/*
 * Transit card registration types, looked up by constant name.
 */
package com.milevo.payapp.model.transportation;

public enum TransportationRegistCardType {
    CREDIT;

    /**
     * The match is exact and case-sensitive: "CREDIT" gives CREDIT, and anything else, null
     * included, gives null.
     */
    public static TransportationRegistCardType getCardType(String cardTypeCode) {
        for (TransportationRegistCardType type : values()) {
            if (type.name().equals(cardTypeCode)) {
                return type;
            }
        }
        return null;
    }
}
