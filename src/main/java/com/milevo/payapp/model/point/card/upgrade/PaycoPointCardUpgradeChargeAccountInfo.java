/*
 * Carries the charge account shown with a card upgrade: a sequence number, a name and a badge
 * image URL, mapped from JSON by Gson and sent between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share the order name, badgeImageUrl, easyPaymentPgSeq.
 * dispatch hands an integer code to handle, which calls the matching accessor or Parcelable
 * method.
 */
package com.milevo.payapp.model.point.card.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PaycoPointCardUpgradeChargeAccountInfoCreator;
import app.ui.SwitchKey;

public class PaycoPointCardUpgradeChargeAccountInfo implements Parcelable {

    public static final Creator<PaycoPointCardUpgradeChargeAccountInfo> CREATOR = new PaycoPointCardUpgradeChargeAccountInfoCreator();

    /**
     * Stays 0 when the JSON has no easyPaymentPgSeq key, since it is a primitive long.
     */
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @SerializedName("name")
    public String name;

    @SerializedName("badgeImageUrl")
    public String badgeImageUrl;

    public PaycoPointCardUpgradeChargeAccountInfo() {}

    /**
     * The long is read last because it is written last. Swapping the order would read string data
     * as the number.
     */
    public PaycoPointCardUpgradeChargeAccountInfo(Parcel in) {
        name = in.readString();
        badgeImageUrl = in.readString();
        easyPaymentPgSeq = in.readLong();
    }

    // Routes a numeric operation code to the matching accessor
    private Object handle(int code, Object... args) {
        Object result = null;
        // Only the remainder of code modulo the SwitchKey-derived value selects a case. Unmatched
        // codes fall to default.
        switch (code % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                result = getBadgeImageUrl();
                break;
            case 2:
                result = getEasyPaymentPgSeq();
                break;
            case 3:
                result = getName();
                break;
            case 4:
                setBadgeImageUrl((String) args[0]);
                break;
            case 5:
                // args[0] must be a boxed Long. An Integer such as 5 throws ClassCastException,
                // even though the value fits.
                setEasyPaymentPgSeq((Long) args[0]);
                break;
            case 6:
                setName((String) args[0]);
                break;
            case 2465:
                result = describeContents();
                break;
            case 11391:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void setEasyPaymentPgSeq(long easyPaymentPgSeq) {
        this.easyPaymentPgSeq = easyPaymentPgSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBadgeImageUrl(String badgeImageUrl) {
        this.badgeImageUrl = badgeImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getEasyPaymentPgSeq() {
        return easyPaymentPgSeq;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(badgeImageUrl);
        dest.writeLong(easyPaymentPgSeq);
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }
}
