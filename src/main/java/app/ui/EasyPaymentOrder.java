/*
 * Carries payment order fields that Gson binds by their serialized names. The two getters read
 * their fields through dispatchGetter, which picks the field from the remainder of a fixed id.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyPaymentOrder {
    @Expose
    @SerializedName("giftPinNo")
    public String giftPinNo;

    @Expose
    @SerializedName("isMultiCharge")
    public boolean isMultiCharge;

    @Expose
    @SerializedName("orderNo")
    public String orderNo;

    @Expose
    @SerializedName("easyPaymentCertificateSeq")
    public long easyPaymentCertificateSeq;

    private Object dispatchGetter(int key, Object... extra) {
        // Case 1 yields orderNo and case 2 yields isMultiCharge, while any other remainder yields
        // null. isMultiCharge unboxes the result, so a null there would throw
        // NullPointerException.
        switch (key % (0x586c8949 ^ KeyProvider2.getKey())) {
            case 1:
                return orderNo;
            case 2:
                return isMultiCharge;
        }
        return null;
    }

    public boolean isMultiCharge() {
        return (Boolean) dispatchGetter(84912);
    }

    public String getOrderNo() {
        return (String) dispatchGetter(642891);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchGetter(methodId, args);
    }

}
