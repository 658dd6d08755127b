/*
 * Gson-mapped, serializable response holding the coupon list and a string flag for showing the New
 * badge.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponListResponse implements Serializable {
    // 쿠폰 리스트
    @SerializedName("couponList")
    public List<CouponInfo9> couponList;
    // New 뱃지 표시 여부
    @SerializedName("showNewBadgeYn")
    public String showNewBadge;
}
