/*
 * Gson model that adds a result field, read from the JSON key result, to BaseResponse.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.point.TorreDexChargeResult;

public class TorreDexChargeResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    public TorreDexChargeResult result;
}
