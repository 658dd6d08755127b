/*
 * Carries the strings that describe one card request: product identifiers, a request state code,
 * registration numbers and image URLs, all filled from JSON by Gson. getIssuanceStatus turns the
 * raw state code into an ISSUANCE_STATUS, and getIssuanceStatusStringRes maps that status to a
 * string resource. The object can also travel as a Parcel, with writeToParcel and the Parcel
 * constructor handling the ten fields in one fixed order.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.IssuanceCardCreator;
import app.ui.IssuanceStatusHolder.ISSUANCE_STATUS;
import app.ui.ResourceIds6;

public class IssuanceCard implements Parcelable {

    @SerializedName("cardCorporationCode")
    public String mCardCorporationCode;

    @SerializedName("cardProductCode")
    public String mCardProductCode;

    @SerializedName("cardProductName")
    public String mCardProductName;

    /**
     * Raw code from the requestStateCode key. Both getIssuanceStatus and
     * getIssuanceStatusStringRes derive their results from it, so setRequestState changes both.
     */
    @SerializedName("requestStateCode")
    public String mRequestState;

    @SerializedName("registNo")
    public String mRegistNo;

    @SerializedName("cardCorporationTelNo")
    public String mCardCorporationTelNo;

    @SerializedName("cardImageUrl")
    public String mCardImageUrl;

    @SerializedName("cardLargeImageUrl")
    public String mCardLargeImageUrl;

    @SerializedName("allianceCardRegistRequestNo")
    public String mAllianceCardRegistRequestNo;

    /**
     * Stored and parceled as a string; this class never converts it to a number.
     */
    @SerializedName("cardPasswordRegistLength")
    public String mCardPasswordRegistLength;

    public IssuanceCard() {}

    public IssuanceCard(String cardCorporationCode, String cardProductCode,
                        String cardProductName, String requestState,
                        String registNo, String cardCorporationTelNo,
                        String cardImageUrl, String cardLargeImageUrl,
                        String allianceCardRegistRequestNo,String cardPasswordRegistLength
    ) {
        mCardCorporationCode = cardCorporationCode;
        mCardProductCode = cardProductCode;
        mCardProductName = cardProductName;
        mRequestState = requestState;
        mRegistNo = registNo;
        mCardCorporationTelNo = cardCorporationTelNo;
        mCardImageUrl = cardImageUrl;
        mCardLargeImageUrl = cardLargeImageUrl;
        mAllianceCardRegistRequestNo = allianceCardRegistRequestNo;
        mCardPasswordRegistLength = cardPasswordRegistLength;
    }

    public void setCardCorporationTelNo(String cardCorporationTelNo) {
        mCardCorporationTelNo = cardCorporationTelNo;
    }

    public void setCardImageUrl(String cardImageUrl) {
        mCardImageUrl = cardImageUrl;
    }

    public String getCardCorporationCode() {
        return mCardCorporationCode;
    }

    public void setCardProductCode(String cardProductCode) {
        mCardProductCode = cardProductCode;
    }

    /**
     * Maps ON_SCREENING, REJECTED and SUCCESS to their string resources. Any other status leaves
     * the result at 0, which Android never uses as a resource id, so a caller can test for 0 to
     * tell that no label applies.
     */
    public int getIssuanceStatusStringRes() {
        int stringRes = 0;
        // The status is recomputed from mRequestState on every call, so the label follows any
        // later setRequestState call.
        switch (getIssuanceStatus()) {
            case ON_SCREENING:
                stringRes = ResourceIds6.string.issuance_status_on_screening;
                break;

            case REJECTED:
                stringRes = ResourceIds6.string.issuance_status_reject;
                break;

            case SUCCESS:
                stringRes = ResourceIds6.string.issuance_status_complete;
                break;
        }
        return stringRes;
    }

    public void setCardProductName(String cardProductName) {
        mCardProductName = cardProductName;
    }

    /**
     *  요청 상태코드를 발급 상태로 변환
     */
    public ISSUANCE_STATUS getIssuanceStatus() {
        // The conversion rules live in ISSUANCE_STATUS.fromString; this method keeps no state of
        // its own.
        return ISSUANCE_STATUS.fromString(mRequestState);
    }

    public void setRegistNo(String registNo) {
        mRegistNo = registNo;
    }

    public void setRequestState(String requestState) {
        mRequestState = requestState;
    }

    public void setCardLargeImageUrl(String cardLargeImageUrl) {
        mCardLargeImageUrl = cardLargeImageUrl;
    }

    public String getCardProductCode() {
        return mCardProductCode;
    }

    public String getRegistNo() {
        return mRegistNo;
    }

    public void setCardCorporationCode(String cardCorporationCode) {
        mCardCorporationCode = cardCorporationCode;
    }

    public void setAllianceCardRegistRequestNo(String allianceCardRegistRequestNo) {
        mAllianceCardRegistRequestNo = allianceCardRegistRequestNo;
    }

    public void setCardPasswordRegistLength(String cardPasswordRegistLength) {
        mCardPasswordRegistLength = cardPasswordRegistLength;
    }

    public String getRequestState() {
        return mRequestState;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract with the Parcel constructor. With ten consecutive
        // strings, swapping two lines on one side does not fail; it silently swaps those two
        // values, for example the registration number and the telephone number.
        dest.writeString(mCardCorporationCode);
        dest.writeString(mCardProductCode);
        dest.writeString(mCardProductName);
        dest.writeString(mRequestState);
        dest.writeString(mRegistNo);
        dest.writeString(mCardCorporationTelNo);
        dest.writeString(mCardImageUrl);
        dest.writeString(mCardLargeImageUrl);
        dest.writeString(mAllianceCardRegistRequestNo);
        dest.writeString(mCardPasswordRegistLength);
    }

    /**
     * Reads the ten strings back in the order writeToParcel wrote them; a null string comes back
     * as null.
     */
    public IssuanceCard(Parcel in) {
        mCardCorporationCode = in.readString();
        mCardProductCode = in.readString();
        mCardProductName = in.readString();
        mRequestState = in.readString();
        mRegistNo = in.readString();
        mCardCorporationTelNo = in.readString();
        mCardImageUrl = in.readString();
        mCardLargeImageUrl = in.readString();
        mAllianceCardRegistRequestNo = in.readString();
        mCardPasswordRegistLength = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds an IssuanceCard from a Parcel.
     */
    public static final Parcelable.Creator<IssuanceCard> CREATOR =
            new IssuanceCardCreator();
}
