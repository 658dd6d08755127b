/*
 * Parcelable request that carries a charge amount, corporation code and name, pgCode, reserve
 * order number, easyPaymentPgSeq and a list of TermsList entries. Most accessors, describeContents
 * and writeToParcel go through one private switch that reduces a call code by a runtime key. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package com.milevo.payapp.menu.point.charge.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.account.model.entity.TermsList;

import app.ui.ChargeCalcAmtRequestModelCreator;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class ChargeCalcAmtRequestModel implements android.os.Parcelable {

    public static final Parcelable.Creator<ChargeCalcAmtRequestModel> CREATOR = new ChargeCalcAmtRequestModelCreator();
    public long chargeAmt;
    public String corporationCode;
    public String corporationName;
    public String pgCode;
    public String reserveOrderNo;
    public long easyPaymentPgSeq;
    /**
     * Null after the no-argument constructor. The Parcel constructor replaces it with an empty
     * list before filling it.
     */
    public List<TermsList> termsList = null;

    public ChargeCalcAmtRequestModel() {
    }

    public long getChargeAmt() {
        return (Long) dispatch(934011, new Object[0]);
    }

    public String getCorporationCode() {
        return (String) dispatch(739932, new Object[0]);
    }

    public List<TermsList> getTermsList() {
        // Reads the field directly instead of going through dispatch.
        return this.termsList;
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatch(718135, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(278251, parcel, Integer.valueOf(i));
    }

    // Dispatches on the call code reduced by the runtime key.
    private Object dispatch(int code, Object... objArr) {
        // A code whose reduced value matches no case returns null.
        switch (code % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 1:
                return Long.valueOf(this.chargeAmt);
            case 2:
                return this.corporationCode;
            case 2465:
                // No file descriptors or special contents, so 0.
                return Integer.valueOf(0);
            case 11391:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // Two longs, four strings, then the list, in the order the Parcel constructor
                // reads them back.
                parcel.writeLong(this.chargeAmt);
                parcel.writeString(this.corporationCode);
                parcel.writeString(this.corporationName);
                parcel.writeString(this.pgCode);
                parcel.writeString(this.reserveOrderNo);
                parcel.writeLong(this.easyPaymentPgSeq);
                // writeList writes each TermsList as a Parcelable value, along with its class
                // name.
                parcel.writeList(this.termsList);
                return null;
            default:
                return null;
        }
    }

    public ChargeCalcAmtRequestModel(Parcel in) {
        this.chargeAmt = in.readLong();
        this.corporationCode = in.readString();
        this.corporationName = in.readString();
        this.pgCode = in.readString();
        this.reserveOrderNo = in.readString();
        this.easyPaymentPgSeq = in.readLong();
        // readList appends to the given list, so a fresh list is needed. TermsList's class loader
        // resolves the elements.
        this.termsList = new ArrayList();
        in.readList(this.termsList, TermsList.class.getClassLoader());
    }

    public Object invoke(int code, Object... args) {
        // Lets other code reach any dispatch branch directly by call code.
        return dispatch(code, args);
    }
}
