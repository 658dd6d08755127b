/*
 * Eleven constants naming point card states, from application and delivery through use, return,
 * discard, loss and reissue.
 */
package com.milevo.payapp.menu.point.card.configuration

enum class CardStatusSet {
    TODAY_APPLY_COMPLETE,
    APPLY_COMPLETE,
    DELIVERY_ING,
    NEED_REGISTER,
    USE,
    RETURN,
    DISCARD,
    NEED_REFRESH,
    LOST,
    CAN_REISSUE,
    APPLICABLE,
}
