/*
 * Carries a response made of a TermsResponse4 result, an integer code and a message, with each
 * field marked @Expose for Gson. The getters and setters route through dispatch, which picks a
 * case from the opcode reduced modulo a runtime key, and invoke forwards any opcode to it as well.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult11 {

    @Expose
    @SerializedName("result")
    public TermsResponse4 result;

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    // The opcode is reduced modulo a runtime key to select the accessor.
    private Object dispatch(int n, Object... objArr) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.code);
            case 2:
                return this.message;
            case 3:
                return this.result;
            case 4:
                // Setters read only the first argument. The code arrives boxed and is unboxed
                // here, and getCode unboxes the Integer it gets back.
                this.code = ((Integer) objArr[0]).intValue();
                return null;
            case 5:
                this.message = (String) objArr[0];
                return null;
            case 6:
                this.result = (TermsResponse4) objArr[0];
                return null;
            // An unmatched reduction returns null and changes nothing.
            default:
                return null;
        }
    }

    public TermsResponse4 getResult() {
        return (TermsResponse4) dispatch(921883, new Object[0]);
    }

    public void setResult(TermsResponse4 termsResponse4) {
        dispatch(436686, termsResponse4);
    }

    public String getMessage() {
        return (String) dispatch(303252, new Object[0]);
    }

    public void setCode(int i) {
        dispatch(181954, Integer.valueOf(i));
    }

    public void setMessage(String str) {
        dispatch(376035, str);
    }

    public int getCode() {
        return ((Integer) dispatch(339641, new Object[0])).intValue();
    }

    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }
}
