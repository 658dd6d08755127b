/*
 * Response model whose result field Gson fills from the JSON result property; Expose marks it for
 * Gson setups that only handle exposed fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultHolder2 extends BaseResponse
{
    @SerializedName("result")
    @Expose
    public LoanRepaymentInfo result;

    private Object dispatch2(int serialNumber, Object... params) {
        // The reduced value, not the raw serial number, goes to BaseResponse.dispatch for any
        // remainder other than 3, so the superclass receives an already reduced number.
        int reduced = serialNumber % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3: {
                this.result = (LoanRepaymentInfo) params[0];
                return null;
            }
        }
        return super.dispatch(reduced, params);
    }

    public void setResult(LoanRepaymentInfo result) {
        dispatch2(849103, result);
    }

    @Override
    public Object dispatch(int serialNumber, Object... params) {
        return this.dispatch2(serialNumber, params);
    }
}
