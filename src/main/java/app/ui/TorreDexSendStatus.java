/*
 * Gson response model that adds try counts and a send result to BaseResponse. setResult passes its
 * value to handleResult, which picks a branch from a remainder against a runtime-derived value;
 * one branch stores the result, and every other remainder goes to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.gift.model.TorreDexSendResult;

public class TorreDexSendStatus extends BaseResponse {

    @SerializedName("tryCnt")
    public int tryCount;

    @Expose
    @SerializedName("result")
    public TorreDexSendResult result;

    @SerializedName("maxTryCnt")
    public int maxTryCount;

    public void setResult(TorreDexSendResult sendResult) {
        handleResult(339643, sendResult);
    }

    private Object handleResult(int i, Object... objArr) {
        int i1 = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (i1) {
            case 3:
                TorreDexSendResult sendResult = (TorreDexSendResult) objArr[0];
                this.result = sendResult;
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
