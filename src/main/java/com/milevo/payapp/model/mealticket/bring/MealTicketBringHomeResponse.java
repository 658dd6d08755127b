/*
 * Holds an employee number, a usable point balance, a maximum amount and a request flag, and
 * carries them across an Android Parcel. The setters, describeContents and writeToParcel do not
 * touch the fields directly. Each passes a fixed code to dispatchHomeResponse, which takes that
 * code modulo a divisor made by XOR-ing a constant with the next MersenneRandom value, then runs
 * the matching case. The Parcel constructor must read the fields in the same order the
 * parcel-writing case writes them.
 */
package com.milevo.payapp.model.mealticket.bring;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.MealTicketBringMemberCreator;
import app.ui.MersenneRandom;

public class MealTicketBringHomeResponse implements Parcelable {

    public String myEmployeeNo;

    public long usablePoint;

    public long maxAmount;

    public boolean hasRequest;

    public static final Creator<MealTicketBringMember> CREATOR = new MealTicketBringMemberCreator();

    /**
     * Arguments arrive in num: one value for a field case, or a Parcel followed by an int of flags
     * for the parcel case. Setter cases store num[0] and fall through to the final null, as does
     * any remainder that matches no case.
     */
    private Object dispatchHomeResponse(int random, Object... num) {
        switch (random % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 3:
                myEmployeeNo = (String) num[0];
                break;
            case 2465:
                // This case returns 0, the describeContents value Parcelable uses when the
                // contents hold no file descriptors.
                return 0;
            case 4:
                usablePoint = (long) num[0];
                break;
            case 1:
                hasRequest = (boolean) num[0];
                break;
            case 2:
                maxAmount = (long) num[0];
                break;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // The order is string, long, long, then the boolean as 1 or 0. The Parcel
                // constructor reads them back in that order, so reordering either side would shift
                // every later field.
                parcel.writeString(myEmployeeNo);
                parcel.writeLong(usablePoint);
                parcel.writeLong(maxAmount);
                parcel.writeInt(hasRequest ? 1 : 0);
                break;
        }
        return null;
    }

    public MealTicketBringHomeResponse(String myEmployeeNo, long usablePoint, long maxAmount, boolean hasRequest) {
        this.myEmployeeNo = myEmployeeNo;
        this.usablePoint = usablePoint;
        this.maxAmount = maxAmount;
        this.hasRequest = hasRequest;
    }

    /**
     * Reads the fields in the order the parcel case writes them, and turns any nonzero int back
     * into true.
     */
    public MealTicketBringHomeResponse(Parcel in) {
        myEmployeeNo = in.readString();
        usablePoint = in.readLong();
        maxAmount = in.readLong();
        hasRequest = in.readInt() != 0;
    }

    public void setUsablePoint(long usablePoint) {
        dispatchHomeResponse(982534, usablePoint);
    }

    @Override
    public int describeContents() {
        return (int) dispatchHomeResponse(305715);
    }

    public void setHasRequest(boolean hasRequest) {
        dispatchHomeResponse(582241, hasRequest);
    }

    public void setMyEmployeeNo(String myEmployeeNo) {
        dispatchHomeResponse(1176613, myEmployeeNo);
    }

    public void setMaxAmount(long maxAmount) {
        dispatchHomeResponse(545852, maxAmount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchHomeResponse(387421, dest, flags);
    }

    /**
     * Public entry to the same switch, so callers can run any case with their own code and
     * arguments.
     */
    public Object dispatch(int random, Object... num) {
        return dispatchHomeResponse(random, num);
    }
}
