/*
 * Gson-mapped holder for five differently typed sub-objects, each stored under its own JSON name.
 * Setters and getters all go through dispatch: cases 1 to 3 read a field, cases 4 to 8 cast
 * args[0] and assign it, and any other remainder returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeConfig {
    /**
     * No field has an initial value, so each stays null until Gson finds its key or a setter runs.
     * Callers should expect any of them to be absent.
     */
    @SerializedName("onlyPinNumberType")
    public ResponseMessage2 onlyPinNumberType;
    @SerializedName("useStaffCouponType")
    public UseStaffCouponType useStaffCouponType;
    @SerializedName("messageType")
    public ApiMessage messageType;
    @SerializedName("barcodeType")
    public CouponResult barcodeType;
    @SerializedName("actionPinNumberType")
    public PinNotice actionPinNumberType;

    public void setMessageType(ApiMessage apiMessage) {
        dispatch(582246, apiMessage);
    }

    public void setOnlyPinNumberType(ResponseMessage2 responseMessage2) {
        dispatch(800587, responseMessage2);
    }

    public void setBarcodeType(CouponResult couponResult) {
        dispatch(1200875, couponResult);
    }

    public void setUseStaffCouponType(UseStaffCouponType useStaffCouponType) {
        dispatch(509468, useStaffCouponType);
    }

    public ApiMessage getMessageType() {
        return (ApiMessage) dispatch(181952, new Object[0]);
    }

    public PinNotice getActionPinNumberType() {
        return (PinNotice) dispatch(836971, new Object[0]);
    }

    public void setActionPinNumberType(PinNotice pinNotice) {
        dispatch(897624, pinNotice);
    }

    public UseStaffCouponType getUseStaffCouponType() {
        return (UseStaffCouponType) dispatch(145563, new Object[0]);
    }

    /**
     * barcodeType and onlyPinNumberType have write cases but no read case here, so they are read
     * only by direct field access.
     */
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.actionPinNumberType;
            case 2:
                return this.messageType;
            case 3:
                return this.useStaffCouponType;
            case 4:
                this.actionPinNumberType = (PinNotice) args[0];
                return null;
            case 5:
                this.barcodeType = (CouponResult) args[0];
                return null;
            case 6:
                this.messageType = (ApiMessage) args[0];
                return null;
            case 7:
                this.onlyPinNumberType = (ResponseMessage2) args[0];
                return null;
            case 8:
                this.useStaffCouponType = (UseStaffCouponType) args[0];
                return null;
            default:
                return null;
        }
    }
}
