/*
 * Gson-mapped response that adds a MileageInfo2, read from the JSON "result" key, to the fields of
 * BaseResponse.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse33 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public MileageInfo2 result;

    public void setResult(MileageInfo2 mileageInfo2) {
        this.result = mileageInfo2;
    }

    public MileageInfo2 getResult() {
        return this.result;
    }
}
