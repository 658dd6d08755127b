/*
 * Gson-mapped response model with two fields, errorGuide and result. setResult and dispatch both
 * go through one opcode switch: a single case stores the result, and every other value is
 * forwarded to the superclass dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse24 extends PaymentResultActivity {

    @SerializedName("errorGuide")
    @Expose
    public PointRefundErrorInfo errorGuide;

    @SerializedName("result")
    @Expose
    public ApiResultData result;

    public void setResult(ApiResultData apiResultData) {
        dispatchSetResult(667153, apiResultData);
    }

    private Object dispatchSetResult(int i, Object... objArr) {
        // The divisor comes from a runtime value, so which case an opcode reaches is settled only
        // at run time.
        int opcode = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (opcode) {
            case 3:
                this.result = (ApiResultData) objArr[0];
                return null;
            default:
                return super.dispatch(opcode, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSetResult(i, objArr);
    }
}
