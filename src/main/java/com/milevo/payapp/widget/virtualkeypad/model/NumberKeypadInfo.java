/*
 * Holds the values for a numeric keypad screen: display texts, user details, a terms group code,
 * an address flag and address, a reference key and a nested CertData. Gson fills the fields from
 * JSON, and the object crosses Android component boundaries as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so both must change
 * together. CertData follows the same pattern and can also export its two values as a map whose
 * keys are built at runtime.
 */
package com.milevo.payapp.widget.virtualkeypad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CertDataCreator;
import app.ui.MersenneRandom;
import app.ui.NumberKeypadInfoCreator;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.HashMap;
import java.util.Map;

public class NumberKeypadInfo implements Parcelable {
    /**
     * Gson matches JSON keys to these annotations, not to field names, so renaming a field is safe
     * while changing a key string breaks parsing.
     */
    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * The JSON key is userName, not name.
     */
    @SerializedName("userName")
    public String name;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("termsGroupCode")
    public String termsGroupCode;

    @SerializedName("confirmText")
    public String nextActionText;

    @SerializedName("naviTitle")
    public String appBarTitle;

    /**
     * The JSON key is needAddress, and the value is kept as a raw string rather than a boolean.
     */
    @SerializedName("needAddress")
    public String needAddressYn;

    @SerializedName("address")
    public String address;

    @SerializedName("certdata")
    public CertData certData;

    @SerializedName("referenceKey")
    public String referenceKey;

    /**
     * Each read must match the type and position of the write in writeToParcel, or every later
     * field shifts and gets wrong data.
     */
    public NumberKeypadInfo(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.name = in.readString();
        this.birthday = in.readString();
        this.termsGroupCode = in.readString();
        this.nextActionText = in.readString();
        this.appBarTitle = in.readString();
        this.needAddressYn = in.readString();
        this.address = in.readString();
        // The CertData class loader is passed so the nested Parcelable can be found; a null
        // certData written by writeParcelable reads back as null.
        this.certData = in.readParcelable(CertData.class.getClassLoader());
        this.referenceKey = in.readString();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setTermsGroupCode(String termsGroupCode) {
        this.termsGroupCode = termsGroupCode;
    }

    public void setNextActionText(String nextActionText) {
        this.nextActionText = nextActionText;
    }

    public void setAppBarTitle(String appBarTitle) {
        this.appBarTitle = appBarTitle;
    }

    public void setNeedAddressYn(String needAddressYn) {
        this.needAddressYn = needAddressYn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertData(CertData certData) {
        this.certData = certData;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }

    public String getTitle() {
        return title;
    }

    public CertData getCertData() {
        return certData;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<NumberKeypadInfo> CREATOR = new NumberKeypadInfoCreator();

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(name);
        dest.writeString(birthday);
        dest.writeString(termsGroupCode);
        dest.writeString(nextActionText);
        dest.writeString(appBarTitle);
        dest.writeString(needAddressYn);
        dest.writeString(address);
        dest.writeParcelable(certData, flags);
        dest.writeString(referenceKey);
    }

    /**
     * Certificate values parsed from the certdata JSON object: a numeric sequence and a string.
     */
    public static class CertData implements Parcelable {
        @SerializedName("certseq")
        public long certSeq;

        @SerializedName("fincdata")
        public String fincData;

        /**
         * Reads the long first and then the string, mirroring writeToParcel below.
         */
        public CertData(Parcel in) {
            this.certSeq = in.readLong();
            this.fincData = in.readString();
        }

        /**
         * The no-argument constructor leaves certSeq at 0 and fincData null until they are set.
         */
        public CertData() {
            // EMPTY
        }

        public static final Parcelable.Creator<CertData> CREATOR = new CertDataCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(certSeq);
            dest.writeString(fincData);
        }

        public long getCertSeq() {
            return certSeq;
        }

        /**
         * Builds a HashMap with two entries: certSeq, boxed to a Long, and fincData, which may be
         * null. Both keys are decoded from the literals below, not written out as plain text.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();

            // Map keys are stored encoded and decoded at runtime.
            int firstSeed = MersenneRandom.seed();
            // The seed is mixed with constants bitwise and cast to short, which keeps only the low
            // 16 bits. That shift is then used for every character of the first key.
            short firstShift = (short) (~-27819 & firstSeed | ~firstSeed & ~0x6caa);
            int[] firstKey = new int["8;ILL?L".length()];
            StringCursor firstCursor = new StringCursor("8;ILL?L");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                // Each character's offset drops by the shift plus its index, so the character at
                // index 2 moves back by firstShift + 2.
                firstKey[firstLength] = strategy.fromOffset(strategy.toOffset(codePoint) - (firstShift + firstLength));
                firstLength++;
            }
            map.put(new String(firstKey, 0, firstLength), certSeq);

            int secondSeed = PcgRandom.seed();
            // The second key uses its own seed source and constant to produce a separate shift.
            short secondShift = (short) ((secondSeed | 0xffffd91a) & (~secondSeed | ~-9958));
            int[] secondKey = new int["]ag]_]q_".length()];
            StringCursor secondCursor = new StringCursor("]ag]_]q_");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int offset = strategy.toOffset(codePoint);
                // Here the shift counts three times, plus the index, so the character at index 1
                // moves back by 3 × secondShift + 1.
                secondKey[secondLength] = strategy.fromOffset(offset - (secondShift + secondShift + secondShift + secondLength));
                secondLength++;
            }
            // Only the first secondLength slots become the key string.
            map.put(new String(secondKey, 0, secondLength), fincData);

            return map;
        }
    }
}
