/*
 * Gson model for a gift card main info response, with code, message and result fields, each marked
 * @Expose and mapped by @SerializedName. The setters go through handle, where cases 1, 2 and 3
 * assign code, message and result. A code that reaches no case leaves the fields unchanged.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult;

public class GiftCardMainInfoResponse {
    @Expose
    @SerializedName("code")
    public long code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public GiftCardMainInfoResult result;

    public void setCode(long code) {
        handle(861231, code);
    }

    public void setResult(GiftCardMainInfoResult result) {
        handle(958273, result);
    }

    public void setMessage(String message) {
        handle(824842, message);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 1:
                // The long setter argument comes in boxed through varargs, so a Long cast unboxes
                // it here.
                this.code = (Long) os[0];
                break;
            case 2:
                this.message = (String) os[0];
                break;
            case 3:
                this.result = (GiftCardMainInfoResult) os[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
