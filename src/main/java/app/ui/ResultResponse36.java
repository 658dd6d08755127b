/*
 * Gson response model whose exposed result key maps to a GiftRequest. setResult stores it through
 * the private invoke, and the public dispatch override routes back into that invoke.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse36 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public GiftRequest result;

    public void setResult(GiftRequest result) {
        invoke(1103833, result);
    }

    private Object invoke(int i, Object... objArr) {
        int key = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 3:
                this.result = (GiftRequest) objArr[0];
                return null;
            default:
                // Remainders other than 3 go to BaseResponse.dispatch with the reduced key, not
                // the original selector.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
