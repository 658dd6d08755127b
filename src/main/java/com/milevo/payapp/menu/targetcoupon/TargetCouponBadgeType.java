/*
 * Coupon badge kinds; getBadgeTypeFromBadgeCodeStr returns the constant whose name matches
 * ignoring case, e.g. "hotandnew" gives HOTANDNEW, and a null or unknown code gives NORMAL.
 */
package com.milevo.payapp.menu.targetcoupon;

public enum TargetCouponBadgeType {
    HOT,
    NEW,
    HOTANDNEW,
    NORMAL;

    public static TargetCouponBadgeType getBadgeTypeFromBadgeCodeStr(String badgeCode) {
        for (TargetCouponBadgeType type : values()) {
            if (type.name().equalsIgnoreCase(badgeCode)) {
                return type;
            }
        }
        return NORMAL;
    }
}
