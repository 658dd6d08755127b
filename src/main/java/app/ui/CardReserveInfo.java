/*
 * Holds a card reservation number, card code and URL scheme that Gson fills from JSON keys of the
 * same names. It implements Serializable so it can be written with Java serialization.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardReserveInfo implements Serializable {

    @Expose
    @SerializedName("appCardReserveNo")
    public String appCardReserveNo;

    @Expose
    @SerializedName("cardCode")
    public String cardCode;

    @Expose
    @SerializedName("urlScheme")
    public String urlScheme;

    public String getAppCardReserveNo() {
        return this.appCardReserveNo;
    }

    public String getCardCode() {
        return this.cardCode;
    }
}
