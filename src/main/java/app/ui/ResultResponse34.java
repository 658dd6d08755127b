package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse34 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public ChargeGuideInfo result;

    private Object process(int Frame, Object... args) {
        int key = Frame % (0x586c8949 ^ DispatchKey.nextInt());
        switch (key) {
            case 3:
                this.result = (ChargeGuideInfo) args[0];
                break;
            default:
                // BaseResponse receives the reduced key, not the raw code.
                return super.dispatch(key, args);
        }
        return null;
    }

    public void setResult(ChargeGuideInfo chargeGuideInfo) {
        process(1043183, chargeGuideInfo);
    }

    @Override
    public Object dispatch(int Frame, Object... args) {
        return process(Frame, args);
    }
}
