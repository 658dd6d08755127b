/*
 * Carries an availability flag string and an optional AppHomeMealTicketItem, filled by Gson or a
 * Parcel. Every accessor goes through one private dispatch method that branches on the call code
 * modulo a runtime value. isAvailable compares the flag with a string built at runtime and returns
 * the result as a Boolean, so a null flag gives false.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.AppHomeMealTicketItem;

import app.ui.MealTicketAvailableCreator;
import app.ui.MersenneRandom;
import app.ui.StringDecoder2;

public class MealTicketAvailable implements Parcelable {

    @SerializedName("availabilityYn")
    public String mAvailabilityYn;

    @SerializedName("mealTicket")
    public AppHomeMealTicketItem mMealTicket;

    public static final Creator<MealTicketAvailable> CREATOR = new MealTicketAvailableCreator();

    public MealTicketAvailable() {}

    public MealTicketAvailable(Parcel in) {
        mAvailabilityYn = in.readString();
        // Uses the item class's own class loader to rebuild the nested Parcelable; a null written
        // by writeParcelable reads back as null.
        mMealTicket = in.readParcelable(AppHomeMealTicketItem.class.getClassLoader());
    }

    public MealTicketAvailable(String availabilityYn) {
        mAvailabilityYn = availabilityYn;
    }

    public AppHomeMealTicketItem getMealTicket() {
        return (AppHomeMealTicketItem) dispatch(970402);
    }

    public void setMealTicket(AppHomeMealTicketItem mealTicket) {
        dispatch(1188745, mealTicket);
    }

    @Override
    public int describeContents() {
        return (int) dispatch(803045);
    }

    public String getAvailabilityYn() {
        return (String) dispatch(521591);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(290381, dest, flags);
    }

    public void setAvailabilityYn(String availabilityYn) {
        dispatch(679284, availabilityYn);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // 호출 코드를 런타임 값으로 나눈 나머지에 따라 처리를 분기한다.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.mAvailabilityYn;
            case 2:
                return this.mMealTicket;
            case 3: {
                int seed = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                // Both keys are a MersenneRandom output XORed with a constant, and String.equals
                // returns false when the flag is null.
                return Boolean.valueOf(StringDecoder2.decodeWithKeyA("(", (short) (~-15409 & seed | ~seed & ~0x3c30), (short) (~-2181 & seed2 | ~seed2 & ~0x884)).equals(this.mAvailabilityYn));
            }
            case 4:
                this.mAvailabilityYn = (String) args[0];
                return null;
            case 5:
                this.mMealTicket = (AppHomeMealTicketItem) args[0];
                return null;
            case 2465:
                return 0;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                // These flags are passed on to the nested item through writeParcelable.
                int flags = ((Integer) args[1]).intValue();
                parcel.writeString(this.mAvailabilityYn);
                // writeParcelable stores the item's class name and then its contents, or a null
                // marker, in the position where the constructor's readParcelable expects it.
                parcel.writeParcelable(this.mMealTicket, flags);
                return null;
            }
            default:
                return null;
        }
    }

    public boolean isAvailable() {
        // Unboxes the Boolean that the comparison case returns.
        return (Boolean) dispatch(655023);
    }


}
