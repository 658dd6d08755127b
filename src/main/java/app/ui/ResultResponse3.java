/*
 * Gson response model whose result field is filled from the JSON key result. setResult stores a
 * value through handle, and codes with no case here go on to BaseResponse's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse3 extends BaseResponse {

    @Expose
    @SerializedName("result")
    public VerificationData result;

    private Object handle(int opCode, Object... args) {
        int i = opCode % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i) {
            case 3: {
                VerificationData newResult = (VerificationData) args[0];
                this.result = newResult;
                return null;
            }
            default:
                // The parent receives the already reduced code i, not the original opCode.
                return super.dispatch(i, args);
        }
    }

    public void setResult(VerificationData result) {
        handle(169823, result);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handle(opCode, args);
    }
}
