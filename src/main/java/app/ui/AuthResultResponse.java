/*
 * Holds a Gson-mapped result payload on top of BaseResponse. setResult routes its write through an
 * op-code switch that hands unmatched ops to the base class's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResultResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    public RefundAccountInfo3 result;

    public void setResult(final RefundAccountInfo3 result) { dispatch2(788453, result); }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch2(op, args);
    }

    private Object dispatch2(int op, Object... args) {
        // The op is reduced modulo a value mixed from MersenneRandom.nextInt(). Only a remainder
        // of 3 stores args[0] as the result; any other remainder is passed on to super.dispatch.
        int reduced = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3: {
                RefundAccountInfo3 result = (RefundAccountInfo3)args[0];
                this.result = result;
                return null;
            }
            default: return super.dispatch(reduced, args);
        }
    }

}
