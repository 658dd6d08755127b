/*
 * Gson response type carrying one result object under the JSON key "result". Its setter goes
 * through handle, and any id that handle does not claim is passed on to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResultHolder
        extends BaseResponse {
    @SerializedName("result")
    @Expose
    public RealNameData result;

    /**
     * Only remainder 3 stores args[0]; every other remainder, not the original id, is forwarded to
     * the superclass.
     */
    private Object handle(int methodId, Object... args) {
        int key = 0x586c8949 ^ MersenneRandom.nextInt();
        int actualCase = methodId % key;

        switch (actualCase) {
            case 3:
                result = (RealNameData) args[0];
                return null;
        }
        return super.dispatch(actualCase, args);
    }

    public void setResult(RealNameData realNameData) {
        handle(909753, realNameData);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
