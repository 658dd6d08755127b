/*
 * Holds one banner record deserialized by Gson. Each @SerializedName maps a JSON key to a public
 * String field, and the getters return those fields unchanged.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo implements Serializable {
    @SerializedName("bnnrId")
    public String bannerId;
    @SerializedName("bnnrSubId")
    public String bannerSubId;
    @SerializedName("bnnrTitle")
    public String bannerTitle;
    @SerializedName("bnnrType")
    public String bannerType;
    @SerializedName("imgUrlAos")
    public String imageUrlAos;
    /**
     * The start and end timestamps stay raw strings. Nothing here parses or compares them.
     */
    @SerializedName("bnnrStartYmdt")
    public String startYmdt;
    @SerializedName("bnnrEndYmdt")
    public String endYmdt;

    public String getBannerId() {
        return this.bannerId;
    }

    public String getBannerSubId() {
        return this.bannerSubId;
    }

    public String getBannerTitle() {
        return this.bannerTitle;
    }

    public String getBannerType() {
        return this.bannerType;
    }

    public String getImageUrlAos() {
        return this.imageUrlAos;
    }

    public String getStartYmdt() {
        return this.startYmdt;
    }

    public String getEndYmdt() {
        return this.endYmdt;
    }

}
