/*
 * Coupon list tabs: usable coupons and old ones.
 */
package com.milevo.payapp.model.coupon;

public enum CouponTabType {
    USABLE,
    OLD
}
