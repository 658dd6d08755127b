/*
 * Holds an authentication response read by Gson: a numeric code, a message, auth type, URL and
 * message strings, and a nested MessageResponse result. Every accessor passes a fixed call code to
 * dispatchEvent, which reduces it modulo a divisor mixed from a constant and
 * MersenneRandom.nextInt(). Remainders 1 to 6 read one field and 7 to 12 write args[0] into one.
 * The Expose marks only matter when the Gson instance is built to skip fields without Expose.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaycoAuthResponse {

    /**
     * A primitive int, so a response without this key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("paycoAuthType")
    public String paycoAuthType;
    @Expose
    @SerializedName("paycoAuthUrl")
    public String paycoAuthUrl;
    @Expose
    @SerializedName("paycoAuthMessage")
    public String paycoAuthMessage;
    @Expose
    @SerializedName("result")
    public MessageResponse result;

    /**
     * The code read returns a boxed Integer. Remainders outside 1 to 12 return null and leave
     * every field unchanged.
     */
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return PaycoAuthResponse.this.code;
            case 2:
                return PaycoAuthResponse.this.message;
            case 3:
                return PaycoAuthResponse.this.paycoAuthMessage;
            case 4:
                return PaycoAuthResponse.this.paycoAuthType;
            case 5:
                return PaycoAuthResponse.this.paycoAuthUrl;
            case 6:
                return PaycoAuthResponse.this.result;
            case 7:
                // args[0] must be a non-null Integer. setCode meets this because it boxes its int
                // argument.
                PaycoAuthResponse.this.code = (Integer) args[0];
                return null;
            case 8:
                PaycoAuthResponse.this.message = (String) args[0];
                return null;
            case 9:
                PaycoAuthResponse.this.paycoAuthMessage = (String) args[0];
                return null;
            case 10:
                PaycoAuthResponse.this.paycoAuthType = (String) args[0];
                return null;
            case 11:
                PaycoAuthResponse.this.paycoAuthUrl = (String) args[0];
                return null;
            case 12:
                // A value that is not a MessageResponse fails this cast with ClassCastException;
                // null is stored as is.
                PaycoAuthResponse.this.result = (MessageResponse) args[0];
                return null;
            default :
                return null;
        }
    }

    /**
     * 
     * @return
     *     The code
     */
    public int getCode() {
        // The int cast unboxes the result, so it needs the remainder to reach the code branch; a
        // null result throws NullPointerException.
        return (int) dispatchEvent(97041);
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(int code) {
        this.dispatchEvent(739937,code);
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return (String) this.dispatchEvent(521592);
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.dispatchEvent(12138,message);
    }

    /**
     * 
     * @return
     *     The paycoAuthType
     */
    public String getPaycoAuthType() {
        return (String) this.dispatchEvent(242604);
    }

    /**
     * 
     * @param paycoAuthType
     *     The paycoAuthType
     */
    public void setPaycoAuthType(String paycoAuthType) {
        this.dispatchEvent(412430,paycoAuthType);
    }

    /**
     * 
     * @return
     *     The paycoAuthUrl
     */
    public String getPaycoAuthUrl() {
        return (String) this.dispatchEvent(169825);
    }

    /**
     * 
     * @param paycoAuthUrl
     *     The paycoAuthUrl
     */
    public void setPaycoAuthUrl(String paycoAuthUrl) {
        this.dispatchEvent(776331,paycoAuthUrl);
    }

    /**
     * 
     * @return
     *     The paycoAuthMessage
     */
    public String getPaycoAuthMessage() {
        return (String) this.dispatchEvent(145563);
    }

    /**
     * 
     * @param paycoAuthMessage
     *     The paycoAuthMessage
     */
    public void setPaycoAuthMessage(String paycoAuthMessage) {
        this.dispatchEvent(230479,paycoAuthMessage);
    }

    /**
     * 
     * @return
     *     The result
     */
    public MessageResponse getResult() {
        return (MessageResponse) this.dispatchEvent(509466);
    }

    /**
     * 
     * @param result
     *     The result
     */
    public void setResult(MessageResponse result) {
        this.dispatchEvent(946152,result);
    }

    /**
     * Outside callers reach the same branch table, so they must pass arguments of the types each
     * branch casts to.
     */
    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
