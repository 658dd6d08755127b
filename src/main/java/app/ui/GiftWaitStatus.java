/*
 * Serializable Gson model holding the count of waiting gifts and the remaining mileage total as
 * text. Only the count has a setter, which is routed through a private token switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftWaitStatus implements Serializable {

    @SerializedName("giftWaitCount")
    public int giftWaitCount;

    @SerializedName("totalRestMileage")
    public String totalRestMileage;

    /**
     * Case 1 unboxes args[0] as an int into giftWaitCount; any other remainder does nothing.
     */
    private final Object dispatchSetGiftWait(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x1:
                this.giftWaitCount = (int) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setGiftWaitCount(int count) {
        dispatchSetGiftWait(0x1252E7, count);
    }

    public Object dispatch(int token, Object... args) {
        return dispatchSetGiftWait(token, args);
    }
}
