/*
 * Wraps the list of key and value messages that Gson reads from the "displayKeyValueMessages"
 * field, and lets Android parcel it. Parcel writing and describeContents go through dispatch,
 * while the Parcel constructor rebuilds the list element by element.
 */
package com.milevo.payapp.menu.mealticket.deliverable.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.PointDeliverySubmitResultCreator;

import java.util.ArrayList;
import java.util.List;

public class PointDeliverySubmitResult implements Parcelable {
    @SerializedName("displayKeyValueMessages")
    @Expose
    public List<DisplayKeyValueMessage> displayKeyValueMessages = null;

    public static final Creator<PointDeliverySubmitResult> CREATOR = new PointDeliverySubmitResultCreator();

    public PointDeliverySubmitResult(Parcel in) {
        // readList appends into an existing list, so a fresh list is made first.
        displayKeyValueMessages = new ArrayList<>();
        // The element class loader lets the Parcel find each message's CREATOR.
        in.readList(displayKeyValueMessages, DisplayKeyValueMessage.class.getClassLoader());
    }

    public PointDeliverySubmitResult() {}

    public void setDisplayKeyValueMessages(List<DisplayKeyValueMessage> list) {
        // Stores the caller's list itself, so later changes to that list show through here.
        this.displayKeyValueMessages = list;
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(487665);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(508721, dest, flags);
    }

    public Object handle(int i, Object... oo) {
        return dispatch(i, oo);
    }

    // Selects the operation from the call code.
    private Object dispatch(int i, Object... oo) {
        switch(i % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 2465:
                return 0;
            case 11391:
                ((Parcel) oo[0]).writeList(this.displayKeyValueMessages);
                break;
            default:
                return null;
        }

        return null;
    }
}
