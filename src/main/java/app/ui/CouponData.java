/*
 * Gson target for the "page" object of a coupon response. getTotalCount reports 0 when page is
 * absent or null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 타겟쿠폰 목록 응답 데이터
 */
public class CouponData {

    @SerializedName("page")
    public TargetCouponPage page;

    public TargetCouponPage getPage() {
        return page;
    }

    public int getTotalCount() {
        return page == null ? 0 : page.totalCount;
    }
}
