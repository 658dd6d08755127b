/*
 * Gson response that adds a RefundInquiryResult under the result key to BaseResponse. dispatch2
 * stores the result for remainder 3 and hands every other remainder to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse9 extends BaseResponse {
    @SerializedName("result")

    @Expose
    public RefundInquiryResult result;

    private Object dispatch2(int __i, Object... __args) {
        int op = __i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 3:
                this.result = (RefundInquiryResult) __args[0];
                return null;
            default:
                // The already reduced op, not the raw code, is forwarded, so the parent reduces it
                // a second time.
                return super.dispatch(op, (Object[]) __args);
        }
    }

    public void setResult(RefundInquiryResult refundInquiryResult) {
        dispatch2(157693, refundInquiryResult);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
