package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoAutoChargeRequest extends BaseResponse2 {

    @Expose
    @SerializedName("fidoData")
    public FidoData fidoData;

    // sealing key for fidoData; kept out of the request body
    public transient String key;
}
