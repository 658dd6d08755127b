/*
 * A selectable member entry with a maximum amount, an employee number and an employee name, plus
 * flags for checked, recent, in searched list and in bring list, a pay amount and an auto-accept
 * sequence. The four annotated fields take the JSON keys named in their annotations. Getters,
 * setters, getDisplayName, describeContents and parcel writing all go through dispatchBringMember.
 * That method reduces each caller's fixed code modulo a value built from MersenneRandom output and
 * picks a case from the result. The Parcel constructor reads nine values in the same order the
 * parcel case writes them.
 */
package com.milevo.payapp.model.mealticket.bring;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.MealTicketBringMemberParcelCreator;
import app.ui.MersenneRandom;
import com.dranerio.samlib.TextCodec;

public class MealTicketBringMember implements Parcelable {

    @SerializedName("autoAcceptSeq")
    public int autoAcceptSeq;

    @SerializedName("maxAmount")
    public int maxAmount;

    @SerializedName("employeeNo")
    public String employeeNo;

    @SerializedName("employeeName")
    public String employeeName;

    public boolean isChecked;

    public int payAmount;

    public boolean isRecent;

    public boolean isInSearchedList;

    public boolean isInBringList;

    public static final Creator<MealTicketBringMember> CREATOR = new MealTicketBringMemberParcelCreator();

    /**
     * Getter cases return the field boxed as an Object, and the public getters cast it back to its
     * own type. Setter cases store num[0] and break to the final null, which is also returned when
     * no case matches.
     */
    private Object dispatchBringMember(int number, Object... num) {
        switch (number % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // name, decoded separator, employee number and decoded suffix
                String separator = TextCodec.decode("c", (short) (KeyTable.current() ^ 0x650), (short) (KeyTable.current() ^ 0x56bb));
                // A second generator value is drawn here to form the key for the suffix decode.
                // This case therefore uses one more MersenneRandom value than the draw already
                // made for the divisor.
                int key = MersenneRandom.nextInt();
                // Java string concatenation writes a null employeeName or employeeNo as the text
                // "null" rather than failing.
                return employeeName + separator + employeeNo + ByteUtils4.decodeTextAlt("a", (short) (~-14270 & key | ~key & ~0x37bd));
            }
            case 9:
                employeeName = (String) num[0];
                break;
            case 10:
                employeeNo = (String) num[0];
                break;
            case 2465:
                return 0;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // Writes nine values, with each boolean as 1 or 0. maxAmount comes first and
                // autoAcceptSeq last, matching the read order in the Parcel constructor.
                parcel.writeInt(maxAmount);
                parcel.writeString(employeeNo);
                parcel.writeString(employeeName);
                parcel.writeInt(isChecked ? 1 : 0);
                parcel.writeInt(payAmount);
                parcel.writeInt(isRecent ? 1 : 0);
                parcel.writeInt(isInSearchedList ? 1 : 0);
                parcel.writeInt(isInBringList ? 1 : 0);
                parcel.writeInt(autoAcceptSeq);
                break;
            case 4:
                return employeeName;
            case 1:
                return maxAmount;
            case 7:
                this.autoAcceptSeq = (int) num[0];
                break;
            case 2:
                return autoAcceptSeq;
            case 5:
                return isChecked;
            case 8:
                isChecked = (boolean) num[0];
                break;
            case 6:
                return isInSearchedList;
        }
        return null;
    }

    /**
     * This constructor leaves isRecent, isInSearchedList and isInBringList false and autoAcceptSeq
     * 0, which are the Java field defaults.
     */
    public MealTicketBringMember(int maxAmount, String employeeNo, String employeeName, boolean isChecked, int payAmount) {
        this.maxAmount = maxAmount;
        this.employeeNo = employeeNo;
        this.employeeName = employeeName;
        this.isChecked = isChecked;
        this.payAmount = payAmount;
    }

    /**
     * The read order must match the parcel case exactly: maxAmount, the two strings, isChecked,
     * payAmount, the three remaining flags, then autoAcceptSeq. Any nonzero int is read as true.
     */
    public MealTicketBringMember(Parcel in) {
        this.maxAmount = in.readInt();
        this.employeeNo = in.readString();
        this.employeeName = in.readString();
        this.isChecked = (in.readInt() != 0);
        this.payAmount = in.readInt();
        this.isRecent = (in.readInt() != 0);
        this.isInSearchedList = (in.readInt() != 0);
        this.isInBringList = (in.readInt() != 0);
        this.autoAcceptSeq = in.readInt();
    }

    public void setEmployeeNo(String employeeNo) {
        dispatchBringMember(473080, employeeNo);
    }

    public void setAutoAcceptSeq(int autoAcceptSeq) {
        dispatchBringMember(206217, autoAcceptSeq);
    }

    public String getEmployeeName() {
        return (String) dispatchBringMember(934014);
    }

    public int getMaxAmount() {
        return (int) dispatchBringMember(667151);
    }

    public void setEmployeeName(String employeeName) {
        dispatchBringMember(812719, employeeName);
    }

    public boolean isChecked() {
        return (boolean) dispatchBringMember(958275);
    }

    @Override
    public int describeContents() {
        return (int) dispatchBringMember(1166945);
    }

    public int getAutoAcceptSeq() {
        return (int) dispatchBringMember(1031052);
    }

    /**
     * Returns the joined name-and-number text built by the string-building case, not a stored
     * field.
     */
    public String getDisplayName() {
        return (String) dispatchBringMember(157693);
    }

    public boolean isInSearchedList() {
        return (boolean) dispatchBringMember(230476);
    }

    public void setChecked(boolean checked) {
        dispatchBringMember(570118, checked);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchBringMember(363161, dest, flags);
    }

    /**
     * Public entry to the same switch for callers that hold a code and arguments.
     */
    public Object dispatch(int number, Object... num) {
        return dispatchBringMember(number, num);
    }
}
