/*
 * Describes a user's point card state with four strings, a fee and a list of guide strings, all
 * mapped from JSON by Gson. Parcel transport covers only hasAccountYn, userState, authUrl and
 * termsGroupCode, in that order on both sides. As a result, fee stays 0 and guideList stays null
 * on an object rebuilt from a Parcel. dispatch exposes some of the fields by numeric code.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.PaycoPointCardUserStatusCreator;

import java.util.List;

public class PaycoPointCardUserStatus implements Parcelable {
    public PaycoPointCardUserStatus() {}

    /**
     * Follows the write order hasAccountYn, userState, authUrl, termsGroupCode. authUrl comes
     * before termsGroupCode here even though the fields are declared the other way round.
     */
    public PaycoPointCardUserStatus(Parcel parcel) {
        hasAccountYn = parcel.readString();
        userState = parcel.readString();
        authUrl = parcel.readString();
        termsGroupCode = parcel.readString();
    }

    @SerializedName("hasAccountYn")
    public String hasAccountYn;
    @SerializedName("userState")
    public String userState;
    @SerializedName("termsGroupCode")
    public String termsGroupCode;
    /**
     * A primitive, so it is 0 when the JSON omits it. It is not written to a Parcel.
     */
    @SerializedName("fee")
    public int fee;
    @SerializedName("authUrl")
    public String authUrl;
    /**
     * Not written to a Parcel, so after unparcelling it is null and getGuideList callers must
     * handle null.
     */
    @SerializedName("guideList")
    public List<String> guideList;


    public static final Creator<PaycoPointCardUserStatus> CREATOR = new PaycoPointCardUserStatusCreator();

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setHasAccountYn(String hasAccountYn) {
        this.hasAccountYn = hasAccountYn;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setGuideList(List<String> list) {
        guideList = list;
    }

    public void setTermsGroupCode(String termsGroupCode) {
        this.termsGroupCode = termsGroupCode;
    }

    public String getHasAccountYn() {
        return hasAccountYn;
    }

    public List<String> getGuideList() {
        return guideList;
    }

    public String getTermsGroupCode() {
        return termsGroupCode;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(hasAccountYn);
        parcel.writeString(userState);
        parcel.writeString(authUrl);
        parcel.writeString(termsGroupCode);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Codes 1 and 6 have no case, and no case reads userState, authUrl, fee or guideList. Code
        // 5 unboxes args[0], so a null argument throws NullPointerException.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: result = hasAccountYn; break;
            case 3: result = termsGroupCode; break;
            case 4: authUrl = (String)args[0]; break;
            case 5: fee = (Integer)args[0]; break;
            case 7: hasAccountYn = (String)args[0]; break;
            case 8: termsGroupCode = (String)args[0]; break;
            case 9: userState = (String)args[0]; break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
