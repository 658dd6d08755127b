/*
 * Response payload that Gson fills or writes through the result and redirectUrl fields, using the
 * names given in @SerializedName. The setters and the overriding dispatch all pass through
 * dispatch2. That method assigns a field for two reduced codes and hands any other code to the
 * parent.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRedirectResponse extends BaseResponse {
    // Routes calls by action code; the modulus is resolved at runtime.
    private Object dispatch2(int action, Object... args) {
        // Positive action codes give a non-negative remainder, so only codes 3 and 4 are handled
        // locally.
        int code = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                this.redirectUrl = (String) args[0];
                return null;
            case 4:
                this.result = (MemberAccountInfo) args[0];
                return null;
            default:
                // The parent receives the reduced code, not the original action.
                return super.dispatch(code, args);
        }
    }

    @Expose
    @SerializedName("result")
    public MemberAccountInfo result;
    @Expose
    @SerializedName("redirectUrl")
    public String redirectUrl;

    public void setResult(MemberAccountInfo memberAccountInfo) {
        dispatch2(885494, memberAccountInfo);
    }

    public void setRedirectUrl(String str) {
        dispatch2(145563, str);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatch2(action, args);
    }
}
