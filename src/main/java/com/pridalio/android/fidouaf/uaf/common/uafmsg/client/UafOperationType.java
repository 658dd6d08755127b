/*
 * Maps the three UAF operations to short codes, such as REGISTRATION to "Reg", and back again.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

public enum UafOperationType {
    REGISTRATION("Reg"),
    AUTHENTICATION("Auth"),
    DEREGISTRATION("Dereg");

    public String code;

    UafOperationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match, so "reg" or null returns null.
     */
    public static UafOperationType getType(String code) {
        for (UafOperationType type: UafOperationType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }

        return null;
    }
}
