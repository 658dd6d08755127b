/*
 * Holds one gift record read from and written to JSON by Gson. Each field maps to the key in its
 * @SerializedName, and @Expose includes all eight. The setters and the single getter never touch
 * fields directly. Each passes a fixed code to accessField, which reduces it modulo a value mixed
 * from MersenneRandom.nextInt(). A remainder of 1 returns the status code, and 2 through 9 each
 * assign one field from args[0]. dispatch exposes the same routing with a caller-supplied key.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftInfo3 {
    @Expose
    @SerializedName("expireDateText")
    public String expireDate;
    @Expose
    @SerializedName("giftNo")
    public String giftNo;
    @Expose
    @SerializedName("giftMileage")
    public int giftMileage;
    @Expose
    @SerializedName("regDateText")
    public String regDate;
    @Expose
    @SerializedName("senderMessage")
    public String senderMessage;
    @Expose
    @SerializedName("senderName")
    public String senderName;
    @Expose
    @SerializedName("giftStatusCode")
    public String giftStatusCode;
    @Expose
    @SerializedName("paymentInflowPath")
    public String paymentInflowPath;

    private Object accessField(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // A remainder outside 1 to 9 changes nothing and returns null, and the setters ignore
            // the return value.
            case 1:
                return giftStatusCode;
            case 2:
                expireDate = (String) args[0];
                return null;
            case 3:
                // setGiftMileage autoboxes its int, so it arrives here as an Integer and is
                // unboxed back. A null passed through dispatch would throw NullPointerException.
                giftMileage = (Integer) args[0];
                return null;
            case 4:
                giftNo = (String) args[0];
                return null;
            case 5:
                giftStatusCode = (String) args[0];
                return null;
            case 6:
                paymentInflowPath = (String) args[0];
                return null;
            case 7:
                regDate = (String) args[0];
                return null;
            case 8:
                senderMessage = (String) args[0];
                return null;
            case 9:
                senderName = (String) args[0];
                return null;
        }
        return null;
    }

    public void setSenderName(String senderName) {
        accessField(958279, senderName);
    }

    public String getGiftStatusCode() {
        return (String) accessField(667151);
    }

    public void setGiftNo(String giftNo) {
        accessField(121304, giftNo);
    }

    public void setExpireDate(String expireDate) {
        accessField(1091702, expireDate);
    }

    public void setPaymentInflowPath(String paymentInflowPath) {
        accessField(946146, paymentInflowPath);
    }

    public void setGiftMileage(int giftMileage) {
        accessField(655023, giftMileage);
    }

    public void setRegDate(String regDate) {
        accessField(606507, regDate);
    }

    public void setGiftStatusCode(String giftStatusCode) {
        accessField(424555, giftStatusCode);
    }

    public void setSenderMessage(String senderMessage) {
        accessField(266868, senderMessage);
    }

    /**
     * The args array is forwarded as is, so args[0] inside accessField is the caller's first
     * argument.
     */
    public Object dispatch(int key, Object... args) {
        return accessField(key, args);
    }
}
