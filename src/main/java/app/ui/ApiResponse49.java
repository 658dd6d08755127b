/*
 * Holds a Gson response made of a message, a code and an OtcInfo result. Every getter and setter
 * passes a fixed code to dispatch, where the remainder selects a single field read or write.
 * isSuccess compares code with a string built at runtime.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse49 {
    @SerializedName("message")
    public String message;
    /**
     * Starts as an empty string so the success comparison has a non-null receiver unless setCode
     * stores null.
     */
    @SerializedName("code")
    public String code = "";
    @SerializedName("result")
    public OtcInfo result = new OtcInfo();

    public boolean isSuccess() {
        return (boolean) dispatch(84913);
    }

    public String getMessage() {
        return (String) dispatch(24261);
    }

    public OtcInfo getResult() {
        return (OtcInfo) dispatch(618632);
    }

    public void setCode(String code) {
        dispatch(266865, code);
    }

    public void setMessage(String message) {
        dispatch(242604, message);
    }

    public void setResult(OtcInfo result) {
        dispatch(861236, result);
    }

    /**
     * Unmatched remainders return null, and isSuccess would fail when it unboxes that null into a
     * boolean.
     */
    public Object dispatch(int switchVar, Object... args) {
        Object value;
        switch (switchVar % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                value = this.message;
                break;
            case 2:
                value = this.result;
                break;
            case 3:
                // equals is called on this.code, so a null code throws here instead of returning
                // false.
                value = this.code.equals(MaskStringDecoder.decode("", (short) (OffsetKey.get() ^ 0x55ce)));
                break;
            case 4:
                this.code = (String) args[0];
                value = null;
                break;
            case 5:
                this.message = (String) args[0];
                value = null;
                break;
            case 6:
                this.result = (OtcInfo) args[0];
                value = null;
                break;
            default:
                value = null;
        }

        return value;
    }
}
