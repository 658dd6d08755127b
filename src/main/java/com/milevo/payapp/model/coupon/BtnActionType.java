/*
 * Coupon button action kinds; because NONE is the only constant, getActionTypeFromStr returns NONE
 * for any input, null included.
 */
package com.milevo.payapp.model.coupon;

public enum BtnActionType {
    NONE;

    public static BtnActionType getActionTypeFromStr(String actionType) {
        for (BtnActionType type : values()) {
            if (type.name().equals(actionType)) {
                return type;
            }
        }
        return NONE;
    }
}
