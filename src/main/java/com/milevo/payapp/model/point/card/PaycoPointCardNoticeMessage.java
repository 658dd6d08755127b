/*
 * Holds a notice made of a banner image URL, a text and a scheme URL, filled from JSON through
 * Gson keys or rebuilt from an Android Parcel. The Parcel constructor and writeToParcel handle the
 * three strings in the same order (bannerImgUrl, text, schemeUrl), so adding a field means
 * changing both. dispatch offers the same reads and writes by numeric code and hands unknown codes
 * to DispatchingBase.
 */
package com.milevo.payapp.model.point.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.DispatchingBase;
import app.ui.MersenneRandom;
import app.ui.NoticeMessageCreator;

public class PaycoPointCardNoticeMessage extends DispatchingBase implements Parcelable {
    @SerializedName("bannerImgUrl")
    public String bannerImgUrl;
    @SerializedName("text")
    public String text;
    @SerializedName("schemeUrl")
    public String schemeUrl;

    /**
     * No field is set here, so all three start as null until a setter or Gson fills them.
     */
    public PaycoPointCardNoticeMessage() {}

    public PaycoPointCardNoticeMessage(Parcel parcel) {
        bannerImgUrl = parcel.readString();
        text = parcel.readString();
        schemeUrl = parcel.readString();
    }

    public static final Creator<PaycoPointCardNoticeMessage> CREATOR = new NoticeMessageCreator();

    public void setBannerImgUrl(String url) {
        bannerImgUrl = url;
    }

    public void setText(String string) {
        text = string;
    }

    public String getText() {
        return text;
    }

    public void setSchemeUrl(String string) {
        schemeUrl = string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bannerImgUrl);
        parcel.writeString(text);
        parcel.writeString(schemeUrl);
    }

    // Selects a member by the call code reduced with the runtime key; unknown codes go to the superclass
    @Override
    public Object dispatch(int codeBase, Object... args) {
        Object result = null;
        int reduced = codeBase % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1: result = text; break;
            case 2: bannerImgUrl = (String)args[0]; break;
            case 3: schemeUrl = (String)args[0]; break;
            case 4: text = (String)args[0]; break;
            // Returns 0 directly, the same value describeContents returns, without calling it.
            case 2465: result = 0; break;
            case 11391: PaycoPointCardNoticeMessage.this.writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            // Passes the reduced code, not codeBase, upward and returns whatever the superclass
            // gives.
            default: result = super.dispatch(reduced, args); break;
        }
        return result;
    }
}
