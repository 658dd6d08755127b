package com.ixdatro.payco.entity.payment;

import android.text.TextUtils;

/**
 * 결제사(PG) 코드
 */
public enum PgCode {
    ACCOUNT,
    ACCOUNT_NAME_ONLY,
    ACCOUNT_WITH_NUMBER,
    ADD_CARD,
    ALL_PAYMENT,
    ALPHA,
    AUTH_EXEMPT_FIRST,
    AUTH_EXEMPT_SECOND,
    AUTH_EXEMPT_THIRD,
    AUTH_REQUIRED_FIRST,
    AUTH_REQUIRED_SECOND,
    BANK,
    BANK_ACCOUNT,
    BRAVO,
    CARD,
    CHARGE,
    CHARLIE,
    CONFIGURABLE,
    CORPORATE_CARD,
    COUPON,
    CULTURE_GIFT_CARD,
    CULTURE_GIFT_CARD_V2,
    DEFAULT,
    DEFAULT_SELECTION,
    DELTA,
    DETAILED_PRIMARY,
    DETAILED_QUATERNARY,
    DETAILED_SECONDARY,
    DETAILED_TERTIARY,
    EASYPAY,
    EASY_PAY,
    ECHO,
    EK,
    FEATURE_BANNER,
    FIFTH,
    FILTER_LABELED,
    FIRST,
    FK,
    FOURTH,
    FOXTROT,
    GOLF,
    HANDLED,
    HIDDEN,
    HOTEL,
    INAPP_REDIRECT,
    INDIA,
    INICIS,
    JULIETT,
    KAKAO,
    KCP,
    KILO,
    KK,
    KSNET,
    LIMA,
    LP_PAY,
    LR,
    MASKED_PRIMARY,
    MASKED_SECONDARY,
    MEAL_TICKET,
    MIKE,
    MOBILE,
    NAVER,
    NAVERCARD,
    NAVER_ACCOUNT,
    NAVER_EASY_PAY,
    NEW_WELFARE_POINT,
    NICE,
    NICEPAY,
    PAYCO,
    PAYCO_POINT,
    PG_1,
    PG_10,
    PG_11,
    PG_12,
    PG_13,
    PG_14,
    PG_15,
    PG_16,
    PG_17,
    PG_18,
    PG_2,
    PG_3,
    PG_4,
    PG_5,
    PG_6,
    PG_7,
    PG_8,
    PG_9,
    PG_CODE_1,
    PG_CODE_10,
    PG_CODE_11,
    PG_CODE_12,
    PG_CODE_13,
    PG_CODE_14,
    PG_CODE_15,
    PG_CODE_16,
    PG_CODE_17,
    PG_CODE_18,
    PG_CODE_2,
    PG_CODE_3,
    PG_CODE_4,
    PG_CODE_5,
    PG_CODE_6,
    PG_CODE_7,
    PG_CODE_8,
    PG_CODE_9,
    PHONE,
    PHONE_BILL,
    PLACEHOLDER,
    POINT,
    POINT_CARD,
    POINT_GIFT,
    PREFIXED_ACCOUNT,
    PREPAID_CARD,
    PRIMARY,
    PRIORITY,
    Paycopay,
    RK,
    SC_BANK,
    SECOND,
    SECONDARY,
    SECONDARY_PRIORITY,
    SELECT_BY_CODE,
    SEQ_CONFIRM_FIRST,
    SEQ_CONFIRM_FOURTH,
    SEQ_CONFIRM_SECOND,
    SEQ_CONFIRM_THIRD,
    SETTINGS_PG,
    SEVENTH,
    SIXTH,
    Simple,
    TARGET,
    THIRD,
    TOSS,
    TRACKED,
    TossPayments,
    VIRTUAL_ACCOUNT,
    VOUCHER,
    WECHAT_PAY,
    WELFARE_POINT,
    Yl,
    iK,
    lK,
    ql,
    tK,
    vR,
    CHECK_CARD,
    CORP_IC_CARD,
    CREDIT_CARD,
    ETC_ALL,
    ETC_METHOD,
    IC_CARD,
    MS_CARD,
    MT_CARD,
    PIN_VOUCHER;

    public final String code;
    public final String displayName;

    PgCode() {
        this.code = name();
        this.displayName = "";
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static PgCode findByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        for (PgCode pgCode : values()) {
            if (pgCode.code.equalsIgnoreCase(code)) {
                return pgCode;
            }
        }
        return null;
    }

    public static PgCode fromCode(String code) {
        PgCode pgCode = findByCode(code);
        return pgCode != null ? pgCode : DEFAULT;
    }

    public static PgCode of(String code) {
        return fromCode(code);
    }

    public static PgCode find(String code) {
        return fromCode(code);
    }

    public static PgCode fromString(String code) {
        return fromCode(code);
    }

    public static PgCode fromValue(String code) {
        return fromCode(code);
    }

    public static String nameOf(String code) {
        return fromCode(code).displayName;
    }

    public static String getDisplayName(String code) {
        return nameOf(code);
    }

    public static boolean isAccountCode(String code) {
        PgCode pgCode = findByCode(code);
        return pgCode == ACCOUNT || pgCode == BANK || pgCode == VIRTUAL_ACCOUNT
                || pgCode == ACCOUNT_WITH_NUMBER || pgCode == ACCOUNT_NAME_ONLY || pgCode == PREFIXED_ACCOUNT;
    }
}
