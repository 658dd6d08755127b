/*
 * Serializable seller model filled by Gson, with getters only.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerInfo2 implements Serializable {

    @SerializedName("sellerKey")
    public String sellerKey;
    @SerializedName("sellerName")
    public String sellerName;
    /**
     * The JSON key is spelled sellerInqueryTelNo while the field says Inquiry; changing the key
     * string would stop Gson filling this field.
     */
    @SerializedName("sellerInqueryTelNo")
    public String sellerInquiryTelNo;

    public String getSellerInquiryTelNo() {
        return sellerInquiryTelNo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerKey() {
        return sellerKey;
    }
}
