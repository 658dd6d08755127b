/*
 * Gson model for a point refund error, holding two text fields and a list of strings. Each field
 * is filled from the JSON key of the same name given in @SerializedName, and a key that is absent
 * leaves its field null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointRefundErrorInfo {

    @SerializedName("refundErrorHeader")
    @Expose
    public String refundErrorHeader;

    @SerializedName("refundInputHint")
    @Expose
    public String refundInputHint;

    @SerializedName("timeStamp")
    @Expose
    public List<String> timeStamp;
}
