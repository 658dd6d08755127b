/*
 * Serializable banner entry filled by Gson, holding an icon image URL, a name, a link URL and an
 * id read from the "ga" key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem3 implements Serializable {
    @SerializedName("ga")
    public String analyticsId;
    @SerializedName("iconImageUrl")
    public String iconImageUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("linkUrl")
    public String linkUrl;
}
