/*
 * Gson-mapped coupon description: image URL, title, subtitle and cautions text. The fields are
 * public and each setter only assigns its field, so direct writes and setter calls change the same
 * state.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CouponInfo2 {
    /**
     * Each SerializedName key must match the JSON field name exactly. A Java field can be renamed
     * only if its annotation keeps the key.
     */
    @SerializedName("mainImageUrl")
    public String mainImageUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("cautions")
    public String cautions;

    public void setCautions(String cautions) {
        this.cautions = cautions;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
