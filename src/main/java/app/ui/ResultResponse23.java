/*
 * Response wrapper that adds a ResultData3 result field to BaseResponse. Gson uses @Expose when it
 * filters for exposed fields. dispatch maps selector 3 to setResult and passes other selectors,
 * already reduced, to BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse23 extends BaseResponse {

    @Expose
    @SerializedName("result")
    public ResultData3 result;

    public void setResult(ResultData3 result) {
        this.result = result;
    }

    @Override
    public Object dispatch(int _method_, Object... _args_) {
        int index = _method_ % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3:
                setResult((ResultData3) _args_[0]);
                break;

            default:
                return super.dispatch(index, _args_);
        }
        return null;
    }
}
