/*
 * Gson-mapped payment result holding a ChargeOrderResponse under the JSON key result.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse29 extends PaymentResultActivity {
    @Expose
    @SerializedName("result")
    public ChargeOrderResponse result = new ChargeOrderResponse();

    private Object handleSetResult(int i, Object... objArr) {
        // Codes this class does not handle fall through to the parent's dispatch with the
        // already-reduced code, so inherited operations still run.
        int reducedCode = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedCode) {
            case 3:
                this.result = (ChargeOrderResponse) objArr[0];
                return null;
            default:
                return super.dispatch(reducedCode, objArr);
        }
    }

    public void setResult(ChargeOrderResponse chargeOrderResponse) {
        handleSetResult(800583, chargeOrderResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSetResult(i, objArr);
    }
}
