package com.milevo.payapp.model.point.card.regist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PointCardUseRegistInfoCreator;
import app.ui.StringKey;
import app.ui.SwitchKey;

import java.util.List;

public class PaycoPointCardUseRegistInfo implements Parcelable {
    public static final Creator<PaycoPointCardUseRegistInfo> CREATOR = new PointCardUseRegistInfoCreator();

    @SerializedName("cardNo")
    public String cardNo;

    @SerializedName("certData")
    public NumberKeypadInfo.CertData certData;

    @SerializedName("visaYn")
    public String visaYn;

    @SerializedName("guideTexts")
    public List<String> guideTexts;

    public PaycoPointCardUseRegistInfo() {}

    public PaycoPointCardUseRegistInfo(Parcel in) {
        cardNo = in.readString();
        certData = in.readParcelable(NumberKeypadInfo.CertData.class.getClassLoader());
        visaYn = in.readString();
        guideTexts = in.createStringArrayList();
    }

    // Routes a numeric operation code to the matching accessor
    private Object handle(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                result = getCertData();
                break;
            case 2:
                result = isVisaYn();
                break;
            case 3:
                setCardNo((String) args[0]);
                break;
            case 4:
                setCertData((NumberKeypadInfo.CertData) args[0]);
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

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCertData(NumberKeypadInfo.CertData certData) {
        this.certData = certData;
    }

    public void setGuideTexts(List<String> guideTexts) {
        this.guideTexts = guideTexts;
    }

    public NumberKeypadInfo.CertData getCertData() {
        return certData;
    }

    public boolean isVisaYn() {
        // Decodes the expected flag value before comparing it
        int key = StringKey.get();
        short shift = (short) ((key | 0x4b10) & (~key | ~19216));
        int[] codes = new int["\u000b".length()];
        CodePointIterator iterator = new CodePointIterator("\u000b");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (shift + length));
            length++;
        }
        return new String(codes, 0, length).equalsIgnoreCase(visaYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeParcelable(certData, flags);
        dest.writeString(visaYn);
        dest.writeStringList(guideTexts);
    }
}
