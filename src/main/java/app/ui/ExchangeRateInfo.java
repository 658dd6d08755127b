/*
 * Carries two display texts for an exchange rate, filled by Gson from the JSON keys named in the
 * annotations; it implements Serializable, so instances can go through Java serialization. Both
 * setters route through dispatchMember, where case 1 writes the date text and case 2 the rate
 * text.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeRateInfo implements Serializable {
    @SerializedName("exchangeRateText")
    public String exchangeRateText;

    @SerializedName("exchangeRateDateText")
    public String exchangeRateDateText;

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                this.exchangeRateDateText = (String) arg1[0];
                return null;
            case 2:
                this.exchangeRateText = (String) arg1[0];
                return null;
            default:
                return null;
        }
    }

    public void setExchangeRateText(String str) {
        dispatchMember(849102, str);
    }

    public void setExchangeRateDateText(String str) {
        dispatchMember(1067441, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
