/*
 * Serializable model of linked account, card, phone and app card details. Gson fills the fields
 * from the JSON keys named in SerializedName. The getter and the three setters each pass a fixed
 * action id to handleInfoAction. That method returns appCardInfo or stores its argument into one
 * field, depending on the branch the remainder selects.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkedAccountInfo implements Serializable {
    @SerializedName("accountInfo")
    public LinkedItemInfo accountInfo;
    @SerializedName("appCardInfo")
    public CardGuideResponse appCardInfo;
    @SerializedName("cardInfo")
    public LinkedItemInfo cardInfo;
    @SerializedName("phoneInfo")
    public LinkedItemInfo phoneInfo;

    private Object handleInfoAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Branches 2 to 4 cast args[0] to LinkedItemInfo, so an argument of another type
            // throws ClassCastException, while null is stored as given.
            case 1:
                return this.appCardInfo;
            case 2:
                this.accountInfo = (LinkedItemInfo) args[0];
                return null;
            case 3:
                this.cardInfo = (LinkedItemInfo) args[0];
                return null;
            case 4:
                this.phoneInfo = (LinkedItemInfo) args[0];
                return null;
            default:
                return null;
        }
    }

    public CardGuideResponse getAppCardInfo() {
        // A branch other than 1 yields null, so the getter can return null even when appCardInfo
        // is set.
        return (CardGuideResponse) handleInfoAction(291121, new Object[0]);
    }

    public void setAccountInfo(LinkedItemInfo info) {
        handleInfoAction(351774, info);
    }

    public void setPhoneInfo(LinkedItemInfo info) {
        handleInfoAction(109173, info);
    }

    public void setCardInfo(LinkedItemInfo info) {
        handleInfoAction(1018922, info);
    }

    public Object dispatch(int i, Object... args) {
        return handleInfoAction(i, args);
    }
}
