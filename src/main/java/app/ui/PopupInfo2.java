/*
 * Serializable popup description: action type, button name and message come from JSON, and a
 * CouponInfo6 is set at construction. The three getters call dispatch with fixed codes, and cases
 * 1, 2 and 3 return actionType, btnName and message. Any other remainder returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopupInfo2 implements Serializable {
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("btnName")
    public String btnName;
    /**
     * Set only by the constructor; none of the getters reads it.
     */
    public final CouponInfo6 data;
    @SerializedName("message")
    public String message;

    public PopupInfo2(CouponInfo6 couponInfo6) {
        this.data = couponInfo6;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.actionType;
            case 2:
                return this.btnName;
            case 3:
                return this.message;
            default:
                return null;
        }
    }

    public String getActionType() {
        return (String) dispatch(521593, new Object[0]);
    }

    public String getMessage() {
        return (String) dispatch(1115961, new Object[0]);
    }

    public String getBtnName() {
        return (String) dispatch(667152, new Object[0]);
    }
}
