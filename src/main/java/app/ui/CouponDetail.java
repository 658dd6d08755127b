/*
 * Serializable coupon record whose four exposed fields Gson fills by their serialized names. Each
 * setter passes a code and its value into one switch that writes a single field per call. Booleans
 * are boxed so every case can read values[0] from the same Object array.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponDetail implements Serializable {
    @Expose
    @SerializedName("couponInfo")
    public MessageDialogInfo couponInfo;

    @Expose
    @SerializedName("couponName")
    public String couponName;

    @Expose
    @SerializedName("needSecondAuth")
    public boolean needSecondAuth;

    @Expose
    @SerializedName("usePlaceName")
    public String usePlaceName;

    /**
     * The remainder of fieldIndex modulo the constant XOR MersenneRandom.nextInt() selects the
     * field. A values[0] of the wrong type throws ClassCastException, and a remainder outside 1 to
     * 4 leaves the object unchanged.
     */
    private Object dispatchField(int fieldIndex, Object... values) {
        switch (fieldIndex % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.couponInfo = (MessageDialogInfo) values[0];
                break;
            case 2:
                this.couponName = (String) values[0];
                break;
            case 3:
                // Unboxing a null Boolean here would throw NullPointerException; setNeedSecondAuth
                // passes a boxed primitive, so it cannot be null.
                this.needSecondAuth = ((Boolean) values[0]).booleanValue();
                break;
            case 4:
                this.usePlaceName = (String) values[0];
                break;
        }
        return null;
    }

    public void setCouponInfo(MessageDialogInfo messageDialogInfo) {
        dispatchField(376031, messageDialogInfo);
    }

    public void setUsePlaceName(String str) {
        dispatchField(788454, str);
    }

    public void setNeedSecondAuth(boolean z) {
        dispatchField(206213, Boolean.valueOf(z));
    }

    public void setCouponName(String str) {
        dispatchField(1128092, str);
    }

    /**
     * Outside callers reach the same switch here, and args is handed on as the array itself.
     */
    public Object dispatch(int methodCode, Object... args) {
        return dispatchField(methodCode, args);
    }
}
