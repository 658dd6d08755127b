/*
 * Response object that Gson fills from JSON with a reserve order number and its type.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or a Bundle.
 */
public class ReserveOrderResponse implements Serializable {
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;
    @SerializedName("type")
    public String type;

    public String getType() {
        return this.type;
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Only remainder 1 returns the type; any other remainder returns null.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 1:
                return getType();
            default:
                return null;
        }
    }
}
