/*
 * Gson-mapped response carrying usable and available coupon lists, on top of whatever the base
 * response class holds.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UsableAvailableList extends ApiErrorResponse2 implements Serializable {

    @SerializedName("usableList")
    public ArrayList<CouponInfo6> usableList;
    @SerializedName("availableList")
    public ArrayList<CouponInfo6> availableList;

    /**
     * Starting both lists empty means a payload that omits either key leaves an empty list rather
     * than null.
     */
    public UsableAvailableList() {
        usableList = new ArrayList<>();
        availableList = new ArrayList<>();
    }
}
