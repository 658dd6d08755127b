/*
 * Serializable holder for a customer center's name and phone number list, whose fields Gson fills
 * from the JSON keys named in the SerializedName annotations.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerCenterInfo2 implements Serializable {
    @SerializedName("phoneNumberList")
    public List<String> phoneNumberList;

    /**
     * Keeps the given list reference as is, null included.
     */
    public void setPhoneNumberList(List<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    @SerializedName("customerCenterName")
    public String customerCenterName;

    public void setCustomerCenterName(String customerCenterName) {
        this.customerCenterName = customerCenterName;
    }
}
