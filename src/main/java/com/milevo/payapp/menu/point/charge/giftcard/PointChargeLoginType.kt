/*
 * Three constants naming who a gift card point charge logs in through.
 */
package com.milevo.payapp.menu.point.charge.giftcard

enum class PointChargeLoginType {
    NONE,
    PAYCO,
    PROVIDER
}
