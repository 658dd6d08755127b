/*
 * Gson model for a response holding a code, a message and a TradePage result. Every getter and
 * setter routes through accessField with its own op code. The case is chosen from the remainder of
 * op against a value mixed from IntSequence.nextInt().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsResponse2 {
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public TradePage result;

    public TermsResponse2() {}

    private Object accessField(int op, Object... params) {
        switch (op % (0x586c8949 ^ IntSequence.nextInt())) {
            case 1:
                // code is returned boxed as an Integer.
                return this.code;
            case 2:
                return this.message;
            case 3:
                // A null params[0] throws NullPointerException when it is unboxed to int.
                this.code = (Integer) params[0];
                break;
            case 4:
                this.message = (String) params[0];
                break;
            case 5:
                this.result = (TradePage) params[0];
                break;
        }
        // Remainders that match no case fall through to here, so a setter then changes nothing and
        // a getter returns null.
        return null;
    }

    public void setCode(int i) {
        accessField(921883, i);
    }

    public void setResult(TradePage tradePage) {
        accessField(254735, tradePage);
    }

    public void setMessage(String str) {
        accessField(448814, str);
    }

    public String getMessage() {
        return (String) accessField(1200872);
    }

    public int getCode() {
        // If accessField returns null, unboxing it to int throws NullPointerException.
        return (Integer) accessField(1043181);
    }

    public Object dispatch(int op, Object... params) {
        return accessField(op, params);
    }
}
