/*
 * Holds three gift-receipt string fields that Gson maps to and from the JSON keys named in
 * @SerializedName. The setters route through dispatchSet with fixed keys. dispatchSet reduces the
 * key modulo MersenneRandom.nextInt() XOR a constant and assigns args[0] to the field of the
 * matched case, doing nothing otherwise.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftReceiptInfo {

    @Expose
    @SerializedName("paycoDetailLinkYn")
    public String paycoDetailLinkYn;

    @Expose
    @SerializedName("giftReceiverName")
    public String giftReceiverName;

    @Expose
    @SerializedName("cancelPossibleType")
    public String cancelPossibleType;

    private Object dispatchSet(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                this.paycoDetailLinkYn = (String) args[0];
                break;
            }
            case 2: {
                this.giftReceiverName = (String) args[0];
                break;
            }
            case 1: {
                this.cancelPossibleType = (String) args[0];
                return null;
            }
        }
        return null;
    }

    public void setCancelPossibleType(String value) {
        dispatchSet(824843, value);
    }

    public void setGiftReceiverName(String value) {
        dispatchSet(460941, value);
    }

    public void setPaycoDetailLinkYn(String value) {
        dispatchSet(752062, value);
    }

    public Object invoke(int key, Object... args) {
        return dispatchSet(key, args);
    }
}
