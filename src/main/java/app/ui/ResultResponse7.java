package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse7 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public SavingRateInfo result;

    public void setResult(SavingRateInfo result) {
        this.result = result;
    }

    // Routes call ids from the generic entry point; unknown ids go to the base class.
    @Override
    public Object dispatch(int i, Object... os) {
        int key = i % (0x586c8949 ^ DispatchKey.value());
        switch (key) {
            case 3:
                setResult((SavingRateInfo) os[0]);
                return null;
            default:
                return super.dispatch(key, os);
        }
    }
}
