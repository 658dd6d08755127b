/*
 * Gson model of a PAYCO authentication response: code, message, try counts, auth type, URL and
 * message, and a nested certificate result. Every getter and setter routes through one private
 * switch on a selector.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaycoAuthResponse3 {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("tryCnt")
    public int tryCount;

    @SerializedName("maxTryCnt")
    public int maxTryCount;

    @Expose
    @SerializedName("paycoAuthType")
    public String paycoAuthType;

    @Expose
    @SerializedName("paycoAuthUrl")
    public String paycoAuthUrl;

    @Expose
    @SerializedName("paycoAuthMessage")
    public String paycoAuthMessage;

    @SerializedName("result")
    public EasyPaymentCertificate3 result = new EasyPaymentCertificate3();

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. Remainders 1 to 5 read a value and 6 to 13 assign args[0] to one
        // field. Any other remainder returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return maxTryCount;
            case 2:
                return paycoAuthMessage;
            case 3:
                return paycoAuthType;
            case 4:
                return tryCount;
            case 5:
                // Success means a zero code; for example a code of 0 gives true and a code of 1
                // gives false.
                return code == 0;
            case 6:
                code = (int) args[0];
                break;
            case 7:
                result = (EasyPaymentCertificate3) args[0];
                break;
            case 8:
                maxTryCount = (int) args[0];
                break;
            case 9:
                message = (String) args[0];
                break;
            case 10:
                paycoAuthMessage = (String) args[0];
                break;
            case 11:
                paycoAuthType = (String) args[0];
                break;
            case 12:
                paycoAuthUrl = (String) args[0];
                break;
            case 13:
                tryCount = (int) args[0];
                break;
        }
        return null;
    }

    public void setResult(EasyPaymentCertificate3 r) {
        dispatch(133437, r);
    }

    public int getCode() {
        // The cast unboxes whatever the switch returns; a null result throws NullPointerException,
        // and a non-Integer throws ClassCastException.
        return (int) dispatch(388161);
    }

    public boolean isSuccess() {
        return (boolean) dispatch(630765);
    }

    public void setCode(int code) {
        dispatch(1079583, code);
    }

    public String getPaycoAuthMessage() {
        return (String) dispatch(206213);
    }

    public void setMessage(String m) {
        dispatch(727811, m);
    }

    public String getMessage() {
        return (String) dispatch(630762);
    }

    public void setTryCount(int c) {
        dispatch(1128096, c);
    }

    public void setPaycoAuthUrl(String url) {
        dispatch(861240, url);
    }

    public void setPaycoAuthMessage(String m) {
        dispatch(1043192, m);
    }

    public void setPaycoAuthType(String type) {
        dispatch(1176619, type);
    }

    public int getMaxTryCount() {
        return (int) dispatch(206214);
    }

    public void setMaxTryCount(int maxCount) {
        dispatch(618638, maxCount);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
