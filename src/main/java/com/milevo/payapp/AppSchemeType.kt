/*
 * Three plain constants with no fields or methods; compare them by identity or name.
 */
package com.milevo.payapp

enum class AppSchemeType {
    CARD_AUTH,
    OFFLINE_PAYMENT_MAIN,
    ONLINE_ORDER_SHEET,
}
