/*
 * A Parcelable with no fields: the Parcel constructor reads nothing, writeToParcel writes nothing,
 * and its CREATOR is a PaycoMainShortcutCreator.
 */
package com.milevo.payapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.PaycoMainShortcutCreator;

public class PaycoMainShortcut implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaycoMainShortcutCreator();

    public PaycoMainShortcut() {
    }

    public PaycoMainShortcut(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
