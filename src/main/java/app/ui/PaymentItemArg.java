/*
 * Serializable card item with a code, name and type, which Gson maps from the JSON keys of the
 * same names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentItemArg implements Serializable {
    @SerializedName("cardCode")
    public String cardCode;

    @SerializedName("cardName")
    public String cardName;

    @SerializedName("cardType")
    public String cardType;
}
