/*
 * Holds one cancellation's amount, date-time and partial-cancel flag as plain strings, filled by
 * Gson from the JSON keys named in the annotations and read back unchanged through the getters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 취소 금액, 취소 일시, 부분 취소 여부
 */
public class CancelResult implements Serializable {

    /**
     * No parsing or checking is done here, so whatever string the JSON carries, or null when the
     * key is absent, is what callers receive.
     */
    @SerializedName("cancelPartYN")
    public String cancelPartYn;

    @SerializedName("cancelAmt")
    public String cancelAmount;

    @SerializedName("cancelYmdt")
    public String cancelDateTime;

    public String getCancelAmount() {
        return cancelAmount;
    }

    public String getCancelPartYn() {
        return cancelPartYn;
    }

    public String getCancelDateTime() {
        return cancelDateTime;
    }

}
