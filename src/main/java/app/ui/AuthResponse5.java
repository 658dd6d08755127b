package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse5 {
    @Expose
    @SerializedName("result")
    public PaymentAmounts2 result;
    @Expose
    @SerializedName("paycoAuthMessage")
    public String authMessage;
    @Expose
    @SerializedName("paycoAuthType")
    public String authType;
    @Expose
    @SerializedName("paycoAuthUrl")
    public String authUrl;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("code")
    public int code;

    private Object accessField(int opcode, Object... args) {
        String str = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                str = this.authType;
                break;
            case 2:
                this.code = ((Integer) args[0]).intValue();
                break;
            case 3:
                this.message = (String) args[0];
                break;
            case 4:
                this.authMessage = (String) args[0];
                break;
            case 5:
                this.authType = (String) args[0];
                break;
            case 6:
                this.authUrl = (String) args[0];
                break;
            case 7:
                this.result = (PaymentAmounts2) args[0];
                break;
        }
        return str;
    }

    public String getAuthType() {
        return (String) accessField(327511, new Object[0]);
    }

    public void setAuthType(String str) {
        accessField(788456, str);
    }

    public void setCode(int i) {
        accessField(2, Integer.valueOf(i));
    }

    public void setAuthMessage(String str) {
        accessField(1152355, str);
    }

    public void setAuthUrl(String str) {
        accessField(376034, str);
    }

    public void setResult(PaymentAmounts2 result2) {
        accessField(946147, result2);
    }

    public Object dispatch(int opcode, Object... args) {
        return accessField(opcode, args);
    }

    public void setMessage(String str) {
        accessField(545853, str);
    }
}
