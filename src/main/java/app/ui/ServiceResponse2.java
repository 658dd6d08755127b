package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse2 {
    public static final String tagLabel;

    @Expose
    @SerializedName("resultMessage")
    public String resultMessage;

    @Expose
    @SerializedName("clientMessage")
    public String clientMessage;

    @Expose
    @SerializedName("serviceCode")
    public int serviceCode;

    @Expose
    @SerializedName("successful")
    public boolean successful;

    @Expose
    @SerializedName("resultCode")
    public int resultCode;

    static {
        int i = (0x44288687 | 0xbbd77e4c) & (~1143506567 | ~-1143505332);
        int a = MersenneRandom.nextInt();
        tagLabel = TextDecoder.decode("", (short) (~i & a | ~a & i));
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setClientMessage(String clientMessage) {
        this.clientMessage = clientMessage;
    }
}
