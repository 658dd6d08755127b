/*
 * Lists charge providers, each with a big-logo drawable id; EMPTY, CULTURE_GIFT and PAYPAL carry
 * 0. In each constant's PgCode, code and value are both the constant's name, and the name and
 * link-key fields are empty strings. getChargePgType finds a type by that code, ignoring case.
 */
package com.milevo.payapp.menu.point.charge;

import android.text.TextUtils;

import com.milevo.payapp.R;

public enum ChargePgType {
    EMPTY(0),
    CULTURE_LAND(R.drawable.cultureland),
    CULTURE_GIFT(0),
    HAPPY_MONEY(R.drawable.logo_happy_big),
    BOOKNLIFE(R.drawable.logo_book_big),
    MOBILE_TMONEY(R.drawable.logo_tmoney_big),
    PAYPAL(0);

    public static final class PgCode {
        public final String code;
        public final String value;

        PgCode(String code, String value) {
            this.code = code;
            this.value = value;
        }
    }

    public final PgCode pgCode;
    public final String cashName;
    public final String pinName;
    public final int bigLogoResId;
    public final String joinLinkKey;
    public final String searchLinkKey;

    ChargePgType(int bigLogoResId) {
        this.pgCode = new PgCode(name(), name());
        this.cashName = "";
        this.pinName = "";
        this.bigLogoResId = bigLogoResId;
        this.joinLinkKey = "";
        this.searchLinkKey = "";
    }

    /**
     * Null or empty input returns null without scanning. For example, "paypal" matches PAYPAL,
     * while an unknown code also yields null.
     */
    public static ChargePgType getChargePgType(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        for (ChargePgType type : values()) {
            if (type.pgCode.code.equalsIgnoreCase(code)) {
                return type;
            }
        }
        return null;
    }
}
