/*
 * Gson-mapped display data for a payment entry: name, description, trade amount and its color,
 * extra display lines, a waiting caution, a cancel reason and a request key. Each setter except
 * setDisplayData passes its value to handle with its own code. handle writes the field chosen by
 * the remainder of that code over a divisor from MersenneRandom.nextInt(). setDisplayData assigns
 * its list directly, and a code with no matching case changes nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentDisplayInfo {
    /**
     * Each SerializedName fixes the JSON key, so renaming a Java field keeps the wire format
     * unchanged.
     */
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("requestKey")
    public Integer requestKey;
    @SerializedName("displayDescription")
    public String displayDescription;
    @SerializedName("displayTradeAmt")
    public String displayTradeAmt;
    @SerializedName("displayData")
    public List<String> displayData;
    @SerializedName("displayTradeAmtColor")
    public String displayTradeAmtColor;
    @SerializedName("waitingCaution")
    public String waitingCaution;
    @SerializedName("cancelReason")
    public String cancelReason;

    /**
     * args[0] must match the field's type, an Integer for requestKey and a String for each other
     * case, or the cast throws; null is accepted and clears the field.
     */
    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                cancelReason = (String) args[0];
                return null;
            case 3:
                displayDescription = (String) args[0];
                return null;
            case 4:
                displayName = (String) args[0];
                return null;
            case 5:
                displayTradeAmt = (String) args[0];
                return null;
            case 6:
                displayTradeAmtColor = (String) args[0];
                return null;
            case 7:
                requestKey = (Integer) args[0];
                return null;
            case 8:
                waitingCaution = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    public void setDisplayTradeAmtColor(String displayTradeAmtColor) {
        handle(1115966, displayTradeAmtColor);
    }

    public void setRequestKey(Integer requestKey) {
        handle(133437, requestKey);
    }

    public void setWaitingCaution(String waitingCaution) {
        handle(606508, waitingCaution);
    }

    public void setDisplayDescription(String displayDescription) {
        handle(849103, displayDescription);
    }

    public void setDisplayName(String displayName) {
        handle(691414, displayName);
    }

    public void setCancelReason(String cancelReason) {
        handle(400291, cancelReason);
    }

    public void setDisplayTradeAmt(String displayTradeAmt) {
        handle(485205, displayTradeAmt);
    }

    /**
     * The caller's list is stored as the same reference, so later changes to it show through this
     * object.
     */
    public void setDisplayData(List<String> list) {
        this.displayData = list;
    }
}
