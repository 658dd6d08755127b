/*
 * Gson data holder for a remaining-mileage total and a query date, both empty strings by default,
 * with setters and a code-switched dispatch that mirrors them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MileageInfo {

    @SerializedName("totalRestMileage")
    public String totalRestMileage = "";

    @SerializedName("queryDate")
    public String queryDate = "";

    public void setTotalRestMileage(String _total_mileage){
        totalRestMileage = _total_mileage;
    }

    public void setQueryDate(String _query_date){
        queryDate = _query_date;
    }

    public String getQueryDate(){
        return queryDate;
    }
    public Object dispatch(int n, Object... objectArray) {
        // Code 3 sets totalRestMileage and code 2 sets queryDate from the first argument, code 1
        // returns queryDate, and any other remainder returns null.
        switch (n % (0x586c8949 ^ SwitchSeed.getCachedInt())) {
            case 3: {
                this.totalRestMileage = (String)objectArray[0];
                return null;
            }
            case 2: {
                this.queryDate = (String)objectArray[0];
                return null;
            }
            case 1: {
                return this.queryDate;
            }
        }
        return null;
    }
}
