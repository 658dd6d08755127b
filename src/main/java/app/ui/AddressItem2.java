/*
 * Gson model holding an address code and its label, each filled from the JSON field of the same
 * name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AddressItem2 {

    @SerializedName("addressCode")
    public String addressCode;
    @SerializedName("addressLabel")
    public String addressLabel;
}
