/*
 * An Android Parcelable model for a time-based reservation schedule entry, with a timetable id
 * that Gson binds from JSON. The no-arg constructor marks the entry as TIME. The Parcel
 * constructor and writeToParcel hand inherited state to the base class first and then mirror each
 * other field for field, so they must change together. TAG is rebuilt once, when the class loads,
 * from an encoded string keyed off SecureSeed.value().
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.OrderType;
import app.ui.SecureSeed;
import app.ui.ReservationTimeScheduleCreator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class GiftShopReservationTimeSchedule extends GiftShopReservationBase {
    public static final String TAG;

    static {
        // the tag is kept encoded and decoded when the class loads
        short key = (short) (SecureSeed.value() ^ 0x6708);
        String encoded = "\u0019<:I)?GI,@OBPUAUKRR9OTM<MSQQc[U";
        int[] decoded = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each code point moves back by the key plus its position, so index 0 subtracts key
            // and index 1 subtracts key + 1; ShiftStrategy sets how a code point maps to and from
            // that value.
            decoded[index] = strategy.toCodePoint(strategy.toValue(codePoint) - (key + index));
            index++;
        }
        TAG = new String(decoded, 0, index);
    }

    @SerializedName("timetableId")
    public int mTimetableId;

    public GiftShopReservationTimeSchedule() {
        // Only this path sets TIME; an unparcelled object takes its type from the parcel.
        mReservationScheduleType = OrderType.RESERVATION_SCHEDULE_TYPE.TIME;
    }

    public GiftShopReservationTimeSchedule(Parcel in) {
        super(in);
        mTimetableId = in.readInt();
        int tmpMReservationScheduleType = in.readInt();
        // -1 stands for a null type; any other value is an ordinal into values(), so both ends
        // need the same enum order, e.g. 0 maps back to the first constant.
        this.mReservationScheduleType = tmpMReservationScheduleType == -1 ? null : OrderType.RESERVATION_SCHEDULE_TYPE.values()[tmpMReservationScheduleType];
        this.mDisplayLabel = in.readString();
        // The boolean travels as a byte, and any non-zero byte reads as true.
        this.mSelectable = in.readByte() != 0;
        this.mRemainCount = in.readInt();
    }

    @Override
    public OrderType.RESERVATION_SCHEDULE_TYPE getReservationScheduleType() {
        return mReservationScheduleType;
    }

    public void setTimetableId(int id) {
        this.mTimetableId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mTimetableId);
        dest.writeInt(mReservationScheduleType == null ? -1 : mReservationScheduleType.ordinal());
        dest.writeString(mDisplayLabel);
        dest.writeByte(this.mSelectable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mRemainCount);
    }

    public static final Parcelable.Creator<GiftShopReservationTimeSchedule> CREATOR = new ReservationTimeScheduleCreator();
}
