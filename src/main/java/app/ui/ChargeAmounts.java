/*
 * Holds the amounts of one charge as Gson-mapped long fields. Plain setters fill them, and a
 * selector-driven dispatch either reads the expected amount or writes one of the five fields from
 * a boxed Long argument.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeAmounts {

    @Expose
    @SerializedName("beforeRestAmt")
    public long beforeRestAmount;

    @Expose
    @SerializedName("chargeAmt")
    public long chargeAmount;

    /**
     * The serialized name must match the JSON key exactly as the server sends it, or Gson leaves
     * this field at zero.
     */
    @Expose
    @SerializedName("chargeExepectAmt")
    public long expectedChargeAmount;

    @Expose
    @SerializedName("feeAmt")
    public long feeAmount;

    @Expose
    @SerializedName("afterRestAmt")
    public long afterRestAmount;

    public void setBeforeRestAmount(long amount) {
        this.beforeRestAmount = amount;
    }

    public void setExpectedChargeAmount(long amount) {
        this.expectedChargeAmount = amount;
    }

    public void setFeeAmount(long amount) {
        this.feeAmount = amount;
    }

    public void setChargeAmount(long amount) {
        this.chargeAmount = amount;
    }

    public void setAfterRestAmount(long amount) {
        this.afterRestAmount = amount;
    }

    public long getExpectedChargeAmount() {
        return expectedChargeAmount;
    }

    // Routes selector-based calls to the matching accessor.
    public Object dispatch(int selector, Object... args) {
        // The value stays null for every setter case, so only case 1 returns a non-null result.
        Long value = null;
        // Only the remainder of the selector modulo a DispatchSeed-derived value picks the case.
        // Cases 2 to 6 cast and unbox args[0], so it must be a non-null Long, or a
        // ClassCastException or NullPointerException is thrown.
        switch (selector % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 1:
                value = expectedChargeAmount;
                break;
            case 2:
                afterRestAmount = (Long) args[0];
                break;
            case 3:
                beforeRestAmount = (Long) args[0];
                break;
            case 4:
                chargeAmount = (Long) args[0];
                break;
            case 5:
                expectedChargeAmount = (Long) args[0];
                break;
            case 6:
                feeAmount = (Long) args[0];
                break;
            default:
                return null;
        }
        return value;
    }
}
