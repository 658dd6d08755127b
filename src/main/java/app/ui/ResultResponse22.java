/*
 * Maps JSON result to ArsCallInfo; @Expose keeps the field when Gson serializes only exposed
 * fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse22 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public ArsCallInfo result;
}
