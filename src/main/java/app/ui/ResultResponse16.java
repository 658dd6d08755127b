/*
 * Gson response wrapper that adds an exposed result field to BaseResponse, with its getter and
 * setter routed through dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse16 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public PaymentResult4 result;

    public PaymentResult4 getResult() {
        return (PaymentResult4) dispatch(521593, new Object[0]);
    }

    public void setResult(PaymentResult4 paymentResult4) {
        dispatch(618634, paymentResult4);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The remainder is computed once and reused. Cases 3 and 4 are handled here, and any other
        // remainder goes to BaseResponse.dispatch already reduced, not as the original selector.
        int reduced = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3:
                return this.result;
            case 4:
                this.result = (PaymentResult4) args[0];
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
