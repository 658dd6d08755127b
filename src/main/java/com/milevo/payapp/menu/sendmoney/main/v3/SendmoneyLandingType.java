/*
 * Eight constants naming how the send-money amount screen was entered.
 */
package com.milevo.payapp.menu.sendmoney.main.v3;

public enum SendmoneyLandingType {
    NONE,
    RETRY_SEND_FROM_HISTORY,
    SENDMONEY_REQUEST,
    FAVORITE_ACCOUNT,
    SET_ACCOUNT_SCHEME,
    PARTNER_RESERVE,
    SET_INFO_SCHEME,
    NOTHING
}
