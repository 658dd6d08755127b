/*
 * Carries the details of a meal ticket that cannot be used: ids, status, result message,
 * description, expiry, and allowed days and times. Gson fills it from JSON, or it is rebuilt from
 * a Parcel or an InvalidMealTicketDetailBuilder. Getters, hasApproveTimes, describeContents and
 * writeToParcel each pass a fixed integer to onReceive, whose seed-reduced switch returns a field,
 * computes a flag or writes the parcel. The Parcel constructor and the write case must keep the
 * same field order and types.
 */
package com.milevo.payapp.model.mealticket.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.InvalidMealTicketDetailBuilder;
import app.ui.InvalidMealTicketDetailModelCreator;
import app.ui.SwitchSeedProvider;

public class InvalidMealTicketDetail implements Parcelable {
    public static final Parcelable.Creator<InvalidMealTicketDetail> CREATOR = new InvalidMealTicketDetailModelCreator();

    /**
     * 식권코드
     */
    @SerializedName("mealTicketId")
    public String mMealTicketId;

    /**
     * 식권_그룹_코드
     */
    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;

    /**
     * 사용 가능 상태값
     */
    @SerializedName("status")
    public String mStatus;

    /**
     * 결과메세지
     */
    @SerializedName("message")
    public String mMessage;

    /**
     * 식권 서브명
     */
    @SerializedName("mealTicketDescription")
    public String mMealTicketDescription;

    /**
     * 유효기간
     */
    @SerializedName("expirationDate")
    public String mExpirationDate;

    /**
     * 사용 가능요일
     */
    @SerializedName("approveDayOfWeek")
    public List<String> mApproveDayOfWeek;

    /**
     * 사용 가능시간
     */
    @SerializedName("approveTime")
    public String mApproveTime;

    /**
     * 사용 가능시간
     */
    @SerializedName("approveTimes")
    public List<String> mApproveTimes;

    public InvalidMealTicketDetail() {
    }

    /**
     * Reads six strings, a string list, a string and a string list. This must line up one for one
     * with the writeString and writeStringList calls in onReceive, because a Parcel stores values
     * by position and not by name.
     */
    public InvalidMealTicketDetail(Parcel in) {
        mMealTicketId = in.readString();
        mMealTicketGroupId = in.readString();
        mStatus = in.readString();
        mMessage = in.readString();
        mMealTicketDescription = in.readString();
        mExpirationDate = in.readString();
        mApproveDayOfWeek = in.createStringArrayList();
        mApproveTime = in.readString();
        mApproveTimes = in.createStringArrayList();
    }

    /**
     * Assigns the builder's list references directly, so the builder and this object share the
     * same List instances afterwards.
     */
    public InvalidMealTicketDetail(InvalidMealTicketDetailBuilder model) {
        mMealTicketId = model.mealTicketId;
        mMealTicketGroupId = model.mealTicketGroupId;
        mStatus = model.status;
        mMessage = model.message;
        mMealTicketDescription = model.mealTicketDescription;
        mExpirationDate = model.expirationDate;
        mApproveDayOfWeek = model.approveDayOfWeek;
        mApproveTime = model.approveTime;
        mApproveTimes = model.approveTimes;
    }

    public String getMealTicketId() {
        return ((String) onReceive(215043));
    }

    public String getMealTicketGroupId() {
        return ((String) onReceive(130562));
    }

    public String getStatus() {
        return ((String) onReceive(38405));
    }

    public List<String> getApproveDayOfWeek() {
        return (List) onReceive(752641);
    }

    public boolean hasApproveTimes() {
        return ((Boolean) onReceive(84486)).booleanValue();
    }

    public String getMessage() {
        return ((String) onReceive(614404));
    }

    public int describeContents() {
        return ((Integer) onReceive(132704)).intValue();
    }

    public void writeToParcel(Parcel dest, int flags) {
        onReceive(383831, dest, Integer.valueOf(flags));
    }

    /**
     * Reduces i modulo 0xa00ffc5f XORed with SwitchSeedProvider.seed() and returns the field
     * chosen by cases 1 to 5. An index that hits no case returns null, and callers that unbox the
     * result, such as hasApproveTimes or describeContents, would then throw NullPointerException.
     */
    private Object onReceive(int i, Object... objArr) {
        Object obj = null;
        // Stays false unless case 6 finds at least one approve-time entry.
        boolean z = false;
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.seed())) {
            case 1:
                obj = this.mApproveDayOfWeek;
                break;
            case 2:
                obj = this.mMealTicketGroupId;
                break;
            case 3:
                obj = this.mMealTicketId;
                break;
            case 4:
                obj = this.mMessage;
                break;
            case 5:
                obj = this.mStatus;
                break;
            case 6:
                // A null list and an empty list both give false; only a list with one or more
                // entries gives true.
                if (this.mApproveTimes != null && this.mApproveTimes.size() > 0) {
                    z = true;
                }
                obj = Boolean.valueOf(z);
                break;
            // Returns 0 as the describeContents value, meaning no special contents flag is
            // reported for this parcel.
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                parcel.writeString(this.mMealTicketId);
                parcel.writeString(this.mMealTicketGroupId);
                parcel.writeString(this.mStatus);
                parcel.writeString(this.mMessage);
                parcel.writeString(this.mMealTicketDescription);
                parcel.writeString(this.mExpirationDate);
                // A null list is written as a length of -1, and createStringArrayList reads that
                // back as null, so a missing list survives the round trip as null rather than
                // becoming empty.
                parcel.writeStringList(this.mApproveDayOfWeek);
                parcel.writeString(this.mApproveTime);
                parcel.writeStringList(this.mApproveTimes);
                break;
        }
        return obj;
    }

    /**
     * Exposes the same seed-reduced dispatch to outside callers, who pass a raw index and
     * arguments.
     */
    public Object invoke(int $i, Object... $obj) {
        return onReceive($i, $obj);
    }
}
