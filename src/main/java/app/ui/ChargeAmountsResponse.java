package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeAmountsResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    public ChargeAmounts result;

    // Routes each call to its handler by the reduced call code; unknown codes go to the parent
    private Object handle(int methodId, Object... args) {
        int index = methodId % (0x586c8949 ^ DispatchKey.value());
        switch (index) {
            case 3:
                this.result = (ChargeAmounts) args[0];
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    public void setResult(ChargeAmounts result) {
        this.handle(412423, result);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.handle(methodId, args);
    }
}
