/*
 * Serializable account record whose public fields Gson fills from JSON by the names in each
 * SerializedName annotation; daysLeft takes the JSON key "dday", so renaming the field alone does
 * not change the mapping.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo3 implements Serializable {
    @SerializedName("accountNo")
    public String accountNo;
    @SerializedName("viewAccountNo")
    public String viewAccountNo;
    @SerializedName("statusCode")
    public String statusCode;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("sendMoneyUrl")
    public String sendMoneyUrl;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("dday")
    public String daysLeft;
}
