/*
 * Gson model that maps the JSON key authMessage to an InflowInfo object.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArsAuthResponse {
    @Expose
    @SerializedName("authMessage")
    public InflowInfo authMessage;
}
