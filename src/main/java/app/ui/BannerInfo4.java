/*
 * Serializable Gson model for one banner, holding the banner's URL and the URL of its image.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo4 implements Serializable {

    /**
     * 배너 url
     */
    @SerializedName("bannerUrl")
    public String bannerUrl;

    /**
     * 배너 이미지 url
     */
    @SerializedName("bannerImgUrl")
    public String bannerImgUrl;
}
