/*
 * Holds one buddy card entry on top of the inherited Banner fields: an id, two titles, a removable
 * flag and a buddy type. Gson fills the fields through the SerializedName keys, or the Parcel
 * constructor rebuilds them. The Parcel constructor reads the Banner part first and then its own
 * fields in exactly the order writeToParcel writes them, so the two methods must change together.
 * dispatch maps an integer code to one member and hands any other remainder to Banner's dispatch.
 */
package com.milevo.payapp.model.home.financemydata.buddy;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MyDataBuddyTypes;
import app.ui.PaycoMainFinanceMyDataBuddyCreator;
import app.ui.SeedProvider;

public class PaycoMainFinanceMyDataBuddy extends Banner implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataBuddy> CREATOR = new PaycoMainFinanceMyDataBuddyCreator();
    @SerializedName("id")
    public int mId = -1;
    @SerializedName("title1")
    public String mTitle1 = "";
    public boolean removable = true;
    public MyDataBuddyTypes.MY_DATA_BUDDY_TYPE mBuddyType = MyDataBuddyTypes.MY_DATA_BUDDY_TYPE.BUDDY;
    @SerializedName("title2")
    public String mTitle2;

    public PaycoMainFinanceMyDataBuddy() {
        this.mBuddyType = MyDataBuddyTypes.MY_DATA_BUDDY_TYPE.BUDDY;
    }

    public PaycoMainFinanceMyDataBuddy(Parcel in) {
        // The superclass must consume its share of the Parcel first, matching super.writeToParcel
        // being called first when writing.
        super(in);
        this.mId = in.readInt();
        this.mTitle1 = in.readString();
        this.mTitle2 = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.removable = in.readByte() != 0;
        // Read with readSerializable and cast, mirroring writeSerializable in writeToParcel.
        this.mBuddyType = (MyDataBuddyTypes.MY_DATA_BUDDY_TYPE) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle1);
        dest.writeString(this.mTitle2);
        dest.writeByte(this.removable ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.mBuddyType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return this.mId;
    }

    public void setId(int newId) {
        this.mId = newId;
    }

    public void setTitle2(String title) {
        this.mTitle2 = title;
    }

    /**
     * True only when the inherited mUrl is neither null nor empty.
     */
    public boolean hasUrl() {
        boolean empty = !TextUtils.isEmpty(this.mUrl);
        return empty;
    }

    public boolean hasTitle2() {
        return !TextUtils.isEmpty(this.mTitle2);
    }

    // Routes an operation code to the matching member; unknown codes go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value built from a fixed constant and SeedProvider.seed(),
        // and the remainder picks the member; setters expect args[0] in the exact boxed type, such
        // as an Integer for case 14, or the cast throws ClassCastException.
        int index = code % (0xa00ffc5f ^ SeedProvider.seed());
        switch (index) {
            case 11:
                return getId();
            case 12:
                return hasTitle2();
            case 13:
                return hasUrl();
            case 14:
                setId((Integer) args[0]);
                return null;
            case 15:
                setTitle2((String) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                // Unmatched remainders go up as the already reduced index, not the raw code.
                return super.dispatch(index, args);
        }
    }
}
