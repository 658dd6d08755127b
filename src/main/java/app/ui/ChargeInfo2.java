/*
 * Serializable Gson model that holds three ResponseMessage entries, for basic, cancel and approval
 * charge text. Each getter passes a fixed selector to handle(), and the remainder picks the field
 * to return. A remainder outside cases 1 to 3 returns null, and so does a field missing from the
 * JSON.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeInfo2 implements Serializable {
    @SerializedName("chargeBasic")
    public ResponseMessage chargeBasic;

    @SerializedName("chargeCancel")
    public ResponseMessage chargeCancel;

    @SerializedName("chargeApproval")
    public ResponseMessage chargeApproval;

    public ResponseMessage getChargeApproval() { return (ResponseMessage) handle(133431); }

    public ResponseMessage getChargeBasic() { return (ResponseMessage) handle(897623); }

    public ResponseMessage getChargeCancel() { return (ResponseMessage) handle(206212); }

    private Object handle(int selector, Object... args) {
        ResponseMessage message;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                message = chargeCancel;
                break;
            case 2:
                message = chargeBasic;
                break;
            case 1:
                message = chargeApproval;
                break;
            default:
                // Returning here skips the shared return below, so message is read only after a
                // case assigns it.
                return null;
        }
        return message;
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
