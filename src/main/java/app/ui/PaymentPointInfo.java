package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Point label of a PAYCO point payment method: the label to show, or the default one when it is empty.
 */
public class PaymentPointInfo implements Serializable {
    @SerializedName("label")
    public String label;
    @SerializedName("defaultLabel")
    public String defaultLabel;
}
