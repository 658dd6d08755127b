/*
 * Serializable Gson model that holds a coupon-badge flag string and the list of stamp boards, each
 * read from the JSON field of the same name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StampBoardInfo2 extends DispatchingBase implements Serializable {

    @SerializedName("showCouponBadgeYn")
    public String showCouponBadgeYn;

    @SerializedName(value = "stampBoardList")
    public ArrayList<StampBoardInfo> stampBoardList;
}
