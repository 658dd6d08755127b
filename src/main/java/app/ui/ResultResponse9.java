package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse9 extends BaseResponse {
    @SerializedName("result")

    @Expose
    public RefundInquiryResult result;

    private Object dispatch(int __i, Object... __args) {
        int op = __i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 3:
                this.result = (RefundInquiryResult) __args[0];
                return null;
            default:
                return super.dispatch2(op, (Object[]) __args);
        }
    }

    public void setResult(RefundInquiryResult refundInquiryResult) {
        dispatch(157693, refundInquiryResult);
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
