/*
 * Gson and Serializable model of a named item with description, state code and saving type, plus a
 * flag kept only in memory.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("stateCode")
    public String stateCode;

    @SerializedName("autoSavingType")
    public String autoSavingType;

    /**
     * transient keeps this flag out of Gson output and Java serialization, so it reads false after
     * either round trip.
     */
    public transient boolean isSelfAddItem;

    public ResultItem() {
    }

    public ResultItem(boolean isSelfAddItem) {
        this.isSelfAddItem = isSelfAddItem;
    }

    public String getName() {
        return name;
    }

    public String getAutoSavingType() {
        return autoSavingType;
    }
}
