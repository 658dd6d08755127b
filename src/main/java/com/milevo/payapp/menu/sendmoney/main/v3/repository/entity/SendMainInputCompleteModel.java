/*
 * Carries a completed send-money input across components as a Parcelable: receiver, amount, sender
 * and receiver banks, fee, memo, transaction numbers, the duplicate-check flag and a time check.
 * Three paths share one parcel layout: the parcel constructor, the read branch behind
 * readFromParcel, and the write branch behind writeToParcel. All three list the same nineteen
 * fields in the same order, so adding or moving a field means editing all three. The getters, the
 * color setter and the parcel methods go through dispatch, which switches on the code's remainder
 * against a modulus computed at call time.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.MersenneRandom;
import app.ui.SendMainInputCompleteModelCreator;
import app.ui.AmountState;

public class SendMainInputCompleteModel implements Parcelable {
    public String receiverName;
    public int amount;
    public String senderBankCode;
    public String senderBankName;
    public String senderBankColor;
    public String senderAccountPintNo;
    public int fee;
    public String feeDesc;
    public String receiverBankViewName;
    public String memo;
    public String receiverBankCode;
    public String receiverBankName;
    public String receiverAccountNumber;
    public String sendMoneyNo;
    public String easyPaymentPgSeq;
    public String sendMoneyAppReserveNo;
    public String receiverCellPhoneNo;
    /**
     * Parceled as a single byte, 1 for true and 0 for false. Reading treats any nonzero byte as
     * true.
     */
    public boolean skipDuplicateCheckYn;
    /**
     * Nested as a Parcelable and read back with TimeCheck's own class loader, so it can be null in
     * both directions.
     */
    public AmountState.TimeCheck timeCheck;

    public static final Creator<SendMainInputCompleteModel> CREATOR = new SendMainInputCompleteModelCreator();

    public SendMainInputCompleteModel() {
    }

    /**
     * Field order here must match the write branch in dispatch exactly. A single mismatch misreads
     * every later field.
     */
    public SendMainInputCompleteModel(Parcel in) {
        this.receiverName = in.readString();
        this.amount = in.readInt();
        this.senderBankCode = in.readString();
        this.senderBankName = in.readString();
        this.senderBankColor = in.readString();
        this.senderAccountPintNo = in.readString();
        this.fee = in.readInt();
        this.feeDesc = in.readString();
        this.receiverBankViewName = in.readString();
        this.memo = in.readString();
        this.receiverBankCode = in.readString();
        this.receiverBankName = in.readString();
        this.receiverAccountNumber = in.readString();
        this.sendMoneyNo = in.readString();
        this.easyPaymentPgSeq = in.readString();
        this.sendMoneyAppReserveNo = in.readString();
        this.receiverCellPhoneNo = in.readString();
        this.skipDuplicateCheckYn = in.readByte() != 0;
        this.timeCheck = (AmountState.TimeCheck) in.readParcelable(AmountState.TimeCheck.class.getClassLoader());
    }

    /**
     * Overwrites every field of this existing instance in place, using the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.dispatch(1176618, source);
    }

    /**
     * Falls back to an empty string when feeDesc is null, so callers never get null from this
     * getter when the branch is reached.
     */
    public String getFeeDesc() {
        return (String) dispatch(266862, new Object[0]);
    }

    public AmountState.TimeCheck getTimeCheck() {
        return (AmountState.TimeCheck) dispatch(715677, new Object[0]);
    }

    public String getSenderBankCode() {
        return (String) dispatch(303254, new Object[0]);
    }

    public String getSenderBankColor() {
        return (String) dispatch(788455, new Object[0]);
    }

    public void setSenderBankColor(String color) {
        dispatch(460949, color);
    }

    public String getSenderBankName() {
        return (String) dispatch(1079576, new Object[0]);
    }

    public int getAmount() {
        // Unboxes the result, so a remainder that hits the null default throws
        // NullPointerException instead of returning 0.
        return ((Integer) dispatch(133431, new Object[0])).intValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatch(584705, new Object[0])).intValue();
    }

    public String getReceiverName() {
        return (String) dispatch(1031053, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(302511, dest, Integer.valueOf(flags));
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The modulus is recomputed on every call. A remainder with no case returns null, which
        // the int-returning callers then unbox.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.amount;
                break;
            case 2:
                result = this.feeDesc;
                if (result == null) {
                    result = "";
                }
                break;
            case 3:
                result = this.receiverName;
                break;
            case 4:
                result = this.senderBankCode;
                break;
            case 5:
                result = this.senderBankColor;
                break;
            case 6:
                result = this.senderBankName;
                break;
            case 7:
                result = this.timeCheck;
                break;
            // Case 8 is the in-place read used by readFromParcel. It consumes exactly what the
            // write branch produces.
            case 8: {
                Parcel parcel = (Parcel) args[0];
                this.receiverName = parcel.readString();
                this.amount = parcel.readInt();
                this.senderBankCode = parcel.readString();
                this.senderBankName = parcel.readString();
                this.senderBankColor = parcel.readString();
                this.senderAccountPintNo = parcel.readString();
                this.fee = parcel.readInt();
                this.feeDesc = parcel.readString();
                this.receiverBankViewName = parcel.readString();
                this.memo = parcel.readString();
                this.receiverBankCode = parcel.readString();
                this.receiverBankName = parcel.readString();
                this.receiverAccountNumber = parcel.readString();
                this.sendMoneyNo = parcel.readString();
                this.easyPaymentPgSeq = parcel.readString();
                this.sendMoneyAppReserveNo = parcel.readString();
                this.receiverCellPhoneNo = parcel.readString();
                this.skipDuplicateCheckYn = parcel.readByte() != 0;
                this.timeCheck = (AmountState.TimeCheck) parcel.readParcelable(AmountState.TimeCheck.class.getClassLoader());
                break;
            }
            case 9:
                this.senderBankColor = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                // flags only matters for the nested timeCheck write. Strings and ints ignore it.
                int flags = (Integer) args[1];
                parcel.writeString(this.receiverName);
                parcel.writeInt(this.amount);
                parcel.writeString(this.senderBankCode);
                parcel.writeString(this.senderBankName);
                parcel.writeString(this.senderBankColor);
                parcel.writeString(this.senderAccountPintNo);
                parcel.writeInt(this.fee);
                parcel.writeString(this.feeDesc);
                parcel.writeString(this.receiverBankViewName);
                parcel.writeString(this.memo);
                parcel.writeString(this.receiverBankCode);
                parcel.writeString(this.receiverBankName);
                parcel.writeString(this.receiverAccountNumber);
                parcel.writeString(this.sendMoneyNo);
                parcel.writeString(this.easyPaymentPgSeq);
                parcel.writeString(this.sendMoneyAppReserveNo);
                parcel.writeString(this.receiverCellPhoneNo);
                // A boolean is stored as 1 or 0 because it is written with writeByte.
                parcel.writeByte(this.skipDuplicateCheckYn ? (byte) 1 : (byte) 0);
                parcel.writeParcelable(this.timeCheck, flags);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }
}
