/*
 * Response model with an exposed result of type TransferRequest4. getResult and setResult send
 * fixed codes through call. Remainder 3 reads the field and remainder 4 writes it. Any other
 * remainder goes to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse8 extends BaseResponse {

    @Expose
    @SerializedName("result")
    public TransferRequest4 result;

    private Object call(int code, Object... args) {
        // Stays null for the setter branch, so setting returns null.
        TransferRequest4 result = null;
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 3:
                result = this.result;
                break;
            case 4:
                this.result = (TransferRequest4) args[0];
                break;
            default:
                // Passes the remainder, not the original code, to the superclass.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public void setResult(TransferRequest4 result) {
        call(1188744, result);
    }

    public TransferRequest4 getResult() {
        return (TransferRequest4) call(424553);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return call(code, args);
    }
}
