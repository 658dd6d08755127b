/*
 * Holds link details that Gson fills from the JSON keys named in each @SerializedName. Every
 * setter passes a fixed call id and its value to one private switch, which assigns at most one
 * field per call.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AuthLinkInfo {

    @SerializedName("linkType")
    public String linkType;

    @SerializedName("loginType")
    public String loginType;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("cancellationGuide")
    public MessageInfo cancellationGuide;

    @SerializedName("autoPaymentKey")
    public String autoPaymentKey;

    @SerializedName("btnName")
    public String btnName;

    /**
     * The case is the remainder of callId divided by a value computed at run time from
     * MersenneRandom.nextInt() XORed with a constant, so which setter reaches which case depends
     * on that value. A remainder outside 1 to 6 assigns nothing. The new value is taken from
     * args[0] and cast to the matching field's type, and the method always returns null.
     */
    private Object dispatchSet(int callId, Object... arguments) {
        Object[] args = arguments;
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.autoPaymentKey = (String) args[0];
                break;
            case 2:
                this.btnName = (String) args[0];
                break;
            case 3:
                this.cancellationGuide = (MessageInfo) args[0];
                break;
            case 4:
                this.linkType = (String) args[0];
                break;
            case 5:
                this.linkUrl = (String) args[0];
                break;
            case 6:
                this.loginType = (String) args[0];
                break;
        }
        return null;
    }

    public void setBtnName(String btnName) {
        dispatchSet(752062, btnName);
    }

    /**
     * Passes the caller's array as the varargs array itself, so args[0] inside dispatchSet is the
     * caller's first element.
     */
    public Object dispatch(int i, Object... objects) {
        return dispatchSet(i, objects);
    }

    public void setLinkUrl(String linkUrl) {
        dispatchSet(509465, linkUrl);
    }

    public void setLoginType(String loginType) {
        dispatchSet(897626, loginType);
    }

    public void setLinkType(String linkType) {
        dispatchSet(836974, linkType);
    }

    public void setAutoPaymentKey(String autoPaymentKey) {
        dispatchSet(1152351, autoPaymentKey);
    }

    public void setCancellationGuide(MessageInfo cancellationGuide) {
        dispatchSet(897623, cancellationGuide);
    }
}
