/*
 * Holds a PIN notice read from JSON: Gson fills the fields by their SerializedName keys, and
 * Serializable allows the object to be written with Java serialization. Every getter and setter
 * goes through one remainder-keyed dispatcher. There, the first five cases return a field and the
 * next five assign args[0] to the matching field. invokeAction exposes that same dispatcher to
 * outside callers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinNotice implements Serializable {

    @SerializedName("actionButtonTitle")
    public String actionButtonTitle;

    @SerializedName("actionButtonType")
    public String actionButtonType;

    @SerializedName("guideLinkInfo")
    public LinkInfo8 guideLinkInfo;

    @SerializedName("message")
    public String message;

    @SerializedName("pinNumber")
    public String pinNumber;

    // Runs the getter or setter selected by the remainder of the action id.
    private Object dispatchAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.actionButtonTitle;
            case 2:
                return this.actionButtonType;
            case 3:
                return this.guideLinkInfo;
            case 4:
                return this.message;
            case 5:
                return this.pinNumber;
            case 6:
                this.actionButtonTitle = (String) objArr[0];
                return null;
            case 7:
                this.actionButtonType = (String) objArr[0];
                return null;
            case 8:
                this.guideLinkInfo = (LinkInfo8) objArr[0];
                return null;
            case 9:
                this.message = (String) objArr[0];
                return null;
            case 10:
                this.pinNumber = (String) objArr[0];
                return null;
            // Remainders outside 1 to 10 change nothing and return null, which a getter then hands
            // back as if the field were unset.
            default:
                return null;
        }
    }

    public void setActionButtonTitle(String actionButtonTitle) {
        dispatchAction(800586, actionButtonTitle);
    }

    public void setActionButtonType(String actionButtonType) {
        dispatchAction(145567, actionButtonType);
    }

    public void setGuideLinkInfo(LinkInfo8 guideLink) {
        dispatchAction(388168, guideLink);
    }

    public void setMessage(String message) {
        dispatchAction(934019, message);
    }

    public void setPinNumber(String pinNumber) {
        dispatchAction(1200880, pinNumber);
    }

    public String getActionButtonTitle() {
        return (String) dispatchAction(473071, new Object[0]);
    }

    public String getMessage() {
        return (String) dispatchAction(278994, new Object[0]);
    }

    public String getActionButtonType() {
        return (String) dispatchAction(909752, new Object[0]);
    }

    public LinkInfo8 getGuideLinkInfo() {
        return (LinkInfo8) dispatchAction(594373, new Object[0]);
    }

    public String getPinNumber() {
        return (String) dispatchAction(497335, new Object[0]);
    }

    public Object invokeAction(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }
}
