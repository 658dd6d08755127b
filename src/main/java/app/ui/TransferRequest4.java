/*
 * Gson request body with a send-money number and a trade amount, both marked @Expose under their
 * serialized names. The setters and the getter pass integer codes, plus the values for the
 * setters, into dispatchField, which reads or writes the two public fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest4 {
    @Expose
    @SerializedName("sendMoneyNo")
    public String sendMoneyNo;

    @Expose
    @SerializedName("tradeAmt")
    public int tradeAmt;

    private Object dispatchField(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.sendMoneyNo;
            case 2:
                this.sendMoneyNo = (String) args[0];
                return null;
            case 3:
                // A null argument would throw on unboxing; setTradeAmt always passes a boxed int.
                this.tradeAmt = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }

    public void setSendMoneyNo(String str) {
        dispatchField(824842, str);
    }

    public String getSendMoneyNo() {
        return (String) dispatchField(278991);
    }

    public void setTradeAmt(int i) {
        dispatchField(934013, Integer.valueOf(i));
    }

    public Object dispatch(int op, Object... args) {
        return dispatchField(op, args);
    }
}
