/*
 * Gson-mapped, serializable link description whose JSON keys match the field names: title, url,
 * link type and login type.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExternalLinkInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("loginType")
    public String loginType;
}
