package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse17 extends BaseResponse {

    public void setResult(InvoiceInfoEvent result) {
        this.result = result;
    }

    @Expose
    @SerializedName("result")
    public InvoiceInfoEvent result;

}
