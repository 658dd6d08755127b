/*
 * Pairs each offline payment category with two string resource IDs: one for its label and one for
 * its accessibility description.
 */
package com.milevo.payapp.menu.main.v5.services.payment.model;

import com.milevo.payapp.R;

/**
 * 오프라인 결제 탭의 결제 수단 카테고리 (이름과 접근성 설명 문자열)
 */
public enum OfflinePaymentCategory {
    PAYCO(R.string.payco_main_payment_category_payment, R.string.payco_main_payment_category_payco_payment),
    /**
     * QRCODE and MEAL_TICKET use the same resource for both roles, while PAYCO uses two different
     * ones.
     */
    QRCODE(R.string.payco_main_payment_category_qr_payment, R.string.payco_main_payment_category_qr_payment),
    MEAL_TICKET(R.string.payco_main_payment_category_biz_welfare, R.string.payco_main_payment_category_biz_welfare);

    private final int categoryName;
    private final int contentDescription;

    OfflinePaymentCategory(int categoryName, int contentDescription) {
        this.categoryName = categoryName;
        this.contentDescription = contentDescription;
    }

    /**
     * Returns a resource ID, not text. Resolve it through a Context or Resources to get the
     * string.
     */
    public int getCategoryName() {
        return categoryName;
    }

    public int getContentDescription() {
        return contentDescription;
    }
}
