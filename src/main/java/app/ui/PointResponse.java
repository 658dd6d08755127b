/*
 * A Gson model for a point API reply, holding a CouponDetail result, two messages, an int
 * resultCode and a button title. Its getters and setters all go through handle, which picks a
 * field from the id's remainder modulo a value built from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PointResponse {

    @SerializedName("result")
    public CouponDetail result;

    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("clientMessage")
    public String clientMessage;

    /**
     * When the key is missing from the JSON, the field keeps Java's default of 0, which isSuccess
     * counts as success.
     */
    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("btnTitle")
    public String btnTitle;

    // Routes a call id to the matching accessor.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.errorMessage;
            case 2:
                // Success means exactly resultCode 0; for example, 0 gives true and -1 gives
                // false.
                return this.resultCode == 0;
            case 3:
                this.btnTitle = (String) args[0];
                return null;
            case 4:
                this.clientMessage = (String) args[0];
                return null;
            case 5:
                this.result = (CouponDetail) args[0];
                return null;
            case 6:
                this.errorMessage = (String) args[0];
                return null;
            case 7:
                this.resultCode = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }

    public String getErrorMessage() {
        return (String) handle(836971, new Object[0]);
    }

    public void setResult(CouponDetail couponDetail) {
        handle(1091705, couponDetail);
    }

    public boolean isSuccess() {
        // The Boolean from handle is unboxed, so the branch reached must return a value and not
        // null.
        return ((Boolean) handle(448812, new Object[0]));
    }

    public void setClientMessage(String str) {
        handle(812716, str);
    }

    public void setResultCode(int i) {
        handle(97047, Integer.valueOf(i));
    }

    public void setBtnTitle(String str) {
        // This setter passes 3 directly while the other methods pass larger ids, but every id goes
        // through the same remainder step.
        handle(3, str);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public void setErrorMessage(String str) {
        handle(509464, str);
    }
}
