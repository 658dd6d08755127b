/*
 * Gson-mapped, Serializable record of one trade entry. Each public String field is filled from the
 * JSON key named in its annotation.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeItem extends DispatchingBase implements Serializable {
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("date")
    public String date;

    /**
     * point and points are separate keys, so a response that carries only one of them leaves the
     * other null.
     */
    @SerializedName("point")
    public String point;

    @SerializedName("points")
    public String points;

    @SerializedName("unit")
    public String unit;

    @SerializedName("status")
    public String status;

    @SerializedName("statusText")
    public String statusText;

    @SerializedName("link")
    public String link;

    @SerializedName("storeName")
    public String storeName;

    @SerializedName("statusColor")
    public String statusColor;

    @SerializedName("detailLink")
    public String detailLink;
}
