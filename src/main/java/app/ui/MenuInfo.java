/*
 * Serializable menu entry read from JSON, with a header name, a link URL and a menu name, each
 * under a key equal to its field name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuInfo implements Serializable {
    @SerializedName("menuHeaderName")
    public String menuHeaderName;
    @SerializedName("menuLinkUrl")
    public String menuLinkUrl;
    @SerializedName("menuName")
    public String menuName;
}
