/*
 * Each constant builds a GaEventData from its category, action and label. Every constant listed
 * uses the no-argument constructor, which delegates to the three-string constructor with empty
 * strings for all three values.
 */
package com.milevo.payapp.tracking;

import app.ui.GaEventData;

/**
 * GA 이벤트 종류. 각 항목은 카테고리·액션·레이블로 된 GA 데이터를 만든다.
 */
public enum GaEventType {
    CreditInfoCard,
    CreditInfoChange,
    CreditInfoChangeCgDetail,
    CreditInfoChangeCkDetail,
    CreditInfoDefault,
    CreditInfoLoan,
    CreditInfoNCheck,
    CreditInfoShare,
    CreditInfoSurety,
    CreditInfoTips,
    MainPaycoCampusIconNotice,
    MainPaycoCouponIconBenefitNotification,
    MainPaycoCouponIconNotice,
    MainPaycoFinanceIconBenefitNotification,
    MainPaycoFinanceIconNotice,
    MainPaycoHomeCollapseButton,
    MainPaycoHomeEditOrderButton,
    MainPaycoHomeExpandButton,
    MainPaycoIconAddShortcut,
    MainPaycoIconCoupon,
    MainPaycoLifeIconBenefitNotification,
    MainPaycoLifeIconNotice,
    MainPaycoMenuBenefit,
    MainPaycoMenuCampus,
    MainPaycoMenuFinance,
    MainPaycoMenuLife,
    MainPaycoMenuMoreView,
    MainPaycoMenuPayment,
    MainPaycoMenuPoint,
    MainPaycoPaymentIconBenefitNotification,
    MainPaycoPaymentIconNotice,
    MainPaycoPointIconBenefitNotification,
    MainPaycoPointIconNotice,
    N_PAY_BUTTON_MEAL_TICKET,
    N_PAY_BUTTON_OFFLINE,
    N_PAY_BUTTON_QR,
    OffpayShakeModeSettingOff,
    OffpayShakeModeSettingOn,
    OffpayShakeModeSettingUndetermined,
    OffpayShakeModeShakeMotion;

    public final String category;
    public final String action;
    public final String label;

    /**
     * Delegating keeps all three final fields assigned in one place.
     */
    GaEventType() {
        this("", "", "");
    }

    GaEventType(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    /**
     * Builds a new GaEventData on every call rather than caching one.
     */
    public GaEventData getGaData() {
        return makeCustomGaData(category, action, label);
    }

    /**
     * Being static, it lets callers build GA data from any category, action and label without an
     * enum constant, and getGaData also goes through it.
     */
    public static GaEventData makeCustomGaData(String category, String action, String label) {
        return new GaEventData(category, action, label);
    }
}
