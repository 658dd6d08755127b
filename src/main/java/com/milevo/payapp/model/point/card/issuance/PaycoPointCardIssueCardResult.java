/*
 * Holds the result of a point card issue request, mapped from JSON by Gson. It has status and
 * title strings, a card image URL, a list of GuideTextItem details, a disposeDday string, contact
 * info, a shouldConfirm payload and invite-code info. For Android Parcels, writeToParcel and the
 * Parcel constructor handle eight of the nine fields in one fixed order, nesting contactUs and the
 * invite info as Parcelables and detailList as a List. shouldConfirm has no Parcel step, so an
 * object rebuilt from a Parcel has it null.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CardIssueResultCreator;
import app.ui.GuideTextItem;
import app.ui.InflowPayload;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class PaycoPointCardIssueCardResult implements Parcelable {
    public PaycoPointCardIssueCardResult() {}

    /**
     * The order here must match writeToParcel field for field.
     */
    public PaycoPointCardIssueCardResult(Parcel parcel) {
        status = parcel.readString();
        title = parcel.readString();
        subTitle = parcel.readString();
        cardImgUrl = parcel.readString();
        // The list is allocated first because readList fills an existing list rather than creating
        // one; without it readList would be handed null.
        detailList = new ArrayList<>();
        // GuideTextItem's class loader lets readList rebuild each element.
        parcel.readList(detailList, GuideTextItem.class.getClassLoader());
        disposeDday = parcel.readString();
        // Each nested object is read with its own class loader. A null written on the other side
        // comes back as null.
        contactUs = parcel.readParcelable(PaycoPointCardIssueCardContactUsInfo.class.getClassLoader());
        paycoPointPlusInviteCodeInfo = parcel.readParcelable(PaycoPointPlusInviteCodeInfo.class.getClassLoader());
    }

    @SerializedName("status")
    public String status;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("cardImgUrl")
    public String cardImgUrl;
    @SerializedName("detailList")
    public List<GuideTextItem> detailList;
    @SerializedName("disposeDday")
    public String disposeDday;
    @SerializedName("contactUs")
    public PaycoPointCardIssueCardContactUsInfo contactUs;
    /**
     * Gson fills this from JSON, but neither the Parcel constructor nor writeToParcel touches it.
     */
    @SerializedName("shouldConfirm")
    public InflowPayload shouldConfirm;
    /**
     * The JSON key "inviteEvent" differs from the field name, so renaming the field does not
     * change the JSON mapping, while changing the annotation does.
     */
    @SerializedName("inviteEvent")
    public PaycoPointPlusInviteCodeInfo paycoPointPlusInviteCodeInfo;


    public static final Creator<PaycoPointCardIssueCardResult> CREATOR = new CardIssueResultCreator();

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public void setDetailList(List<GuideTextItem> list) {
        detailList = list;
    }

    public void setDisposeDday(String disposeDday) {
        this.disposeDday = disposeDday;
    }

    public void setShouldConfirm(InflowPayload shouldConfirm) {
        this.shouldConfirm = shouldConfirm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContactUs(PaycoPointCardIssueCardContactUsInfo contactUs) {
        this.contactUs = contactUs;
    }

    public void setPaycoPointPlusInviteCodeInfo(PaycoPointPlusInviteCodeInfo paycoPointPlusInviteCodeInfo) {
        this.paycoPointPlusInviteCodeInfo = paycoPointPlusInviteCodeInfo;
    }

    public PaycoPointCardIssueCardContactUsInfo getContactUs() {
        return contactUs;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(status);
        parcel.writeString(title);
        parcel.writeString(subTitle);
        parcel.writeString(cardImgUrl);
        // writeList writes each element by its runtime type, so elements must be values Parcel can
        // write. The reading side relies on GuideTextItem's class loader.
        parcel.writeList(detailList);
        parcel.writeString(disposeDday);
        // Nested objects take the same flags. paycoPointPlusInviteCodeInfo is written last and so
        // must be read last.
        parcel.writeParcelable(contactUs, flags);
        parcel.writeParcelable(paycoPointPlusInviteCodeInfo, flags);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Code 6 has no case. No case reads detailList, status, subTitle, disposeDday,
        // shouldConfirm or paycoPointPlusInviteCodeInfo, and no case sets detailList. Unmatched
        // codes return null.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = cardImgUrl; break;
            case 2: result = contactUs; break;
            case 3: result = title; break;
            case 4: cardImgUrl = (String)args[0]; break;
            case 5: contactUs = (PaycoPointCardIssueCardContactUsInfo)args[0]; break;
            case 7: disposeDday = (String)args[0]; break;
            case 8: paycoPointPlusInviteCodeInfo = (PaycoPointPlusInviteCodeInfo)args[0]; break;
            case 9: shouldConfirm = (InflowPayload)args[0]; break;
            case 10: status = (String)args[0]; break;
            case 11: subTitle = (String)args[0]; break;
            case 12: title = (String)args[0]; break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
