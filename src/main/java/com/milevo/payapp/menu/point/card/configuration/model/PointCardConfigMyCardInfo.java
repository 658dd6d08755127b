/*
 * Holds a point card settings response as Gson-mapped public fields and lets Android pass it in a
 * Parcel. Most accessors and both Parcelable methods send a numeric opcode to accessMyCardInfo.
 * That method reduces the opcode by a value XORed with MersenneRandom.nextInt() and switches on
 * the remainder to read a field, set a field from args[0], return 0, or write every field to a
 * Parcel. The Parcel constructor reads the fields in the same order the write case emits them, so
 * the two must change together. PointCardDetail uses the same scheme for a key/value pair.
 */
package com.milevo.payapp.menu.point.card.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PointCardConfigMyCardInfoCreator;
import app.ui.MersenneRandom;
import app.ui.PointCardDetailCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 내 포인트 카드 Object
 */

public class PointCardConfigMyCardInfo implements Parcelable {

    /**
     * This is the public entry to the same switch. describeContents and writeToParcel go through
     * it, while the getters and setters call accessMyCardInfo directly.
     */
    public Object dispatchMyCardInfo(int opcode, Object... args) {
        return accessMyCardInfo(opcode, args);
    }

    // Reads, writes or parcels the fields depending on the opcode.
    private Object accessMyCardInfo(int opcode, Object... args) {
        // The branch is the remainder of opcode divided by the constant XORed with
        // MersenneRandom.nextInt(), so which case an opcode reaches depends on that value at call
        // time. A divisor of 0 throws ArithmeticException. Every opcode passed in this file is
        // positive, so the remainder is never negative. For example, opcode 5 from
        // setAlternativeCardId lands on case 5 whenever the divisor's magnitude exceeds 5.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.alternativeCardId;
            case 2:
                return this.authUrl;
            case 3:
                return this.message;
            case 4:
                return this.title;
            case 5:
                // Setter cases cast args[0] to the field's type. A value of another type throws
                // ClassCastException, and an empty args throws ArrayIndexOutOfBoundsException.
                this.alternativeCardId = (String) args[0];
                return null;
            case 6:
                this.authUrl = (String) args[0];
                return null;
            case 7:
                this.code = ((Integer) args[0]).intValue();
                return null;
            case 8:
                this.message = (String) args[0];
                return null;
            case 11:
                this.title = (String) args[0];
                return null;
            case 12:
                this.visaYn = (String) args[0];
                return null;
            case 2465:
                // This is the describeContents result: 0 means the parcel carries no special
                // contents such as file descriptors.
                return Integer.valueOf(0);
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // The write order is visaYn, pointCardDetail, notices, code, title, message,
                // authUrl, alternativeCardId. The Parcel constructor must read in exactly this
                // order, or later fields receive the wrong data.
                parcel.writeString(this.visaYn);
                parcel.writeList(this.pointCardDetail);
                parcel.writeStringList(this.notices);
                parcel.writeInt(this.code);
                parcel.writeString(this.title);
                parcel.writeString(this.message);
                parcel.writeString(this.authUrl);
                parcel.writeString(this.alternativeCardId);
                return null;
            }
            default:
                // Unhandled remainders return null, which a getter passes on as a null String.
                return null;
        }
    }

    @SerializedName("pointCardDetail")
    public List<PointCardDetail> pointCardDetail;
    @SerializedName("notices")
    public List<String> notices;
    @SerializedName("code")
    public int code;
    @SerializedName("visaYn")
    public String visaYn;
    @SerializedName("title")
    public String title;
    @SerializedName("alternativeCardId")
    public String alternativeCardId;
    @SerializedName("message")
    public String message;
    @SerializedName("authUrl")
    public String authUrl;


    public String getAuthUrl() {
        // Returns whatever the case picked by the reduced opcode yields, cast to String.
        return (String) accessMyCardInfo(157692,new Object[0]);
    }

    public String getMessage() {
        return (String) accessMyCardInfo(994663,new Object[0]);
    }

    public String getTitle() {
        return (String) accessMyCardInfo(873364,new Object[0]);
    }

    public String getAlternativeCardId() {
        return (String) accessMyCardInfo(254731,new Object[0]);
    }

    public void setMessage(String message) {
        accessMyCardInfo(934018,message);
    }

    public void setTitle(String title) {
        accessMyCardInfo(570121,title);
    }

    public void setAlternativeCardId(String alternativeCardId) {
        accessMyCardInfo(5,alternativeCardId);
    }

    public void setNotices(List<String> notices) {
        // Assigns the given list reference directly instead of going through accessMyCardInfo, as
        // setPointCardDetail does too.
        this.notices = notices;
    }

    public void setCode(int code) {
        accessMyCardInfo(1067447,Integer.valueOf(code));
    }

    public void setAuthUrl(String authUrl) {
        accessMyCardInfo(242606,authUrl);
    }

    public void setVisaYn(String visaYn) {
        accessMyCardInfo(1188752,visaYn);
    }

    public void setPointCardDetail(List<PointCardDetail> pointCardDetail) {
        this.pointCardDetail = pointCardDetail;
    }

    public static final Creator<PointCardConfigMyCardInfo> CREATOR = new PointCardConfigMyCardInfoCreator();

    public PointCardConfigMyCardInfo(Parcel in) {
        visaYn = in.readString();
        // readList appends into an existing list, so an empty ArrayList is created first. The
        // nested class's loader lets the elements be rebuilt as PointCardDetail.
        pointCardDetail = new ArrayList<>();
        in.readList(pointCardDetail, PointCardConfigMyCardInfo.PointCardDetail.class.getClassLoader());
        // This pairs with writeStringList, and a list written as null comes back as null.
        notices = in.createStringArrayList();
        code = in.readInt();
        title = in.readString();
        message = in.readString();
        authUrl = in.readString();
        alternativeCardId = in.readString();
    }

    public PointCardConfigMyCardInfo() {
        super();
    }

    @Override
    public int describeContents() {
        // Unboxes the result, so the reduced opcode must reach a case that returns an Integer, as
        // case 2465 does.
        return ((Integer) dispatchMyCardInfo(1166945, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are boxed because the dispatcher takes Object arguments.
        dispatchMyCardInfo(1066701, dest, Integer.valueOf(flags));
    }

    /**
     * A key/value entry of pointCardDetail, parcelled as key then value through its own switch.
     */
    public static class PointCardDetail implements Parcelable {
        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;

        public Object dispatchPointCardDetail(int opcode, Object... args) {
            return accessPointCardDetail(opcode, args);
        }

        // Writes or parcels the fields depending on the opcode.
        private Object accessPointCardDetail(int opcode, Object... args) {
            // Uses the same remainder-based branch selection as the outer class.
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    this.key = (String) args[0];
                    return null;
                case 2:
                    this.value = (String) args[0];
                    return null;
                case 2465:
                    return Integer.valueOf(0);
                case 11391: {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(this.key);
                    parcel.writeString(this.value);
                    return null;
                }
                default:
                    return null;
            }
        }

        public void setKey(String key) {
            accessPointCardDetail(897621,key);
        }

        public void setValue(String value) {
            accessPointCardDetail(218342,value);
        }

        @Override
        public int describeContents() {
            return ((Integer) dispatchPointCardDetail(948605, new Object[0])).intValue();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dispatchPointCardDetail(72041, dest, Integer.valueOf(flags));
        }

        public PointCardDetail() {
        }

        public PointCardDetail(Parcel in) {
            // Reads key then value, mirroring the write order of case 11391.
            key = in.readString();
            value = in.readString();
        }

        public static final Creator<PointCardDetail> CREATOR = new PointCardDetailCreator();
    }
}
