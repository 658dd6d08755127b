/*
 * Gson model of a service button with its link URL, icon URL, link type and name. It is
 * Serializable, so it can be stored in a Bundle or an Intent extra.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceButton implements Serializable {
    @SerializedName("btnLinkUrl")
    public String btnLinkUrl;
    @SerializedName("btnIconUrl")
    public String btnIconUrl;
    @SerializedName("linkType")
    public String linkType;
	@SerializedName("btnName")
    public String btnName;

    public String getBtnIconUrl() {
        return btnIconUrl;
    }

    public String getLinkType() {
        return linkType;
    }
}
