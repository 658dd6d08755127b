/*
 * Holds one card's upgrade details for Gson to fill from the @SerializedName keys and for Android
 * to pass between components as a Parcelable. The Parcel constructor and writeToParcel must walk
 * the fields in the same order, and that order is not the declaration order: alternativeCardId
 * comes last. dispatch forwards an integer code to handle, which picks a getter, a setter or a
 * Parcelable method. isVisaCard compares the stored visaYn string with a value decoded at call
 * time.
 */
package com.milevo.payapp.model.point.card.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

import app.ui.PaycoPointCardUpgradeCardInfoCreator;
import app.ui.StringDecoder2;
import app.ui.StringSalt;
import app.ui.SwitchKey;

import java.util.List;

public class PaycoPointCardUpgradeCardInfo implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this field.
     */
    public static final Creator<PaycoPointCardUpgradeCardInfo> CREATOR = new PaycoPointCardUpgradeCardInfoCreator();

    @SerializedName("alternativeCardId")
    public String alternativeCardId;

    @SerializedName("name")
    public String name;

    @SerializedName("maskingCardNo")
    public String maskingCardNo;

    @SerializedName("detailList")
    public List<PointCardConfigMyCardInfo.PointCardDetail> detailList;

    @SerializedName("detailGuideTexts")
    public List<String> detailGuideTexts;

    @SerializedName("visaYn")
    public String visaYn;

    public PaycoPointCardUpgradeCardInfo() {}

    /**
     * Reads name, maskingCardNo, visaYn, detailList, detailGuideTexts and then alternativeCardId,
     * matching writeToParcel step for step. Moving or adding a field on only one side shifts every
     * later read.
     */
    public PaycoPointCardUpgradeCardInfo(Parcel in) {
        name = in.readString();
        maskingCardNo = in.readString();
        visaYn = in.readString();
        // Elements are rebuilt with PointCardDetail.CREATOR, so the list must hold that type as
        // written by writeTypedList.
        detailList = in.createTypedArrayList(PointCardConfigMyCardInfo.PointCardDetail.CREATOR);
        detailGuideTexts = in.createStringArrayList();
        alternativeCardId = in.readString();
    }

    // Routes a numeric operation code to the matching accessor
    private Object handle(int code, Object... args) {
        Object result = null;
        // The code is reduced modulo a value computed from SwitchKey before it is matched. Under
        // Java's %, a negative code gives a remainder of zero or less, which matches no case
        // label.
        switch (code % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                result = getAlternativeCardId();
                break;
            case 4:
                result = getMaskingCardNo();
                break;
            case 5:
                result = getName();
                break;
            case 6:
                result = getVisaYn();
                break;
            case 7:
                result = isVisaCard();
                break;
            case 8:
                // Setter cases cast args[0] unchecked. An empty args throws
                // ArrayIndexOutOfBoundsException, and a non-String argument throws
                // ClassCastException.
                setAlternativeCardId((String) args[0]);
                break;
            case 11:
                setMaskingCardNo((String) args[0]);
                break;
            case 12:
                setName((String) args[0]);
                break;
            case 13:
                setVisaYn((String) args[0]);
                break;
            case 2465:
                result = describeContents();
                break;
            case 11391:
                // args[1] must be a boxed Integer, which is unboxed into flags.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                break;
            default:
                // Setters and writeToParcel also leave result null, so a null return does not by
                // itself mean the code was unmatched.
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMaskingCardNo(String maskingCardNo) {
        this.maskingCardNo = maskingCardNo;
    }

    public void setVisaYn(String visaYn) {
        this.visaYn = visaYn;
    }

    public void setAlternativeCardId(String alternativeCardId) {
        this.alternativeCardId = alternativeCardId;
    }

    public String getName() {
        return name;
    }

    public String getMaskingCardNo() {
        return maskingCardNo;
    }

    public String getVisaYn() {
        return visaYn;
    }

    public String getAlternativeCardId() {
        return alternativeCardId;
    }

    public void setDetailList(List<PointCardConfigMyCardInfo.PointCardDetail> detailList) {
        this.detailList = detailList;
    }

    public void setDetailGuideTexts(List<String> detailGuideTexts) {
        this.detailGuideTexts = detailGuideTexts;
    }

    public List<String> getDetailGuideTexts() {
        return detailGuideTexts;
    }

    public List<PointCardConfigMyCardInfo.PointCardDetail> getDetailList() {
        return detailList;
    }

    /**
     * Returns true only when visaYn equals, ignoring case, the string StringDecoder2 builds from
     * the literal and two shorts derived from StringSalt. A null visaYn gives false.
     */
    public boolean isVisaCard() {
        int salt = StringSalt.get();
        int secondSalt = StringSalt.get();
        return StringDecoder2.decode("^", (short) ((salt | 0xffff8745) & (~salt | ~-30907)),
                (short) (~-394 & secondSalt | ~secondSalt & ~0x189)).equalsIgnoreCase(visaYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(maskingCardNo);
        dest.writeString(visaYn);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(detailList);
        dest.writeStringList(detailGuideTexts);
        dest.writeString(alternativeCardId);
    }
}
