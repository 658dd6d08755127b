/*
 * Names the kinds of notices; each is resolved from a string type by its exact constant name.
 */
package com.milevo.payapp.menu.alarm;

public enum NoticeType {
    ATM_TRADE_RESULT,
    AUTO_CHARGE,
    CASH_RECEIPT,
    CUPN_CANCEL,
    CUPN_USE,
    CUPN_USE_COMPLETE,
    CUSTOM_SCHEME,
    CUSTOM_SCHEME_AD,
    EVENT_COUPON,
    GIFT_SHOP,
    INCOME_DEDUCTION,
    MEMBERSHIP,
    MEMBER_LOGIN,
    MEMBER_NOTI,
    MEMBER_SLEEP,
    MILEAGE,
    MILEAGE_AUTO_CHARGE,
    MILEAGE_G_FAIL,
    NEW_NEWS,
    OCB_DELETE,
    ORDER,
    ORDER_OCB,
    PAY,
    PAYCO_TALK,
    PAY_CONNECT,
    PAY_NATIVE_APP,
    PAY_TMONEY,
    POP_TM_PAY_NOTICE,
    PRMT_STAMP,
    PRMT_STAMP_STORE,
    SENDMONEY_RECEIVE,
    SENDMONEY_SEND,
    TM_GIFT_ARRIVAL,
    TM_GIFT_CANCEL,
    TM_GIFT_EXPIRE,
    TM_GIFT_REFUND,
    TM_PRMT_BENEFIT,
    TM_WISH_ARRIVAL,
    TM_WISH_EXPIRE,
    WEBVIEW_LINK,
    WELCOME_POINT;

    /**
     * A case-sensitive scan with no fallback: an unknown or null type returns null, so callers
     * must handle that. For example, "PAY" gives PAY but "pay" gives null.
     */
    public static NoticeType getNoticeType(String type) {
        for (NoticeType noticeType : values()) {
            if (noticeType.name().equals(type)) {
                return noticeType;
            }
        }
        return null;
    }
}
