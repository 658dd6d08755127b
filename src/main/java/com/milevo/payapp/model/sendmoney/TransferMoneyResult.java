/*
 * Holds the outcome of a money transfer as Gson-mapped public fields and moves it between Android
 * components as a Parcelable. Every getter, setter, describeContents and writeToParcel funnels
 * into one private switch. That switch picks its branch from the passed code reduced modulo a key
 * built from MersenneRandom.nextInt() on each call, so the branch a public method reaches depends
 * on that key and not on the code alone. The Parcel constructor and the parcel-writing branch must
 * keep the same field order, which is not the declaration order. The public dispatch method
 * exposes the same switch to outside callers.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.KeyPairManager;
import app.ui.MersenneRandom;
import app.ui.TransferMoneyResultCreator;

/**
 * Fields are public, so code can read or write them directly and skip the accessors, including the
 * transform the receiverAccountNo read branch applies.
 */
public class TransferMoneyResult implements Parcelable {
   @SerializedName("sendMoneyNo")
   @Expose
   public String sendMoneyNo;
   @SerializedName("tradeAmt")
   @Expose
   public int tradeAmt;
   @SerializedName("feeAmt")
   @Expose
   public int feeAmt;
   @SerializedName("receiverName")
   @Expose
   public String receiverName;
   @SerializedName("senderName")
   @Expose
   public String senderName;
   @SerializedName("senderBankName")
   @Expose
   public String senderBankName;
   @SerializedName("senderAccountNo")
   @Expose
   public String senderAccountNo;
   @SerializedName("senderAccountColor")
   @Expose
   public String senderAccountColor;
   @SerializedName("receiverBankName")
   @Expose
   public String receiverBankName;
   @SerializedName("receiverBankViewName")
   @Expose
   public String receiverBankViewName;
   @SerializedName("receiverAccountNo")
   @Expose
   public String receiverAccountNo;
   @SerializedName("ableBookmarkRegistYn")
   @Expose
   public String ableBookmarkRegistYn;
   @SerializedName("receiverCellPhoneNo")
   @Expose
   public String receiverCellPhoneNo;
   @SerializedName("senderMessage")
   @Expose
   public String senderMessage;
   @SerializedName("receiverBankCode")
   @Expose
   public String receiverBankCode;
   /**
    * Android looks this field up by reflection when unmarshalling, so it must stay public, static
    * and named CREATOR; the instance comes from TransferMoneyResultCreator in the static block.
    */
   public static final Creator<TransferMoneyResult> CREATOR;

   static {
      CREATOR = new TransferMoneyResultCreator();
   }

   /**
    * Gson uses this no-argument constructor, so fields absent from the JSON keep Java defaults:
    * null strings and zero amounts.
    */
   public TransferMoneyResult() {
   }

   /**
    * Reads values in exactly the order the parcel-writing branch writes them; receiverAccountNo
    * comes before receiverBankViewName here, unlike the declaration order, and an added field must
    * go at the same position in both places or every later read shifts.
    */
   public TransferMoneyResult(Parcel parcel) {
      this.sendMoneyNo = parcel.readString();
      this.tradeAmt = parcel.readInt();
      this.feeAmt = parcel.readInt();
      this.receiverName = parcel.readString();
      this.senderName = parcel.readString();
      this.senderBankName = parcel.readString();
      this.senderAccountNo = parcel.readString();
      this.senderAccountColor = parcel.readString();
      this.receiverBankName = parcel.readString();
      this.receiverAccountNo = parcel.readString();
      this.receiverBankViewName = parcel.readString();
      this.ableBookmarkRegistYn = parcel.readString();
      this.receiverCellPhoneNo = parcel.readString();
      this.senderMessage = parcel.readString();
      this.receiverBankCode = parcel.readString();
   }

