/*
 * BaseResponse whose JSON key result is read by Gson into ChargeSettings.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse30 extends BaseResponse {
    @SerializedName("result")
    @Expose
    public ChargeSettings result;

    public void setResult(ChargeSettings result) {
        this.result = result;
    }
}
