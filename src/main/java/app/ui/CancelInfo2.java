/*
 * Serializable Gson model for a cancellation: amount, state, date, reward and the list of cancel
 * methods. Four setters route their value through handleCall, whose remainder modulo a divisor
 * from DispatchSeed selects the field to assign. setCancelMethodList writes its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelInfo2 implements Serializable {

    /**
     * Remainders 1, 2, 4 and 5 each assign one field from objArr[0]. Any other remainder assigns
     * nothing and returns null.
     */
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                this.cancelAmount = (String) objArr[0];
                break;
            case 2:
                this.cancelDate = (String) objArr[0];
                break;
            case 4:
                this.reward = (PayItemInfo) objArr[0];
                break;
            case 5:
                this.state = (String) objArr[0];
                break;
            default:
                return null;
        }
        return null;
    }

    @SerializedName("cancelAmount")
    public String cancelAmount;
    @SerializedName("state")
    public String state;
    @SerializedName("cancelMethodList")
    public List<PaymentLineItem> cancelMethodList;
    @SerializedName("cancelDate")
    public String cancelDate;
    @SerializedName("reward")
    public PayItemInfo reward;

    public void setCancelAmount(String cancelAmount) {
        handleCall(849101, cancelAmount);
    }

    public void setCancelDate(String cancelDate) {
        handleCall(994662, cancelDate);
    }

    public void setCancelMethodList(List<PaymentLineItem> cancelMethodList) {
        this.cancelMethodList = cancelMethodList;
    }

    public void setReward(PayItemInfo reward) {
        handleCall(570114, reward);
    }

    public void setState(String state) {
        handleCall(679285, state);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
