/*
 * Gson model with one exposed string mapped to the JSON key value.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationData {

    @Expose
    @SerializedName("value")
    public String value;
}
