/*
 * Extends a send-money bank-code result with one long certificate sequence number. Gson reads it
 * from JSON, and it is carried through Android Parcels. The Parcel constructor and writeToParcel
 * both handle the parent's fields first and the long last, so the two must keep that order. handle
 * routes integer operation codes to the same accessor and parcel write, and passes unknown codes
 * to the parent.
 */
package com.milevo.payapp.model.certification.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

import app.ui.CertificateBankCodeResultCreator;
import app.ui.MersenneRandom;

public class  CertificateBankCodeResult extends SendMoneySearchAcceptBankCodeResult {

    /**
     * Gson maps this JSON key to the field; when the key is absent the field stays at the Java
     * default of 0.
     */
    @SerializedName("easyPaymentCertificateSeq")
    @Expose
    public long  easyPaymentCertificateSeq;

    public CertificateBankCodeResult() {

    }
    public static final Parcelable.Creator<CertificateBankCodeResult> CREATOR;

    static {
        CREATOR = new CertificateBankCodeResultCreator();
    }

    public CertificateBankCodeResult(Parcel in) {
        // Parent fields are read first because writeToParcel writes them first; reading the long
        // earlier would shift every value that follows.
        super(in);
        easyPaymentCertificateSeq = in.readLong();
    }

    public long getEasyPaymentCertificateSeq() {
        return this.easyPaymentCertificateSeq;
    }

    public void setEasyPaymentCertificateSeq(long easyPaymentCertificateSeq) {
        this.easyPaymentCertificateSeq = easyPaymentCertificateSeq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.easyPaymentCertificateSeq);
    }


    /**
     * Runs the accessor selected by the operation code; unknown codes go to the parent.
     */
    private Object dispatchCertificateBankCode(int what, Object... arg){
        Number result = null;
        // The code is reduced by a divisor computed at run time. A negative what gives a remainder
        // of zero or below, which matches no case and falls through to the parent.
        int code = what % (0x586c8949 ^ MersenneRandom.getCode());
        switch (code){
            case 3:
                result = easyPaymentCertificateSeq;
                break;
            case 4:
                // arg[0] must be a boxed Long; an Integer here throws ClassCastException.
                easyPaymentCertificateSeq = (Long) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) arg[0];
                // Same layout as writeToParcel: parent fields, then the long. arg[1] must be a
                // boxed Integer holding the flags.
                super.writeToParcel(parcel, (Integer) arg[1]);
                parcel.writeLong(easyPaymentCertificateSeq);
                break;
            }
            default:
                // The parent receives the reduced code, not the original what.
                return super.handle(code, arg);
        }

        return result;

    }

    @Override
    public Object handle(int what, Object... arg) {
        return dispatchCertificateBankCode(what, arg);
    }

}
