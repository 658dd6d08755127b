/*
 * Gson response model whose result field holds an AtmResponse. setResult and dispatch go through
 * handleResult. One branch stores the first argument as result; any other remainder is handed to
 * BaseResponse's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse20 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public AtmResponse result;

    private Object handleResult(int code, Object... args) {
        int callCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (callCode) {
            case 3:
                this.result = (AtmResponse) args[0];
                return null;
            default:
                return super.dispatch(callCode, args);
        }
    }

    public void setResult(AtmResponse atmCurrencyResponse) {
        handleResult(946143, atmCurrencyResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
