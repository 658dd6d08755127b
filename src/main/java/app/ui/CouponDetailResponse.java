/*
 * Gson data holder for coupon detail fields, each mapped by its SerializedName key. cautionList is
 * a list of strings, and every other field is kept as a raw string with no parsing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponDetailResponse {
    @SerializedName("")
    public String placeholder;

    @SerializedName("cautionList")
    public List<String> cautionList;

    @SerializedName("contactUsName")
    public String contactUsName;

    @SerializedName("excludeMrc")
    public String excludeMrc;

    @SerializedName("usePlaceUrl")
    public String usePlaceUrl;

    @SerializedName("usePlaceName")
    public String usePlaceName;

    @SerializedName("remainderExpirationDate")
    public String remainderExpirationDate;

    @SerializedName("pinRegPossibleYmd")
    public String pinRegPossibleYmd;
}
