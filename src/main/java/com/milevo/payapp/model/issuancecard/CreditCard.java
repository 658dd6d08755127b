/*
 * Describes one card product as a list item whose fields Gson fills from JSON by @SerializedName
 * and whose state can travel as a Parcel. The item type lives in IssuanceCardItemBase, and the
 * constructors differ mainly in where that type comes from. writeToParcel and the Parcel
 * constructor walk the same sequence: the inherited type int, then the ten card fields. Any field
 * that is added must be written and read at the same position in both.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditCardCreator;
import app.ui.IssuanceStatusHolder.ITEM_TYPE;

import java.util.List;

public class CreditCard extends IssuanceCardItemBase {

    @SerializedName("cardCorporationCode")
    public String mCardCorporationCode;

    @SerializedName("cardProductCode")
    public String mProductCode;

    @SerializedName("cardImageUrl")
    public String mCardImageUrl;

    @SerializedName("cardWebPageUrl")
    public String mCardWebPageUrl;

    @SerializedName("cardProductName")
    public String mCardProductName;

    @SerializedName("cardProductDescription")
    public String mCardProductDescription;

    /**
     * May be null after either JSON or parcel input, since writeStringList stores a null list as a
     * marker and createStringArrayList turns that marker back into null.
     */
    @SerializedName("benefitList")
    public List<String> mBenefitList;

    @SerializedName("needAuthYn")
    public String mNeedAuthYn;

    @SerializedName("linkType")
    public String mLinkType;         // 링크타입

    @SerializedName("eventBadgeContents")
    public String mEventBadgeContents;   // 이벤트배지 명칭

    public CreditCard() {
        mItemType = ITEM_TYPE.ITEM;
    }

    /**
     * Fixes the item type at ITEM, the same as the no-argument constructor.
     */
    public CreditCard(String cardCorporationCode, String productCode, String cardImageUrl,
                      String cardWebPageUrl, String cardProductName, String cardProductDescription,
                      List<String> benefitList, String needAuthYn, String linkType, String eventBadgeContents) {
        mItemType = ITEM_TYPE.ITEM;
        mCardCorporationCode = cardCorporationCode;
        mProductCode = productCode;
        mCardImageUrl = cardImageUrl;
        mCardWebPageUrl = cardWebPageUrl;
        mCardProductName = cardProductName;
        mCardProductDescription = cardProductDescription;
        mBenefitList = benefitList;
        mNeedAuthYn = needAuthYn;
        mLinkType = linkType;
        mEventBadgeContents = eventBadgeContents;
    }

    /**
     * Item type comes from the caller here; the other non-parcel constructors fix it at ITEM.
     */
    public CreditCard(ITEM_TYPE type, String cardCorporationCode, String productCode, String cardImageUrl,
                      String cardWebPageUrl, String cardProductName, String cardProductDescription,
                      List<String> benefitList, String needAuthYn, String linkType, String eventBadgeContents) {
        super(type);
        mCardCorporationCode = cardCorporationCode;
        mProductCode = productCode;
        mCardImageUrl = cardImageUrl;
        mCardWebPageUrl = cardWebPageUrl;
        mCardProductName = cardProductName;
        mCardProductDescription = cardProductDescription;
        mBenefitList = benefitList;
        mNeedAuthYn = needAuthYn;
        mLinkType = linkType;
        mEventBadgeContents = eventBadgeContents;
    }

    /**
     * super(in) consumes the item-type int from the parcel, but the next line replaces it with
     * ITEM. Every other field comes from the arguments, so nothing more is read from the parcel.
     */
    public CreditCard(Parcel in, String cardCorporationCode, String productCode, String cardImageUrl,
                      String cardWebPageUrl, String cardProductName, String cardProductDescription,
                      List<String> benefitList, String needAuthYn, String linkType, String eventBadgeContents) {
        super(in);
        mItemType = ITEM_TYPE.ITEM;
        mCardCorporationCode = cardCorporationCode;
        mProductCode = productCode;
        mCardImageUrl = cardImageUrl;
        mCardWebPageUrl = cardWebPageUrl;
        mCardProductName = cardProductName;
        mCardProductDescription = cardProductDescription;
        mBenefitList = benefitList;
        mNeedAuthYn = needAuthYn;
        mLinkType = linkType;
        mEventBadgeContents = eventBadgeContents;
    }

    public String getCardCorporationCode() {
        return mCardCorporationCode;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public String getCardWebPageUrl() {
        return mCardWebPageUrl;
    }

    public String getNeedAuthYn() {
        return mNeedAuthYn;
    }

    public String getLinkType() {
        return mLinkType;
    }

    /**
     * Both overrides only delegate to the base class, so the item type stays in the single
     * inherited field.
     */
    @Override
    public void setItemType(ITEM_TYPE itemType) {
        super.setItemType(itemType);
    }

    @Override
    public ITEM_TYPE getItemType() {
        return super.getItemType();
    }

    public void setEventBadgeContents(String eventBadgeContents) {
        mEventBadgeContents = eventBadgeContents;
    }

    public void setLinkType(String linkType) {
        mLinkType = linkType;
    }

    public void setNeedAuthYn(String needAuthYn) {
        mNeedAuthYn = needAuthYn;
    }

    public void setBenefitList(List<String> benefitList) {
        mBenefitList = benefitList;
    }

    public void setCardProductDescription(String cardProductDescription) {
        mCardProductDescription = cardProductDescription;
    }

    public void setCardProductName(String cardProductName) {
        mCardProductName = cardProductName;
    }

    public void setCardWebPageUrl(String cardWebPageUrl) {
        mCardWebPageUrl = cardWebPageUrl;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public void setCardCorporationCode(String cardCorporationCode) {
        mCardCorporationCode = cardCorporationCode;
    }

    public void setCardImageUrl(String cardImageUrl) {
        mCardImageUrl = cardImageUrl;
    }

    /**
     * super(in) must run first because writeToParcel puts the item-type int ahead of the card
     * fields. The strings then follow in write order; for example, the sixth readString is the
     * product description.
     */
    public CreditCard(Parcel in) {
        super(in);
        mCardCorporationCode = in.readString();
        mProductCode = in.readString();
        mCardImageUrl = in.readString();
        mCardWebPageUrl = in.readString();
        mCardProductName = in.readString();
        mCardProductDescription = in.readString();
        mBenefitList = in.createStringArrayList();
        mNeedAuthYn = in.readString();
        mLinkType = in.readString();
        mEventBadgeContents = in.readString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first so that it lines up with the Parcel constructor, which calls
        // super(in) before its own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(mCardCorporationCode);
        dest.writeString(mProductCode);
        dest.writeString(mCardImageUrl);
        dest.writeString(mCardWebPageUrl);
        dest.writeString(mCardProductName);
        dest.writeString(mCardProductDescription);
        // Written as a string list rather than as a single string, so the reader must call
        // createStringArrayList at this same position.
        dest.writeStringList(mBenefitList);
        dest.writeString(mNeedAuthYn);
        dest.writeString(mLinkType);
        dest.writeString(mEventBadgeContents);
    }

    /**
     * Android locates this static field by name to recreate cards, as AvailableIssuanceCard does
     * when it passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<CreditCard> CREATOR = new CreditCardCreator();
}
