/*
 * Response model that adds a Gson-mapped result field to PaymentResultActivity. Its dispatcher
 * handles the setter case itself and hands every other reduced code to the superclass dispatcher.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends PaymentResultActivity {

    @SerializedName("result")
    public PaymentItemArg result;

    private Object handleDispatch(int requestCode, Object... dispatchArgs) {
        int code = requestCode % (0x586c8949 ^ DispatchSeed.get());
        switch (code) {
            case 3:
                result = (PaymentItemArg) dispatchArgs[0];
                return null;
            default:
                // The superclass receives the already reduced code, not the original request code,
                // so its own reduction is applied to that remainder.
                return super.dispatch(code, dispatchArgs);
        }
    }

    public void setResult(PaymentItemArg y) {
        handleDispatch(351773, y);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
