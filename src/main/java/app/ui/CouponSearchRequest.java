/*
 * Gson request body whose start date, end date and category name serialise under the fromDate,
 * toDate and categoryName keys. Each setter routes its value through a shared handler whose case
 * is picked by reducing an identifier modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponSearchRequest {
    @SerializedName("fromDate")
    @Expose
    public String startDate;

    @SerializedName("toDate")
    @Expose
    public String endDate;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    /**
     * Each case assigns one field; an identifier matching no case leaves all fields unchanged, and
     * every path returns null.
     */
    private Object handle(int fid, Object... args) {
        switch (fid % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.categoryName = (String) args[0];
                break;
            case 2:
                this.startDate = (String) args[0];
                break;
            case 3:
                this.endDate = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setCategoryName(String categoryName) {
        handle(776321, categoryName);
    }

    public void setStartDate(String startDate) {
        handle(351772, startDate);
    }

    public void setEndDate(String endDate) {
        handle(242603, endDate);
    }

    public Object dispatch(int fid, Object... args) {
        return handle(fid, args);
    }
}
