/*
 * Holds a payment notice that Gson fills from JSON: an unpaid-point description, a dashboard
 * button label and a list of ShopTitleInfo cautions, each bound to its key by @SerializedName. The
 * cautions list is read and written directly. The two string properties go through dispatch, which
 * picks a field read or write from the call id modulo a divisor computed at call time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentNotice {
    
    @SerializedName("unpaidPointDescription")
    public String unpaidPointDescription;

    @SerializedName("dashboardButton")
    public String dashboardButton;

    @SerializedName("cautions")
    public List<ShopTitleInfo> cautions;

    public void setUnpaidPointDescription(String unpaidPointDescription) {
        dispatch(266866, unpaidPointDescription);
    }

    public void setCautions(List<ShopTitleInfo> cautions) {
        this.cautions = cautions;
    }

    public List<ShopTitleInfo> getCautions() {
        return this.cautions;
    }

    public String getUnpaidPointDescription() {
        return (String)dispatch(24263);
    }

    public void setDashboardButton(String dashboardButton) {
        dispatch(606505, dashboardButton);
    }

    public String getDashboardButton() {
        return (String)dispatch(618632);
    }

    // Selects the accessor from the call id modulo a runtime key.
    private Object dispatch(int id, Object... args) {
        // The divisor comes from MersenneRandom.nextInt() on every call, so which case an id
        // reaches depends on that generator's state. A zero divisor would make the modulo throw
        // ArithmeticException. Every id passed here is positive, so the remainder is never
        // negative.
        switch(id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                return this.dashboardButton;
            }
            case 3: {
                return this.unpaidPointDescription;
            }
            case 5: {
                this.dashboardButton = ((String)args[0]);
                return null;
            }
            case 6: {
                this.unpaidPointDescription = ((String)args[0]);
                return null;
            }
            // An unmatched remainder changes nothing and returns null, so a setter leaves its
            // field as it was.
            default: {
                return null;
            }
        }
    }

    /**
     * Exposes the same routing to outside callers, with the same dependence on the runtime
     * divisor.
     */
    public Object call(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
