package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetail implements Serializable {
    @SerializedName("linkYN")
    public String linkYN;
    @SerializedName("accountInfo")
    public String accountInfo;
    @SerializedName("balanceInfo")
    public String balanceInfo;
    @SerializedName("detail")
    public String detail;
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;

    public boolean isLinked() {
        return "Y".equalsIgnoreCase(linkYN);
    }
}
