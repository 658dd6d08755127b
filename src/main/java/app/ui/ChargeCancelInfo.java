/*
 * Holds the fields of a charge and of its cancellation, filled from JSON by Gson through the
 * @SerializedName keys and Serializable as a whole. Every value, amounts and timestamps alike, is
 * kept as a String, so any number or date parsing is left to the caller. Each getter passes its
 * own fixed call code to process, whose switch maps the remainder of that code to one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeCancelInfo implements Serializable {
    @SerializedName("acmStatus")
    public String acmStatus;

    @SerializedName("acmStatusName")
    public String acmStatusName;

    @SerializedName("cancelChargeAmt")
    public String cancelChargeAmt;

    @SerializedName("cancelChargeFeeAmt")
    public String cancelChargeFeeAmt;

    @SerializedName("cancelChargeYmdt")
    public String cancelChargeYmdt;

    @SerializedName("cancelTotalPaymentAmt")
    public String cancelTotalPaymentAmt;

    @SerializedName("chargeAmt")
    public String chargeAmt;

    @SerializedName("chargeExpectAmt")
    public String chargeExpectAmt;

    @SerializedName("chargeFeeAmt")
    public String chargeFeeAmt;

    @SerializedName("chargeYmdt")
    public String chargeYmdt;

    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmt;

    /**
     * Returns whatever process selects for code 885492; which field comes back depends on the
     * remainder computed there, not on this getter's name.
     */
    public String getAcmStatus() {
        return (String) process(885492);
    }

    public String getAcmStatusName() {
        return (String) process(230471);
    }

    public String getCancelChargeAmt() {
        return (String) process(266868);
    }

    public String getCancelChargeFeeAmt() {
        return (String) process(521597);
    }

    public String getCancelChargeYmdt() {
        return (String) process(266870);
    }

    public String getCancelTotalPaymentAmt() {
        return (String) process(1164486);
    }

    public String getChargeAmt() {
        return (String) process(982541);
    }

    public String getChargeExpectAmt() {
        return (String) process(679284);
    }

    public String getChargeFeeAmt() {
        return (String) process(460949);
    }

    public String getChargeYmdt() {
        return (String) process(897625);
    }

    public String getTotalPaymentAmt() {
        return (String) process(582243);
    }

    // Selects the field by call code.
    private Object process(int code, Object... args) {
        // The getter's code is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(); remainders 1
        // through 11 return the fields in declaration order, and any other remainder yields null,
        // which each getter casts to String without error.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return acmStatus;

            case 2:
                return acmStatusName;

            case 3:
                return cancelChargeAmt;

            case 4:
                return cancelChargeFeeAmt;

            case 5:
                return cancelChargeYmdt;

            case 6:
                return cancelTotalPaymentAmt;

            case 7:
                return chargeAmt;

            case 8:
                return chargeExpectAmt;

            case 9:
                return chargeFeeAmt;

            case 10:
                return chargeYmdt;

            case 11:
                return totalPaymentAmt;

            default:
                return null;
        }
    }

    /**
     * Exposes process to callers with any code and arguments; no branch of this switch reads the
     * arguments.
     */
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
