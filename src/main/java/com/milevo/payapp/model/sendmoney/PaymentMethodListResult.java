/*
 * Carries one payment method entry: sequence numbers, corporation and PG codes and names, PIN
 * values, display fields, the YN strings, dates, account holder and fee. Gson fills it from JSON
 * through the annotations, and it travels between Android components as a Parcelable. Every
 * getter, setter, describeContents and writeToParcel forwards a fixed operation code to
 * accessField. accessField switches on the reduced index and either returns a field, assigns
 * args[0] to a field, returns 0 or writes every field to a Parcel. The Parcel constructor must
 * read fields in exactly the order and types that the write case emits, or later values land in
 * the wrong fields.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.PaymentMethodListResultCreator;

public class PaymentMethodListResult implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel; the
     * creator class itself is defined elsewhere in app.ui.
     */
    public static final Parcelable.Creator<PaymentMethodListResult> CREATOR = new PaymentMethodListResultCreator();

    @Expose
    @SerializedName("memberPaymentMethodSeq")
    public String memberPaymentMethodSeq;

    @Expose
    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    @Expose
    @SerializedName("corporationCode")
    public String corporationCode;

    @Expose
    @SerializedName("corporationName")
    public String corporationName;

    @Expose
    @SerializedName("pinNo")
    public String pinNo;

    @Expose
    @SerializedName("formatPinNo")
    public String formatPinNo;

    @Expose
    @SerializedName("alias")
    public String alias;

    @Expose
    @SerializedName("viewType")
    public String viewType;

    @Expose
    @SerializedName("viewData")
    public String viewData;

    @Expose
    @SerializedName("viewBiType")
    public String viewBiType;

    @Expose
    @SerializedName("viewTextType")
    public String viewTextType;

    @Expose
    @SerializedName("accountCertificationRequiredYN")
    public String accountCertificationRequiredYN;

    @Expose
    @SerializedName("safetyLockYN")
    public String safetyLockYN;

    @Expose
    @SerializedName("pgCode")
    public String pgCode;

    @Expose
    @SerializedName("pgName")
    public String pgName;

    @Expose
    @SerializedName("issueCorporationCode")
    public String issueCorporationCode;

    @Expose
    @SerializedName("issueCorporationName")
    public String issueCorporationName;

    @Expose
    @SerializedName("lastPaymentTradeYmdt")
    public String lastPaymentTradeYmdt;

    @Expose
    @SerializedName("registYmdt")
    public String registYmdt;

    @Expose
    @SerializedName("accountHolder")
    public String accountHolder;

    @Expose
    @SerializedName("mainYN")
    public String mainYN;

    @Expose
    @SerializedName("feeAmtGuideText")
    public String feeAmtGuideText;

    /**
     * The only primitive field. It defaults to 0 when absent from JSON and is parceled with
     * writeInt/readInt rather than as a string.
     */
    @Expose
    @SerializedName("feeAmt")
    public int feeAmt;

    /**
     * Left empty so Gson and plain callers can build an instance whose fields start as null, with
     * feeAmt at 0.
     */
    public PaymentMethodListResult() {

    }

    /**
     * Reads the 22 strings and then one int in the same sequence case 11391 writes them. Adding,
     * removing or reordering a field means changing both places together, because a Parcel has no
     * field names.
     */
    public PaymentMethodListResult(Parcel in) {
        memberPaymentMethodSeq = in.readString();
        easyPaymentPgSeq = in.readString();
        corporationCode = in.readString();
        corporationName = in.readString();
        pinNo = in.readString();
        formatPinNo = in.readString();
        alias = in.readString();
        viewType = in.readString();
        viewData = in.readString();
        viewBiType = in.readString();
        viewTextType = in.readString();
        accountCertificationRequiredYN = in.readString();
        safetyLockYN = in.readString();
        pgCode = in.readString();
        pgName = in.readString();
        issueCorporationCode = in.readString();
        issueCorporationName = in.readString();
        lastPaymentTradeYmdt = in.readString();
        registYmdt = in.readString();
        accountHolder = in.readString();
        mainYN = in.readString();
        feeAmtGuideText = in.readString();
        feeAmt = in.readInt();
    }

    // Reduces the operation code to a case index and performs the matching get, set or parcel step.
    private Object accessField(int op, Object... args) {
        // The divisor comes from MersenneRandom.nextInt() on each call, so which case a given op
        // reaches depends on that call's result. With a positive op and any nonzero divisor, the
        // remainder lies between 0 and one less than the divisor's magnitude.
        switch ((op % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            // Cases 1 to 16 read without touching args, so the getters can call accessField with
            // no arguments.
            case 1:
                return this.accountHolder;
            case 2:
                return this.alias;
            case 3:
                // feeAmt is boxed here because accessField returns Object. getFeeAmt unboxes it
                // again.
                return Integer.valueOf(this.feeAmt);
            case 4:
                return this.feeAmtGuideText;
            case 5:
                return this.issueCorporationCode;
            case 6:
                return this.issueCorporationName;
            case 7:
                return this.lastPaymentTradeYmdt;
            case 8:
                return this.mainYN;
            case 9:
                return this.memberPaymentMethodSeq;
            case 10:
                return this.pgName;
            case 11:
                return this.pinNo;
            case 12:
                return this.registYmdt;
            case 13:
                return this.viewBiType;
            case 14:
                return this.viewData;
            case 15:
                return this.viewTextType;
            case 16:
                return this.viewType;
            case 17:
                // Cases 17 to 38 read args[0], so they need at least one argument of the cast
                // type. A wrong type throws ClassCastException, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                this.accountCertificationRequiredYN = (String) args[0];
                return null;
            case 18:
                this.accountHolder = (String) args[0];
                return null;
            case 19:
                this.alias = (String) args[0];
                return null;
            case 20:
                this.corporationCode = (String) args[0];
                return null;
            case 21:
                this.corporationName = (String) args[0];
                return null;
            case 22:
                this.easyPaymentPgSeq = (String) args[0];
                return null;
            case 23:
                // Unboxes into the int field, so a null argument throws NullPointerException here
                // instead of storing a value.
                this.feeAmt = (Integer) args[0];
                return null;
            case 24:
                this.feeAmtGuideText = (String) args[0];
                return null;
            case 25:
                this.formatPinNo = (String) args[0];
                return null;
            case 26:
                this.issueCorporationCode = (String) args[0];
                return null;
            case 27:
                this.issueCorporationName = (String) args[0];
                return null;
            case 28:
                this.lastPaymentTradeYmdt = (String) args[0];
                return null;
            case 29:
                this.mainYN = (String) args[0];
                return null;
            case 30:
                this.memberPaymentMethodSeq = (String) args[0];
                return null;
            case 31:
                this.pgCode = (String) args[0];
                return null;
            case 32:
                this.pgName = (String) args[0];
                return null;
            case 33:
                this.pinNo = (String) args[0];
                return null;
            case 34:
                this.registYmdt = (String) args[0];
                return null;
            case 35:
                this.viewBiType = (String) args[0];
                return null;
            case 36:
                this.viewData = (String) args[0];
                return null;
            case 37:
                this.viewTextType = (String) args[0];
                return null;
            case 38:
                this.viewType = (String) args[0];
                return null;
            // Returns 0, meaning no special Parcelable contents such as file descriptors.
            // describeContents unboxes this Integer.
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                // args[0] must be the target Parcel and args[1] a boxed Integer, matching what
                // writeToParcel passes.
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // Write order is the wire format. It must stay in step with the Parcel constructor
                // above, string for string and ending with the int.
                dest.writeString(this.memberPaymentMethodSeq);
                dest.writeString(this.easyPaymentPgSeq);
                dest.writeString(this.corporationCode);
                dest.writeString(this.corporationName);
                dest.writeString(this.pinNo);
                dest.writeString(this.formatPinNo);
                dest.writeString(this.alias);
                dest.writeString(this.viewType);
                dest.writeString(this.viewData);
                dest.writeString(this.viewBiType);
                dest.writeString(this.viewTextType);
                dest.writeString(this.accountCertificationRequiredYN);
                // safetyLockYN is written 13th, between accountCertificationRequiredYN and pgCode,
                // and the constructor reads it at the same position.
                dest.writeString(this.safetyLockYN);
                dest.writeString(this.pgCode);
                dest.writeString(this.pgName);
                dest.writeString(this.issueCorporationCode);
                dest.writeString(this.issueCorporationName);
                dest.writeString(this.lastPaymentTradeYmdt);
                dest.writeString(this.registYmdt);
                dest.writeString(this.accountHolder);
                dest.writeString(this.mainYN);
                dest.writeString(this.feeAmtGuideText);
                // The int goes last, matching the final readInt in the constructor.
                dest.writeInt(this.feeAmt);
                return null;
            // Unmatched indexes return null. A getter then returns null, while getFeeAmt and
            // describeContents, which unbox the result, throw NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Each setter passes its value as the single vararg, so the setter cases find it at args[0].
     */
    public void setMemberPaymentMethodSeq(String memberPaymentMethodSeq) {
        accessField(921910, memberPaymentMethodSeq);
    }

    public void setEasyPaymentPgSeq(String easyPaymentPgSeq) {
        accessField(946162, easyPaymentPgSeq);
    }

    public void setCorporationCode(String corporationCode) {
        accessField(1200890, corporationCode);
    }

    public void setCorporationName(String corporationName) {
        accessField(679301, corporationName);
    }

    public void setPinNo(String pinNo) {
        accessField(121333, pinNo);
    }

    public void setFormatPinNo(String formatPinNo) {
        accessField(1006815, formatPinNo);
    }

    public void setAlias(String alias) {
        accessField(1152369, alias);
    }

    public void setViewType(String viewType) {
        accessField(921918, viewType);
    }

    public void setViewData(String viewData) {
        accessField(291156, viewData);
    }

    public void setViewBiType(String viewBiType) {
        accessField(1103865, viewBiType);
    }

    public void setViewTextType(String viewTextType) {
        accessField(703577, viewTextType);
    }

    public void setAccountCertificationRequiredYN(String accountCertificationRequiredYN) {
        accessField(400307, accountCertificationRequiredYN);
    }

    public void setPgCode(String pgCode) {
        accessField(133461, pgCode);
    }

    public void setPgName(String pgName) {
        accessField(667182, pgName);
    }

    public void setIssueCorporationCode(String issueCorporationCode) {
        accessField(885516, issueCorporationCode);
    }

    public void setIssueCorporationName(String issueCorporationName) {
        accessField(824867, issueCorporationName);
    }

    public void setLastPaymentTradeYmdt(String lastPaymentTradeYmdt) {
        accessField(545878, lastPaymentTradeYmdt);
    }

    public void setRegistYmdt(String registYmdt) {
        accessField(1188774, registYmdt);
    }

    public void setAccountHolder(String accountHolder) {
        accessField(181968, accountHolder);
    }

    public void setMainYN(String mainYN) {
        accessField(84939, mainYN);
    }

    public void setFeeAmtGuideText(String feeAmtGuideText) {
        accessField(497354, feeAmtGuideText);
    }

    public void setFeeAmt(int feeAmt) {
        // Boxed explicitly so the int field case can cast args[0] to Integer.
        accessField(254753, Integer.valueOf(feeAmt));
    }

    /**
     * Getters pass no varargs, so args is an empty array inside accessField.
     */
    public String getMemberPaymentMethodSeq() {
        return (String) accessField(48529);
    }

    public String getPgName() {
        return (String) accessField(254740);
    }

    public String getIssueCorporationCode() {
        return (String) accessField(885495);
    }

    public String getIssueCorporationName() {
        return (String) accessField(545856);
    }

    public String getLastPaymentTradeYmdt() {
        return (String) accessField(230477);
    }

    public String getRegistYmdt() {
        return (String) accessField(363912);
    }

    public String getAlias() {
        return (String) accessField(36392);
    }

    public String getViewType() {
        return (String) accessField(958286);
    }

    public String getViewData() {
        return (String) accessField(849114);
    }

    public String getViewBiType() {
        return (String) accessField(921893);
    }

    public String getViewTextType() {
        return (String) accessField(1006805);
    }

    public String getPinNo() {
        return (String) accessField(800591);
    }

    public String getAccountHolder() {
        return (String) accessField(679281);
    }

    public String getMainYN() {
        return (String) accessField(958278);
    }

    public String getFeeAmtGuideText() {
        return (String) accessField(958274);
    }

    public int getFeeAmt() {
        // Casts to Integer and unboxes, so this relies on accessField returning a non-null
        // Integer, as the feeAmt case does.
        return ((Integer) accessField(545853)).intValue();
    }

    @Override
    public int describeContents() {
        // Expects an Integer back, such as the 0 produced by case 2465, and converts it to int.
        return ((Integer) accessField(1191205)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed with Integer.valueOf so the parcel case can cast args[1] back to Integer.
        accessField(860491, dest, Integer.valueOf(flags));
    }

    /**
     * Exposes accessField so other code can run any case by operation code directly, including
     * setters for fields like corporationCode that have no getter here.
     */
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
