/*
 * A Gson model of a mileage summary. Each field reads the JSON key of the same name and keeps its
 * value as text, with no number parsing. Every field starts as an empty string, so a key missing
 * from the response reads as "" rather than null. Only queryDate and totalRestMileage can be
 * changed after parsing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MileageInfo3 {
    @SerializedName("totalRestMileage")
    public String totalRestMileage = "";
    @SerializedName("expectMileage")
    public String expectMileage = "";
    @SerializedName("expireMileage")
    public String expireMileage = "";
    @SerializedName("totalAccumulateMileage")
    public String totalAccumulateMileage = "";
    @SerializedName("totalUseMileage")
    public String totalUseMileage = "";
    @SerializedName("queryDate")
    public String queryDate = "";

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTotalRestMileage(String totalRestMileage) {
        this.totalRestMileage = totalRestMileage;
    }

    public String getExpectMileage() {
        return expectMileage;
    }

    public String getExpireMileage() {
        return expireMileage;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getTotalAccumulateMileage() {
        return totalAccumulateMileage;
    }

    public String getTotalRestMileage() {
        return totalRestMileage;
    }

    public String getTotalUseMileage() {
        return totalUseMileage;
    }
}
