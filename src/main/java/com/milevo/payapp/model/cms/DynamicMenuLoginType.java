/*
 * Login level that a dynamic menu requires; getLoginType matches constant names exactly and
 * case-sensitively, and returns NONE for null or unknown strings.
 */
package com.milevo.payapp.model.cms;

public enum DynamicMenuLoginType {
    NONE,
    GEN_AUTH,
    PAY_AUTH;

    public static DynamicMenuLoginType getLoginType(String loginType) {
        for (DynamicMenuLoginType type : values()) {
            if (type.name().equals(loginType)) {
                return type;
            }
        }
        return NONE;
    }
}
