/*
 * Holds a charge response as read from JSON: code, message, auth message, type and URL, a charge
 * result and a terms URL. Every exposed field is bound by its Gson annotations. The getters and
 * setters all route through access with their own key. Getter cases return a field, and setter
 * cases cast the first argument and store it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.point.TorreDexChargeResult;

public class GiftChargeResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("paycoAuthMessage")
    public String paycoAuthMessage;

    @Expose
    @SerializedName("paycoAuthType")
    public String paycoAuthType;

    @Expose
    @SerializedName("paycoAuthUrl")
    public String paycoAuthUrl;

    @Expose
    @SerializedName("result")
    public TorreDexChargeResult result;

    @Expose
    @SerializedName("termsDetailUrl")
    public String termsDetailUrl;

    // Reads or writes a field; the case is the key modulo a value derived at runtime.
    private Object access(int i, Object... objArr) {
        // value stays null in every setter case, so setters and unknown keys both return null.
        String value = null;
        switch (i % (0x586c8949 ^ DispatchSeed.getSeedValue())) {
            case 1:
                value = paycoAuthMessage;
                break;
            case 2:
                value = paycoAuthType;
                break;
            case 3:
                // Unboxes the Integer that setCode boxes; setCode never passes null.
                code = (Integer) objArr[0];
                break;
            case 4:
                message = (String) objArr[0];
                break;
            case 5:
                paycoAuthMessage = (String) objArr[0];
                break;
            case 6:
                paycoAuthType = (String) objArr[0];
                break;
            case 7:
                paycoAuthUrl = (String) objArr[0];
                break;
            case 8:
                result = (TorreDexChargeResult) objArr[0];
                break;
            case 9:
                termsDetailUrl = (String) objArr[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public String getPaycoAuthMessage() {
        // The Object from access is cast back to String; the key has to land on a getter case for
        // a value to come back.
        return (String) access(788451, new Object[0]);
    }

    public String getPaycoAuthType() {
        return (String) access(157692, new Object[0]);
    }

    public void setCode(int i) {
        access(1128093, Integer.valueOf(i));
    }

    public void setMessage(String str) {
        access(448814, str);
    }

    public void setPaycoAuthMessage(String str) {
        access(764195, str);
    }

    public void setPaycoAuthType(String str) {
        access(1055316, str);
    }

    public void setPaycoAuthUrl(String str) {
        access(921887, str);
    }

    public void setResult(TorreDexChargeResult torreDexChargeResult) {
        access(1091708, torreDexChargeResult);
    }

    public void setTermsDetailUrl(String str) {
        access(994669, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return access(i, objArr);
    }
}
