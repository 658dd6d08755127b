/*
 * Gson model of stamp progress: the current count, the maximum count and the unit name, all kept
 * as strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StampCount implements Serializable {
    @SerializedName("currentStampCount")
    public String currentStampCount;
    @SerializedName("maxStampCount")
    public String maxStampCount;
    @SerializedName("stampCountUnitName")
    public String stampCountUnitName;
}
