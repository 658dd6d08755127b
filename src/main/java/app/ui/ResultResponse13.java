/*
 * Response extending BaseResponse that maps the JSON "result" object to an InvoiceTerminateInfo.
 * @Expose only matters when Gson is configured to require it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse13 extends BaseResponse {
    @Expose
    @SerializedName("result")
    public InvoiceTerminateInfo result;

    public void setResult(InvoiceTerminateInfo result) {
        this.result = result;
    }

}
