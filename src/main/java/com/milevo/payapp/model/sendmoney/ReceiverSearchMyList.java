/*
 * Describes one saved transfer receiver: its name, phone, bank, account and masked account, memo,
 * sort order, bank display info, PG sequence, PIN, type code and ownership flag. Gson maps it from
 * JSON, it is passed as a Parcelable, and it extends DispatchingBase. Accessors and the Parcelable
 * methods forward fixed operation codes to accessField. That method switches on the reduced index
 * and hands any index it does not match to the superclass dispatch. The Parcel constructor and the
 * write case must keep the same field order and encodings.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.sendmoney.sendmain.model.BankDisplayInfo;

import app.ui.DispatchingBase;
import app.ui.MersenneRandom;
import app.ui.ReceiverSearchMyListCreator;

public class ReceiverSearchMyList extends DispatchingBase implements Parcelable {
    /**
     * Parcelable needs this public static CREATOR to recreate instances; its implementation is the
     * ReceiverSearchMyListCreator class.
     */
    public static final Parcelable.Creator<ReceiverSearchMyList> CREATOR = new ReceiverSearchMyListCreator();

    @Expose
    @SerializedName("receiverSeq")
    public String receiverSeq;

    @Expose
    @SerializedName("receiverKindCode")
    public String receiverKindCode;

    @Expose
    @SerializedName("receiverName")
    public String receiverName;

    @Expose
    @SerializedName("receiverCellPhoneNo")
    public String receiverCellPhoneNo;

    @Expose
    @SerializedName("receiverBankCode")
    public String receiverBankCode;

    @Expose
    @SerializedName("receiverBankName")
    public String receiverBankName;

    @Expose
    @SerializedName("receiverAccountNo")
    public String receiverAccountNo;

    @Expose
    @SerializedName("registYmdt")
    public String registYmdt;

    @Expose
    @SerializedName("receiverMaskingAccountNo")
    public String receiverMaskingAccountNo;

    @Expose
    @SerializedName("memo")
    public String memo;

    /**
     * Parceled with writeInt and readInt, and boxed as Integer when passed through accessField.
     */
    @Expose
    @SerializedName("sortOrdering")
    public int sortOrdering;

    @Expose
    @SerializedName("bankDisplayInfo")
    public BankDisplayInfo bankDisplayInfo;

    /**
     * Stored as a long even though other models in this package keep easyPaymentPgSeq as a String.
     * The setter therefore boxes it as Long, and case 14 casts to Long.
     */
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    public boolean isChecked;

    @Expose
    @SerializedName("formattedPinNo")
    public String formattedPinNo;

    @Expose
    @SerializedName("receiverTypeCode")
    public String receiverTypeCode;

    @Expose
    @SerializedName("isMyAccount")
    public boolean isMyAccount;

    public ReceiverSearchMyList() {}

    /**
     * Reads the strings, int, parcelable, long and two booleans in the same order case 11391
     * writes them. Every type must match exactly, because a Parcel carries no field names.
     */
    public ReceiverSearchMyList(Parcel in) {
        receiverSeq = in.readString();
        receiverKindCode = in.readString();
        receiverName = in.readString();
        receiverCellPhoneNo = in.readString();
        receiverBankCode = in.readString();
        receiverBankName = in.readString();
        receiverAccountNo = in.readString();
        registYmdt = in.readString();
        receiverMaskingAccountNo = in.readString();
        memo = in.readString();
        sortOrdering = in.readInt();
        // Passes BankDisplayInfo's class loader so the nested Parcelable can be found when
        // unparceling; a null written on the other side comes back as null.
        bankDisplayInfo = in.readParcelable(BankDisplayInfo.class.getClassLoader());
        easyPaymentPgSeq = in.readLong();
        // Booleans travel as one byte: any nonzero value reads as true, and the writer emits 1 or
        // 0.
        isChecked = in.readByte() != 0;
        formattedPinNo = in.readString();
        receiverTypeCode = in.readString();
        isMyAccount = in.readByte() != 0;
    }

    // Reduces the operation code to a case index; unknown indexes are handled by the superclass.
    private Object accessField(int op, Object... args) {
        // The divisor is MersenneRandom.nextInt() XOR a constant, evaluated on every call, so the
        // reduced index depends on that call's result. For example, an op of 10 with a divisor of
        // 4 gives 2, and a divisor of 0 throws ArithmeticException.
        int index = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            // Cases 1 to 12 return fields without reading args, which suits the getters that pass
            // no arguments.
            case 1:
                return this.bankDisplayInfo;
            case 2:
                return this.formattedPinNo;
            case 3:
                return this.memo;
            case 4:
                return this.receiverAccountNo;
            case 5:
                return this.receiverBankCode;
            case 6:
                return this.receiverBankName;
            case 7:
                return this.receiverCellPhoneNo;
            case 8:
                return this.receiverKindCode;
            case 9:
                return this.receiverMaskingAccountNo;
            case 10:
                return this.receiverName;
            case 11:
                return this.receiverSeq;
            case 12:
                // sortOrdering is boxed here because accessField returns Object. getSortOrdering
                // unboxes it.
                return Integer.valueOf(this.sortOrdering);
            case 13:
                // Cases 13 to 25 read args[0], so they need at least one argument of the cast
                // type.
                this.bankDisplayInfo = (BankDisplayInfo) args[0];
                return null;
            case 14:
                // Unboxes a Long into the long field, so the argument must be a Long, not an
                // Integer, and must not be null.
                this.easyPaymentPgSeq = (Long) args[0];
                return null;
            case 15:
                this.formattedPinNo = (String) args[0];
                return null;
            case 16:
                this.memo = (String) args[0];
                return null;
            case 17:
                // Unboxed through booleanValue(), so a null argument throws NullPointerException.
                this.isMyAccount = ((Boolean) args[0]).booleanValue();
                return null;
            case 18:
                this.receiverAccountNo = (String) args[0];
                return null;
            case 19:
                this.receiverBankCode = (String) args[0];
                return null;
            case 20:
                this.receiverBankName = (String) args[0];
                return null;
            case 21:
                this.receiverKindCode = (String) args[0];
                return null;
            case 22:
                this.receiverMaskingAccountNo = (String) args[0];
                return null;
            case 23:
                this.receiverTypeCode = (String) args[0];
                return null;
            case 24:
                this.registYmdt = (String) args[0];
                return null;
            case 25:
                // Unboxes into the int field, matching the Integer.valueOf boxing in
                // setSortOrdering.
                this.sortOrdering = (Integer) args[0];
                return null;
            // Returns 0, meaning no special contents, for describeContents to unbox.
            case 2465:
                return Integer.valueOf(0);
            // args[1] carries the flags and is passed on to writeParcelable for the nested
            // bankDisplayInfo.
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                dest.writeString(this.receiverSeq);
                dest.writeString(this.receiverKindCode);
                dest.writeString(this.receiverName);
                dest.writeString(this.receiverCellPhoneNo);
                dest.writeString(this.receiverBankCode);
                dest.writeString(this.receiverBankName);
                dest.writeString(this.receiverAccountNo);
                dest.writeString(this.registYmdt);
                dest.writeString(this.receiverMaskingAccountNo);
                dest.writeString(this.memo);
                dest.writeInt(this.sortOrdering);
                // Writes the nested object with the caller's flags; readParcelable in the
                // constructor reads it back at this position.
                dest.writeParcelable(this.bankDisplayInfo, flags);
                dest.writeLong(this.easyPaymentPgSeq);
                // Both booleans are written as 1 or 0 bytes because the constructor decodes them
                // with readByte() != 0.
                dest.writeByte((byte) (this.isChecked ? 1 : 0));
                dest.writeString(this.formattedPinNo);
                dest.writeString(this.receiverTypeCode);
                dest.writeByte((byte) (this.isMyAccount ? 1 : 0));
                return null;
            default:
                // Unmatched indexes go to DispatchingBase.dispatch with the reduced index, not the
                // original op.
                return super.dispatch(index, args);
        }
    }

    public void setReceiverTypeCode(String receiverTypeCode) {
        accessField(994683, receiverTypeCode);
    }

    public String getReceiverSeq() {
        return (String) accessField(788461);
    }

    public void setReceiverKindCode(String receiverKindCode) {
        accessField(667171, receiverKindCode);
    }

    public String getReceiverKindCode() {
        return (String) accessField(642898);
    }

    public void setBankDisplayInfo(BankDisplayInfo bankDisplayInfo) {
        accessField(315393, bankDisplayInfo);
    }

    public BankDisplayInfo getBankDisplayInfo() {
        return (BankDisplayInfo) accessField(582241);
    }

    public String getReceiverName() {
        return (String) accessField(1079580);
    }

    public String getReceiverCellPhoneNo() {
        return (String) accessField(1018927);
    }

    public void setReceiverBankCode(String receiverBankCode) {
        accessField(72799, receiverBankCode);
    }

    public String getReceiverBankCode() {
        return (String) accessField(315385);
    }

    public String getReceiverBankName() {
        return (String) accessField(460946);
    }

    public void setReceiverBankName(String receiverBankName) {
        accessField(485220, receiverBankName);
    }

    public void setReceiverAccountNo(String receiverAccountNo) {
        accessField(958288, receiverAccountNo);
    }

    public String getReceiverAccountNo() {
        return (String) accessField(812714);
    }

    public void setRegistYmdt(String registYmdt) {
        accessField(157714, registYmdt);
    }

    public void setReceiverMaskingAccountNo(String receiverMaskingAccountNo) {
        accessField(230492, receiverMaskingAccountNo);
    }

    public String getReceiverMaskingAccountNo() {
        return (String) accessField(12139);
    }

    public void setMemo(String memo) {
        accessField(121316, memo);
    }

    public String getMemo() {
        return (String) accessField(1067443);
    }

    public void setSortOrdering(int sortOrdering) {
        accessField(497355, Integer.valueOf(sortOrdering));
    }

    public int getSortOrdering() {
        return ((Integer) accessField(1006802)).intValue();
    }

    public void setEasyPaymentPgSeq(long easyPaymentPgSeq) {
        // Boxed as Long so case 14's cast succeeds.
        accessField(266874, Long.valueOf(easyPaymentPgSeq));
    }

    public String getFormattedPinNo() {
        return (String) accessField(60652);
    }

    public void setFormattedPinNo(String formattedPinNo) {
        accessField(388175, formattedPinNo);
    }

    public void setMyAccount(boolean myAccount) {
        // Boxed as Boolean to match case 17. The parameter is named myAccount while the field is
        // isMyAccount.
        accessField(679297, Boolean.valueOf(myAccount));
    }

    @Override
    public int describeContents() {
        // Casts the result to Integer and unboxes it, so it depends on accessField or the
        // superclass returning a non-null Integer, such as case 2465's 0.
        return ((Integer) accessField(1154815)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same writing path as the other Parcelable models: the Parcel and boxed flags become
        // args[0] and args[1].
        accessField(666411, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Overrides the superclass dispatch so outside calls run through this class's cases first
        // and reach the superclass only on an unmatched index.
        return accessField(op, args);
    }
}
