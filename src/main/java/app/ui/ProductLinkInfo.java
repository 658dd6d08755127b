/*
 * Serializable data holder for a product link whose fields Gson fills from the JSON keys named in
 * each annotation, exposed through plain getters and setters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductLinkInfo implements Serializable{

    @SerializedName("linkType")
    public String linkType;
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;
    @SerializedName("loginType")
    public String loginType;
    /**
     * Maps the JSON key imgUrlAos onto imageUrl, so only this annotation ties the two names
     * together.
     */
    @SerializedName("imgUrlAos")
    public String imageUrl;

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
