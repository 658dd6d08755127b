/*
 * BaseResponse whose exposed result field Gson fills with a RecentListResponse read from the JSON
 * key result.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaycoResultResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    public RecentListResponse result;

    public void setResult(RecentListResponse result) {
        this.result = result;
    }
}
