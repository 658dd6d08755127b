package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response that adds an exposed "result" gift card field to BaseResponse. setResult writes
 * the field through assignResultInternal on remainder 3.
 */
public class ResultResponse10 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public GiftCardInfo result;

    private Object assignResultInternal(int param, Object... args) {
        int index = param % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                this.result = (GiftCardInfo) args[0];
                return null;
            default:
                // Any other remainder goes to the parent's dispatch with the computed remainder,
                // not the original selector.
                return super.dispatch(index, args);
        }
    }

    public void setResult(GiftCardInfo param) {
        assignResultInternal(679283, param);
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return assignResultInternal(param, args);
    }
}
