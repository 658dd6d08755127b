/*
 * Serializable Gson model of an order benefit: order and merchant codes, display texts, amount
 * unit, coupon amount, a link and analytics parameters. The two getters and the gaData setter pass
 * through one keyed dispatch that either returns a field or stores its argument, and unmatched
 * keys yield null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderBenefitInfo implements Serializable {
    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("mrcCode")
    public String mrcCode;

    @SerializedName("typeText")
    public String typeText;

    @SerializedName("benefitText")
    public String benefitText;

    /**
     * The JSON key differs from the field name; renaming the field is harmless, but changing the
     * annotation string breaks the mapping.
     */
    @SerializedName("amtUnit")
    public String amountUnit;

    @SerializedName("couponAmt")
    public String couponAmt;

    @SerializedName("biText")
    public String biText;

    @SerializedName("biUrl")
    public String biUrl;

    @Expose
    @SerializedName("gaData")
    public GaEventParams gaData;

    /**
     * value stays null for the write case, so the setter branch and unmatched keys both return
     * null.
     */
    private Object dispatch(int key, Object... args) {
        String value = null;
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 1: {
                value = this.mrcCode;
                break;
            }

            case 2: {
                value = this.orderNo;
                break;
            }

            case 3: {
                this.gaData = (GaEventParams) args[0];
                break;
            }

            default:
                return null;
        }
        return value;
    }

    public void setGaData(GaEventParams gaData) {
        dispatch(739933, gaData);
    }

    public String getMrcCode() {
        return (String) dispatch(885491);
    }

    public String getOrderNo() {
        return (String) dispatch(291122);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
