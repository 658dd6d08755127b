/*
 * Holds one gift record for Gson: nine fields, each bound to a JSON key by @SerializedName and
 * marked @Expose. The getters and setters never touch the fields directly. Each one passes a fixed
 * opcode and its argument to access, which takes the opcode modulo a value from Seed.get(). Cases
 * 1 to 8 return a field, and cases 9 to 17 assign params[0] to a field. The field an accessor
 * reaches therefore depends on that modulo result.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftInfo {
    @SerializedName("giftNo")
    @Expose
    public String giftNo;

    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, for example a String
     * for text or a map for a JSON object.
     */
    @SerializedName("senderMessage")
    @Expose
    public Object senderMessage;

    @SerializedName("giftStatusCode")
    @Expose
    public String giftStatusCode;

    @SerializedName("noticeMessage")
    @Expose
    public String noticeMessage;

    /**
     * A primitive field, so an absent JSON key leaves it at 0 rather than null.
     */
    @SerializedName("giftMileage")
    @Expose
    public long giftMileage;

    @SerializedName("paymentInflowPath")
    @Expose
    public String paymentInflowPath;

    @SerializedName("senderName")
    @Expose
    public String senderName;

    @SerializedName("expireDateText")
    @Expose
    public String expireDateText;

    @SerializedName("regDateText")
    @Expose
    public String regDateText;

    public void setExpireDateText(String expireDateText) {
        access(218349, new Object[] { expireDateText });
    }

    public String getGiftNo() {
        return (String) access(206213, new Object[0]);
    }

    public void setGiftNo(String giftNo) {
        access(339651, new Object[] { giftNo });
    }

    /**
     * The long is boxed to Long in the varargs array; case 10 casts it back to Long and unboxes it
     * into the field.
     */
    public void setGiftMileage(long giftMileage) {
        access(861240, new Object[] { giftMileage });
    }

    public void setSenderMessage(Object senderMessage) {
        access(606516, new Object[] { senderMessage });
    }

    public String getGiftStatusCode() {
        return (String) access(157694, new Object[0]);
    }

    public void setGiftStatusCode(String giftStatusCode) {
        access(946152, new Object[] { giftStatusCode });
    }

    public String getRegDateText() {
        return (String) access(12136, new Object[0]);
    }

    public void setNoticeMessage(String noticeMessage) {
        access(861243, new Object[] { noticeMessage });
    }

    public void setPaymentInflowPath(String paymentInflowPath) {
        access(630774, new Object[] { paymentInflowPath });
    }

    public String getPaymentInflowPath() {
        return (String) access(1055315, new Object[0]);
    }

    public Object getSenderMessage() {
        return access(582247, new Object[0]);
    }

    public String getSenderName() {
        return (String) access(351778, new Object[0]);
    }

    public void setSenderName(String senderName) {
        access(861247, new Object[] { senderName });
    }

    public String getExpireDateText() {
        return (String) access(667151, new Object[0]);
    }

    public void setRegDateText(String regDateText) {
        access(497345, new Object[] { regDateText });
    }

    /**
     * The Object result is cast to long through unboxing to Long.
     */
    public long getGiftMileage() {
        return (long) access(1164482, new Object[0]);
    }

    /**
     * The modulus is 0x586c8949 XOR Seed.get(). Any remainder outside 1 to 17 returns null and
     * changes nothing. The setter cases cast params[0] without checking, so an argument of the
     * wrong type throws ClassCastException.
     */
    private Object access(int opcode, Object... params) {
        switch (opcode % (0x586c8949 ^ Seed.get())) {
            case 1: {
                return expireDateText;
            }
            case 2: {
                return giftMileage;
            }
            case 3: {
                return giftNo;
            }
            case 4: {
                return giftStatusCode;
            }
            case 5: {
                return paymentInflowPath;
            }
            case 6: {
                return regDateText;
            }
            case 7: {
                return senderMessage;
            }
            case 8: {
                return senderName;
            }
            // Cases 9 to 17 assign one field each and return null; cases 1 to 8 above only read a
            // field.
            case 9: {
                this.expireDateText = (String) params[0];
                return null;
            }
            case 10: {
                this.giftMileage = (Long) params[0];
                return null;
            }
            case 11: {
                this.giftNo = (String) params[0];
                return null;
            }
            case 12: {
                this.giftStatusCode = (String) params[0];
                return null;
            }
            case 13: {
                this.noticeMessage = (String) params[0];
                return null;
            }
            case 14: {
                this.paymentInflowPath = (String) params[0];
                return null;
            }
            case 15: {
                this.regDateText = (String) params[0];
                return null;
            }
            case 16: {
                this.senderMessage = (Object) params[0];
                return null;
            }
            case 17: {
                this.senderName = (String) params[0];
                return null;
            }
        }
        return null;
    }

    /**
     * Reaches access with any opcode and untyped arguments, so the caller must match the argument
     * type to the case it lands on.
     */
    public Object dispatch(int opcode, Object... args) {
        return access(opcode, args);
    }
}
