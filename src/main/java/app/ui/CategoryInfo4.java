/*
 * Gson model for a category entry, each field bound to the JSON key in its SerializedName;
 * easyPaymentPgSeq keeps 0 when that key is missing.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryInfo4 {
    @Expose
    @SerializedName("categoryCode")
    public String categoryCode;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("categorySubName")
    public String categorySubName;
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;
}
