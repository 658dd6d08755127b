/*
 * Gson model for an API reply holding a numeric code, a message and a ResultData result. The
 * @Expose markers matter only when Gson is built to honour them. Each setter hands its argument to
 * applyField, which casts the first vararg to the field's type, stores it and returns null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse50 {
    private Object applyField(int i, Object... objArr) {
        Void voidR;
        // A selector that matches none of cases 1 to 3 after the modulo reduction changes nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Unboxing here throws NullPointerException for a null argument and
                // ClassCastException for a non-Integer one.
                this.code = ((Integer) objArr[0]).intValue();
                voidR = null;
                break;
            case 2:
                this.message = (String) objArr[0];
                voidR = null;
                break;
            case 3:
                this.result = (ResultData) objArr[0];
                voidR = null;
                break;
            default:
                voidR = null;
                break;
        }
        return voidR;
    }

    @Expose
    @SerializedName("result")
    public ResultData result;
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;

    public void setResult(ResultData resultData) {
        applyField(1043183, resultData);
    }

    public void setMessage(String str) {
        applyField(254732, str);
    }

    public void setCode(int i) {
        applyField(448811, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return applyField(i, objArr);
    }
}
