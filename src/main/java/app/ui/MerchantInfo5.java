/*
 * Carries one string that Gson fills from the JSON key representativeUrl; the field stays null
 * when the key is absent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MerchantInfo5 {
    @SerializedName("representativeUrl")
    public String representativeUrl;
}
