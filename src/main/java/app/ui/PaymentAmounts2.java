/*
 * Gson model of a charge: balances before and after, the charge amount, its point portion, the fee
 * and a URL string. Each setter passes its int to dispatchAmount, where it is boxed into args and
 * unboxed with an Integer cast into the field chosen by the opcode.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAmounts2 {
    @Expose
    @SerializedName("afterRestAmt")
    public int afterRestAmount;
    @Expose
    @SerializedName("beforeRestAmt")
    public int beforeRestAmount;
    @Expose
    @SerializedName("chargeAmt")
    public int chargeAmount;
    @Expose
    @SerializedName("chargePointAmt")
    public int chargePointAmount;
    @Expose
    @SerializedName("feeAmt")
    public int feeAmount;
    @Expose
    @SerializedName("paypalURL")
    public String paypalUrl;

    /**
     * Cases 1 to 5 each write one amount, and paypalUrl has no case here. A remainder outside 1 to
     * 5 returns null and writes nothing. Because the divisor comes from MersenneRandom.nextInt()
     * XOR a constant, which field a setter reaches depends on that value.
     */
    private Object dispatchAmount(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.afterRestAmount = (Integer) args[0];
                return null;
            case 2:
                this.beforeRestAmount = (Integer) args[0];
                return null;
            case 3:
                this.chargeAmount = (Integer) args[0];
                return null;
            case 4:
                this.chargePointAmount = (Integer) args[0];
                return null;
            case 5:
                this.feeAmount = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setChargeAmount(int chargeAmount) {
        dispatchAmount(1031053, chargeAmount);
    }

    public void setFeeAmount(int feeAmount) {
        dispatchAmount(921885, feeAmount);
    }

    public void setChargePointAmount(int chargePointAmount) {
        dispatchAmount(739934, chargePointAmount);
    }

    public void setAfterRestAmount(int afterRestAmount) {
        dispatchAmount(715671, afterRestAmount);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchAmount(opcode, args);
    }

    public void setBeforeRestAmount(int beforeRestAmount) {
        dispatchAmount(266862, beforeRestAmount);
    }
}
