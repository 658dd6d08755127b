/*
 * Gson response model whose result field holds a PagedResponse. dispatch sets that field when the
 * reduced call id is 3 and passes any other reduced id, rather than the original id, to
 * BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse11 extends BaseResponse {
    @SerializedName("result")
    @Expose
    public PagedResponse resultData;

    public void setResultData(PagedResponse result) {
        this.resultData = result;
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        int id = callId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 3:
                resultData = (PagedResponse) args[0];
                return null;
            default:
                return super.dispatch(id, args);
        }
    }

}
