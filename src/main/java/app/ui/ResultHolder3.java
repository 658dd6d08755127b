package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultHolder3 extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public MerchantListResponse3 result;
}
