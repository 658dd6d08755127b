/*
 * Serializable gift record that Gson fills with phone numbers, amount, info and expiry text. The
 * getters read through readField, which also derives a status from which fields are filled.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftInfo2 implements Serializable {

    @SerializedName("giftNo")
    public String giftNo;

    @SerializedName("sendPhoneNo")
    public String sendPhoneNo;

    @SerializedName("receivePhoneNo")
    public String receivePhoneNo;

    @SerializedName("amount")
    public String amount;

    @SerializedName("info")
    public String info;

    /**
     * Maps the JSON key expireYmdt; any non-empty value marks the gift as an expiry notice.
     */
    @SerializedName("expireYmdt")
    public String expireDate;

    private Object readField(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 1:
                return giftNo;
            case 2:
                // The receiver number is passed through NoticeLinkHelper.cleanText instead of
                // being returned raw.
                return NoticeLinkHelper.cleanText(receivePhoneNo);
            case 3:
                return sendPhoneNo;
            case 4:
                // Expiry takes priority over the gift number: both set gives ExpireNoti, only
                // giftNo gives Arrival, and neither gives None. TextUtils.isEmpty treats both null
                // and zero length as empty.
                return !TextUtils.isEmpty(expireDate) ? GiftStatus.ExpireNoti : !TextUtils.isEmpty(giftNo) ? GiftStatus.Arrival : GiftStatus.None;
            default:
                return null;
        }
    }

    public String getSendPhoneNo() {
        return (String) readField(521591);
    }

    public String getGiftNo() {
        return (String) readField(181953);
    }

    public String getReceivePhoneNo() {
        return (String) readField(824842);
    }

    public GiftStatus getStatus() {
        return (GiftStatus) readField(776324);
    }

    public Object dispatch(int methodId, Object... args) {
        return readField(methodId, args);
    }
}
