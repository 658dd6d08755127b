/*
 * Serializable coupon model mapped by Gson. It holds the coupon and issue ids, the discount
 * amount, the validity in seconds, a message and a barcode. Every accessor goes through one
 * private switch: remainders 1 to 5 return a field, and 6 to 11 assign one from args[0]. The
 * barcode has a setter only.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponResult implements Serializable {
    @SerializedName(value = "couponId")
    public String couponId;
    @SerializedName(value = "issueId")
    public String issueId;
    @SerializedName(value = "discountAmount")
    public int discountAmount;
    @SerializedName(value = "validSecond")
    public int validSecond;
    @SerializedName(value = "message")
    public String message;
    @SerializedName(value = "barcode")
    public String barcode;
    private Object handleEvent(int eventId, Object...args) {
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 1:
                return this.couponId;
            case 2:
                // The int fields are boxed to Integer when returned as Object. getDiscountAmount
                // and getValidSecond unbox them, so a switch miss that returns null throws
                // NullPointerException there.
                return this.discountAmount;
            case 3:
                return this.issueId;
            case 4:
                return this.message;
            case 5:
                return this.validSecond;
            case 6:
                this.barcode = (String)args[0];
                return null;
            case 7:
                this.couponId = (String)args[0];
                return null;
            case 8:
                // Unboxes args[0]. An int passed by a setter is autoboxed for the varargs call,
                // and a null argument throws.
                this.discountAmount = (Integer)args[0];
                return null;
            case 9:
                this.issueId = (String)args[0];
                return null;
            case 10:
                this.message = (String)args[0];
                return null;
            case 11:
                this.validSecond = (Integer)args[0];
                return null;
        }
        return null;
    }
    public String getCouponId() {
        // The getters pass an empty argument array, and no read branch touches args.
        return (String)this.handleEvent(254733, new Object[0]);
    }
    public void setCouponId(String couponId) {
        this.handleEvent(618640, couponId);
    }
    public int getDiscountAmount() {
        return (Integer)this.handleEvent(1115962, new Object[0]);
    }
    public int getValidSecond() {
        return (Integer)this.handleEvent(460945, new Object[0]);
    }
    public void setValidSecond(int validSecond) {
        this.handleEvent(278998, validSecond);
    }
    public void setDiscountAmount(int discountAmount) {
        this.handleEvent(1055321, discountAmount);
    }
    public void setBarcode(String barcode) {
        this.handleEvent(48526, barcode);
    }
    public void setMessage(String message) {
        this.handleEvent(970407, message);
    }
    public String getIssueId() {
        return (String)this.handleEvent(655021, new Object[0]);
    }
    public String getMessage() {
        return (String)this.handleEvent(909754, new Object[0]);
    }
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
    public void setIssueId(String issueId) {
        this.handleEvent(1188749, issueId);
    }
}
