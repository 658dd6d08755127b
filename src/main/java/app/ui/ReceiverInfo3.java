/*
 * Gson model of a receiver's phone number, name and recent history sequence. @Expose marks all
 * three fields for Gson setups that only handle exposed fields. Each setter calls dispatchInternal
 * with a fixed code, whose remainder over a divisor derived from MersenneRandom picks the field to
 * assign.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiverInfo3 {
    @Expose
    @SerializedName("receiverCellPhoneNo")
    public String receiverCellPhoneNo;
    @Expose
    @SerializedName("receiverName")
    public String receiverName;
    @Expose
    @SerializedName("recentHistorySeq")
    public String recentHistorySeq;

    public void setReceiverCellPhoneNo(String str) {
        dispatchInternal(1164481, str);
    }

    public void setReceiverName(String str) {
        dispatchInternal(1115962, str);
    }

    public void setRecentHistorySeq(String str) {
        dispatchInternal(36393, str);
    }

    private Object dispatchInternal(int i, Object... args) {
        // A code that reaches no case leaves every field unchanged.
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                this.receiverCellPhoneNo = (String) args[0];
                return null;
            case 2:
                this.receiverName = (String) args[0];
                return null;
            case 3:
                this.recentHistorySeq = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
