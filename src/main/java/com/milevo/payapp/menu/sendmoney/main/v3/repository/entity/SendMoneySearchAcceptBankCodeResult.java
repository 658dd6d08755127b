/*
 * Pairs a StockCodes group and a BankCodes group, filled by Gson from "stockCodes" and
 * "bankCodes", and parcels them by nesting each with writeParcelable. The setters,
 * describeContents and writeToParcel go through dispatch, which reduces the code against a modulus
 * computed at call time. No getters are shown, so the groups are read through the public fields.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.BankCodeResultCreator;
import app.ui.MersenneRandom;

public class SendMoneySearchAcceptBankCodeResult implements Parcelable {
    @Expose
    @SerializedName("stockCodes")
    public StockCodes stockCodes;
    @Expose
    @SerializedName("bankCodes")
    public BankCodes bankCodes;

    public static final Creator<SendMoneySearchAcceptBankCodeResult> CREATOR = new BankCodeResultCreator();

    public SendMoneySearchAcceptBankCodeResult() {
    }

    public SendMoneySearchAcceptBankCodeResult(Parcel in) {
        // Reads stock codes before bank codes, matching the write branch. Each nested object uses
        // its own class's loader, and either may be null.
        this.stockCodes = (StockCodes) in.readParcelable(StockCodes.class.getClassLoader());
        this.bankCodes = (BankCodes) in.readParcelable(BankCodes.class.getClassLoader());
    }

    public void setStockCodes(StockCodes stockCodes) {
        this.dispatch(1164482, stockCodes);
    }

    public void setBankCodes(BankCodes bankCodes) {
        this.dispatch(339641, bankCodes);
    }

    @Override
    public int describeContents() {
        // Unboxes the Integer from dispatch, which is non-null only for the branch that returns 0.
        return (Integer) this.dispatch(245065, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatch(763451, dest, Integer.valueOf(flags));
    }

    private Object dispatch(int code, Object... args) {
        // Typed as Integer because only the describeContents branch produces a value. The setters
        // and the write branch return null.
        Integer result = null;
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.bankCodes = (BankCodes) args[0];
                break;
            case 2:
                this.stockCodes = (StockCodes) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                int flags = (Integer) args[1];
                // The flags are passed through to each nested writeToParcel, in the same
                // stock-then-bank order the constructor reads.
                parcel.writeParcelable(this.stockCodes, flags);
                parcel.writeParcelable(this.bankCodes, flags);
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
