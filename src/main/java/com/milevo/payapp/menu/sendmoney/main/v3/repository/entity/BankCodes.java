/*
 * Holds a titled list of bank entries that Gson fills from "title" and "codelist" and that Android
 * passes between components as a Parcel. Title access, describeContents and writeToParcel go
 * through dispatch, which switches on the code's remainder against a modulus computed at call
 * time. The codelist accessors read the field directly.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.BankCodesCreator;
import app.ui.MersenneRandom;

import java.util.ArrayList;

public class BankCodes implements Parcelable {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("codelist")
    public ArrayList<Codelist> codelist = null;

    public static final Creator<BankCodes> CREATOR = new BankCodesCreator();

    public BankCodes() {
    }

    /**
     * Reads the title, then the typed Codelist list. This order must match the write branch of
     * dispatch, or fields shift on unparceling.
     */
    public BankCodes(Parcel in) {
        this.title = in.readString();
        this.codelist = in.createTypedArrayList(Codelist.CREATOR);
    }

    public String getTitle() {
        return (String) dispatch(412422, new Object[0]);
    }

    public void setTitle(String title) {
        dispatch(897624, title);
    }

    public void setCodelist(ArrayList<Codelist> codelist) {
        this.codelist = codelist;
    }

    public ArrayList<Codelist> getCodelist() {
        return codelist;
    }

    @Override
    public int describeContents() {
        // Unboxes the dispatch result, so a remainder that falls to the null default would throw
        // NullPointerException here.
        return ((Integer) dispatch(851565, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(108431, dest, Integer.valueOf(flags));
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // Any unmatched remainder returns null instead of throwing, so a setter silently does
        // nothing and getTitle returns null.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                result = this.title;
                break;
            case 4:
                this.title = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                parcel.writeString(this.title);
                // writeTypedList writes each Codelist through its own writeToParcel, so the entry
                // layout is defined in Codelist.
                parcel.writeTypedList(this.codelist);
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
