/*
 * Models a meal ticket that can no longer be used: its ids, status, message, description, expiry,
 * allowed days and times, and an optional point-history link button. Instances come from Gson,
 * from a Parcel, or from an InvalidMealTicketDetailSource. The getters and Parcelable methods pass
 * a numeric id to one private dispatcher, which picks a branch from the id's remainder under a
 * key-derived divisor. getApproveDayOfWeek is the one getter that reads its field directly.
 */
package com.ixdatro.payco.entity.mealticket.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApkCertLoader;
import app.ui.EmptyHolder10;
import app.ui.InvalidMealTicketDetailCreator;
import app.ui.InvalidMealTicketDetailSource;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.StringUtils2;

import java.util.List;

public class InvalidMealTicketDetail implements Parcelable {
    @SerializedName("mealTicketId")
    public String mMealTicketId;
    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;
    @SerializedName("status")
    public String mStatus;
    @SerializedName("message")
    public String mMessage;

    @SerializedName("mealTicketDescription")
    public String mMealTicketDescription;
    @SerializedName("expirationDate")
    public String mExpirationDate;
    @SerializedName("approveDayOfWeek")
    public List<String> mApproveDayOfWeek;
    @SerializedName("approveTime")
    public String mApproveTime;
    @SerializedName("approveTimes")
    public List<String> mApproveTimes;

    @SerializedName("pointHistoryLinkButton")
    public MealTicketLinkButton pointHistoryLinkButton;

    public InvalidMealTicketDetail() {}

    /**
     * The read order must match the write branch exactly: six strings, a string list, a string, a
     * string list, then the nested button. createStringArrayList restores a list that was written
     * by writeStringList.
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

        // The class loader lets the Parcel create the nested MealTicketLinkButton, and a button
        // written as null comes back as null.
        pointHistoryLinkButton = in.readParcelable(MealTicketLinkButton.class.getClassLoader());
    }

    /**
     * Only references are assigned here, so both lists and the button object are shared with the
     * source.
     */
    public InvalidMealTicketDetail(InvalidMealTicketDetailSource source) {
        mMealTicketId = source.mealTicketId;
        mMealTicketGroupId = source.mealTicketGroupId;
        mStatus = source.status;
        mMessage = source.message;
        mMealTicketDescription = source.mealTicketDescription;
        mExpirationDate = source.expirationDate;
        mApproveDayOfWeek = source.approveDayOfWeek;
        mApproveTime = source.approveTime;
        mApproveTimes = source.approveTimes;

        pointHistoryLinkButton = source.pointHistoryLinkButton;
    }

    /**
     * The marker argument is ignored; it only gives this constructor a separate signature before
     * it delegates to the single-source constructor.
     */
    public InvalidMealTicketDetail(InvalidMealTicketDetailSource source, EmptyHolder10 marker) {
        this(source);
    }

    private Object invalidDetailDispatch(int id, Object...param) {
        Parcel dest = null;
        int flags = 0;

        // The branch depends on id modulo (0x586c8949 XOR MersenneRandom.getKey()), and a
        // remainder that matches no case returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.getKey())) {
            case 2465:
                return 0;
            case 11391:
                dest = (Parcel) param[0];
                flags = (int) param[1];

                dest.writeString(mMealTicketId);
                dest.writeString(mMealTicketGroupId);
                dest.writeString(mStatus);
                dest.writeString(mMessage);
                dest.writeString(mMealTicketDescription);
                dest.writeString(mExpirationDate);
                dest.writeStringList(mApproveDayOfWeek);
                dest.writeString(mApproveTime);
                dest.writeStringList(mApproveTimes);
                dest.writeParcelable(pointHistoryLinkButton, flags);
                break;
            case 2:
                return mMealTicketGroupId;
            case 3:
                return mMealTicketId;
            case 4:
                return mMessage;
            case 5:
                return pointHistoryLinkButton;
            case 6:
                return mStatus;
            case 7:
                // This is true only for a non-null list with at least one entry. A null list gives
                // false, an empty list gives false, and a one-element list gives true.
                return mApproveTimes != null && mApproveTimes.size() > 0;
            case 8:
                return pointHistoryLinkButton != null;
            case 9:
                int key = PcgRandom.getKey();
                // Passes the day list to StringUtils2.join together with a string from
                // ApkCertLoader.decode. The second argument to decode is the PcgRandom key
                // combined with two constant masks and cast to short.
                return StringUtils2.join(mApproveDayOfWeek, ApkCertLoader.decode("uj", (short) ((key | 0xffffff3b) & (~key | ~-197))));
        }
        return null;
    }
    public static final Creator<InvalidMealTicketDetail> CREATOR = new InvalidMealTicketDetailCreator();
    public String getMealTicketGroupId() {
        return (String) invalidDetailDispatch(363902);
    }

    public List<String> getApproveDayOfWeek() {
        // Returns the field itself, so any change the caller makes to the list also shows up in
        // this object and in any later parcel write.
        return mApproveDayOfWeek;
    }

    public boolean hasApproveTimes() {
        return (boolean) invalidDetailDispatch(946147);
    }

    public String getApproveDayOfWeekText() {
        return (String) invalidDetailDispatch(266869);
    }

    @Override
    public int describeContents() {
        return (int) invalidDetailDispatch(342105);
    }

    public String getMessage() {
        return (String) invalidDetailDispatch(873364);
    }


    public boolean hasPointHistoryLinkButton() {
        return (boolean) invalidDetailDispatch(315388);
    }

    public String getStatus() {
        return (String) invalidDetailDispatch(1018926);
    }

    public MealTicketLinkButton getPointHistoryLinkButton() {
        return (MealTicketLinkButton) invalidDetailDispatch(812715);
    }

    public String getMealTicketId() {
        return (String) invalidDetailDispatch(303253);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        invalidDetailDispatch(532981, dest, flags);
    }
    public Object dispatch(int i, Object... params) {
        return invalidDetailDispatch(i,params);
    }
}
