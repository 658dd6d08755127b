/*
 * Serializable Gson model for one menu entry: its header name, menu name and link URL, each mapped
 * to the JSON key of the same name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuItem3 implements Serializable {

    /**
     * 메뉴 헤더 명칭
     */
    @SerializedName("menuHeaderName")
    public String menuHeaderName;

    /**
     * 메뉴 명칭
     */
    @SerializedName("menuName")
    public String menuName;

    /**
     * 메뉴 링크 URL
     */
    @SerializedName("menuLinkUrl")
    public String menuLinkUrl;
}
