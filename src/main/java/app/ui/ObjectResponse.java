package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    public TransferRequest4 result;

    public void setResult(final TransferRequest4 result) {
        dispatch(570113, result);
    }

    // routes a call to its body by the index left after the modulo; unknown indexes go to the superclass
    private Object route(int methodId, Object... args) {
        int index = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3: {
                TransferRequest4 result = (TransferRequest4) args[0];
                this.result = result;
                return null;
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return route(methodId, args);
    }
}
