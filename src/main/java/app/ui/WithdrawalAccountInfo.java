package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalAccountInfo implements Serializable {
    @SerializedName("withdrawalAccountName")
    public String withdrawalAccountName;

    @SerializedName("realTimeChargingOnYn")
    public String realTimeChargingOnYn;
}
