/*
 * Serializable Gson model with two strings mapped to the JSON keys barcodeValue and displayNumber;
 * the getters return them as stored, which is null if a key was absent.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipBarcode implements Serializable {

    @SerializedName("barcodeValue")
    public String barcodeValue;

    @SerializedName("displayNumber")
    public String displayNumber;

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }
}