    // Reads or writes a field selected by the code, reduced modulo a runtime key.
    private Object dispatchTransferField(int fieldCode, Object... args) {
        // The divisor is rebuilt from MersenneRandom.nextInt() on every call, so which case a code
        // hits follows that value; Java's % keeps the sign of fieldCode, a zero divisor throws
        // ArithmeticException, and codes matching no case return null.
        switch (fieldCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return feeAmt;
            case 2:
                // Unlike the other reads, this returns the stored account number passed through
                // KeyPairManager.INSTANCE.decryptWithDefaults, not the raw field, and the field
                // itself is left as set.
                return KeyPairManager.INSTANCE.decryptWithDefaults(receiverAccountNo);
            case 3:
                return receiverBankViewName;
            case 4:
                return sendMoneyNo;
            case 5:
                return senderAccountColor;
            case 6:
                return senderAccountNo;
            case 7:
                return senderBankName;
            case 8:
                return senderMessage;
            case 9:
                // Write branches take the new value as args[0]; reaching one with an empty array
                // throws ArrayIndexOutOfBoundsException, and a value of the wrong type throws
                // ClassCastException.
                ableBookmarkRegistYn = (String) args[0];
                return null;
            case 10:
                // setFeeAmt and setTradeAmt autobox their int, and this cast undoes that boxing; a
                // null argument would throw NullPointerException on intValue().
                feeAmt = ((Integer) args[0]).intValue();
                return null;
            case 11:
                receiverAccountNo = (String) args[0];
                return null;
            case 12:
                receiverBankCode = (String) args[0];
                return null;
            case 13:
                receiverBankName = (String) args[0];
                return null;
            case 14:
                receiverBankViewName = (String) args[0];
                return null;
            case 15:
                receiverCellPhoneNo = (String) args[0];
                return null;
            case 16:
                receiverName = (String) args[0];
                return null;
            case 17:
                sendMoneyNo = (String) args[0];
                return null;
            case 18:
                senderAccountColor = (String) args[0];
                return null;
            case 19:
                senderAccountNo = (String) args[0];
                return null;
            case 20:
                senderBankName = (String) args[0];
                return null;
            case 21:
                senderMessage = (String) args[0];
                return null;
            case 22:
                senderName = (String) args[0];
                return null;
            case 23:
                tradeAmt = ((Integer) args[0]).intValue();
                return null;
            case 2465:
                // Result for Parcelable.describeContents: 0 means the written data holds no file
                // descriptors.
                return 0;
            case 11391:
                // writeToParcel passes the Parcel and its boxed flags as args[0] and args[1]; the
                // flags are unboxed but do not change what is written.
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();  // flags (unused)
                // Parcel.writeString accepts null and readString returns it, so null string fields
                // round-trip.
                dest.writeString(sendMoneyNo);
                dest.writeInt(tradeAmt);
                dest.writeInt(feeAmt);
                dest.writeString(receiverName);
                dest.writeString(senderName);
                dest.writeString(senderBankName);
                dest.writeString(senderAccountNo);
                dest.writeString(senderAccountColor);
                dest.writeString(receiverBankName);
                dest.writeString(receiverAccountNo);
                dest.writeString(receiverBankViewName);
                dest.writeString(ableBookmarkRegistYn);
                dest.writeString(receiverCellPhoneNo);
                dest.writeString(senderMessage);
                dest.writeString(receiverBankCode);
                return null;
            default:
                return null;
        }
    }

   public void setSenderMessage(String value) {
      // Setters box the value into the varargs array and ignore the returned null.
      this.dispatchTransferField(873380, value);
   }

   public void setSenderAccountColor(String value) {
      this.dispatchTransferField(145573, value);
   }

   public String getSendMoneyNo() {
      // Getters pass an empty array and cast the result, so a branch that returns null makes the
      // getter return null.
      return (String)this.dispatchTransferField(169826, new Object[0]);
   }

   public String getReceiverCellPhoneNo() {
      return (String)this.dispatchTransferField(934014, new Object[0]);
   }

   public void setSenderAccountNo(String value) {
      this.dispatchTransferField(679298, value);
   }

   public void setSenderBankName(String value) {
      this.dispatchTransferField(424564, value);
   }

   public void setReceiverName(String value) {
      this.dispatchTransferField(436695, value);
   }

   public void setReceiverAccountNo(String value) {
      this.dispatchTransferField(1055322, value);
   }

   public void setAbleBookmarkRegistYn(String value) {
      this.dispatchTransferField(145569, value);
   }

   public void setReceiverBankName(String value) {
      this.dispatchTransferField(169836, value);
   }

   public String getReceiverBankViewName() {
      return (String)this.dispatchTransferField(254732, new Object[0]);
   }

   public void setTradeAmt(int value) {
      this.dispatchTransferField(291130, value);
   }

   public void setReceiverBankViewName(String value) {
      this.dispatchTransferField(715687, value);
   }

   public String getReceiverBankName() {
      return (String)this.dispatchTransferField(448813, new Object[0]);
   }

   public void setSendMoneyNo(String value) {
      this.dispatchTransferField(836992, value);
   }

   @Override
   public int describeContents() {
      // Unboxes the Integer from the dispatch; a null result throws NullPointerException.
      return ((Integer)this.dispatchTransferField(633225, new Object[0])).intValue();
   }

   public int getFeeAmt() {
      // Same unboxing as describeContents: a null result from the switch throws here.
      return ((Integer)this.dispatchTransferField(230471, new Object[0])).intValue();
   }

   public void setFeeAmt(int value) {
      this.dispatchTransferField(594393, value);
   }

   public String getSenderName() {
      return (String)this.dispatchTransferField(206218, new Object[0]);
   }

   public void setSenderName(String value) {
      this.dispatchTransferField(836981, value);
   }

   public void setReceiverCellPhoneNo(String value) {
      this.dispatchTransferField(1031069, value);
   }

   public void setReceiverBankCode(String value) {
      this.dispatchTransferField(1188761, value);
   }

   public String getReceiverName() {
      return (String)this.dispatchTransferField(606507, new Object[0]);
   }

   public String getReceiverBankCode() {
      return (String)this.dispatchTransferField(448815, new Object[0]);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Flags are boxed so both arguments fit the Object varargs and reach the branch as args[0]
      // and args[1].
      this.dispatchTransferField(108431, parcel, Integer.valueOf(flags));
   }

    public Object dispatch(int fieldCode, Object... args) {
        // args is already an Object[], so Java hands it on as the varargs array itself rather than
        // wrapping it; any branch, writes included, is reachable this way.
        return this.dispatchTransferField(fieldCode, args);
    }
}
