/*
 * Holds invite-code display data made of a banner image URL, a guide text and a maxLength limit,
 * taken from JSON via Gson or from an Android Parcel. The two strings and then the int are written
 * and read in that order.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.InviteCodeInfoCreator;
import app.ui.MersenneRandom;

public class PaycoPointPlusInviteCodeInfo implements Parcelable {
    @SerializedName("bannerImageUrl")
    public String bannerImageUrl;
    @SerializedName("guideText")
    public String guideText;
    /**
     * A primitive int, so it reads 0 when the JSON omits the key.
     */
    @SerializedName("maxLength")
    public int maxLength;

    /**
     * This is the only constructor, and it takes a Parcel. maxLength is read with readInt to match
     * the writeInt in writeToParcel.
     */
    public PaycoPointPlusInviteCodeInfo(Parcel parcel) {
        bannerImageUrl = parcel.readString();
        guideText = parcel.readString();
        maxLength = parcel.readInt();
    }

    public static final Creator<PaycoPointPlusInviteCodeInfo> CREATOR = new InviteCodeInfoCreator();

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getGuideText() {
        return guideText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bannerImageUrl);
        parcel.writeString(guideText);
        // The int goes last, after both strings, and the constructor must read it last as well.
        parcel.writeInt(maxLength);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // There is no default case, so any unmatched code, including a negative remainder, leaves
        // result null. Code 6 unboxes args[0], so a null argument throws NullPointerException.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = bannerImageUrl; break;
            case 2: result = guideText; break;
            case 3: result = maxLength; break;
            case 4: bannerImageUrl = (String)args[0]; break;
            case 5: guideText = (String)args[0]; break;
            case 6: maxLength = (Integer)args[0]; break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
        }
        return result;
    }
}
