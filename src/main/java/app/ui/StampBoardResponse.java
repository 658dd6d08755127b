/*
 * Gson-mapped response holding a coupon badge flag string, a list of stamp-board coupons and a
 * list of notice texts. Each field reads the JSON key named in its SerializedName annotation.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StampBoardResponse implements Serializable {
   @SerializedName("showCouponBadgeYn")
   public String couponBadgeFlag;
   @SerializedName("stampBoardList")
   public List<StampBoardCoupon> stampBoards;
   @SerializedName("noticeTextList")
   public List<String> noticeTexts;
}
