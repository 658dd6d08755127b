/*
 * Gson model with code, message and result fields, each marked @Expose and mapped to a JSON key of
 * the same name. The three setters write through dispatchSetter, where the field is chosen by the
 * setter's code modulo a MersenneRandom-derived value. A remainder that matches no case leaves
 * every field unchanged.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse {
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public ResultBody result;

    public ResultResponse() {
    }

    public void setResult(ResultBody resultBody) {
        dispatchSetter(885493, resultBody);
    }

    public void setCode(int i) {
        dispatchSetter(473071, Integer.valueOf(i));
    }

    public void setMessage(String str) {
        dispatchSetter(424552, str);
    }

    /**
     * Each case casts objArr[0] to its field's type, so dispatch with a mismatched argument throws
     * ClassCastException.
     */
    private Object dispatchSetter(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.code = ((Integer) objArr[0]).intValue();
                return null;
            case 2:
                this.message = (String) objArr[0];
                return null;
            case 3:
                this.result = (ResultBody) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSetter(i, objArr);
    }
}
