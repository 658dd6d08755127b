/*
 * Groups a list of bottom popups and one floating popup, filled by Gson under the popupList and
 * floatingPopup keys, and moves them through a Parcel. The list is written with writeTypedList and
 * read with createTypedArrayList using PaycoMainBottomPopup.CREATOR, and the floating popup
 * follows it, so the reading order matches the writing order. hasPopups tells callers whether the
 * list holds any entry. dispatch maps integer codes to the setters and the Parcelable members.
 */
package com.milevo.payapp.model.home.popup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.PaycoMainBottomPopupListCreator;
import app.ui.SeedProvider;

public class PaycoMainBottomPopupList implements Parcelable {
    public static final Parcelable.Creator<PaycoMainBottomPopupList> CREATOR = new PaycoMainBottomPopupListCreator();
    @SerializedName("popupList")
    public List<PaycoMainBottomPopup> mPopupList;
    @SerializedName("floatingPopup")
    public PaycoMainFloatingPopup mFloatingPopup;

    public PaycoMainBottomPopupList() {
    }

    public PaycoMainBottomPopupList(Parcel in) {
        // A null list was written as a -1 count, so it reads back as null rather than as an empty
        // list.
        this.mPopupList = in.createTypedArrayList(PaycoMainBottomPopup.CREATOR);
        // The class loader of PaycoMainFloatingPopup resolves the class name that writeParcelable
        // stored; a null popup reads back as null.
        this.mFloatingPopup = (PaycoMainFloatingPopup) in.readParcelable(PaycoMainFloatingPopup.class.getClassLoader());
    }

    public PaycoMainBottomPopupList(List<PaycoMainBottomPopup> popupList, PaycoMainFloatingPopup floatingPopup) {
        this.mPopupList = popupList;
        this.mFloatingPopup = floatingPopup;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mPopupList);
        dest.writeParcelable(this.mFloatingPopup, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPopupList(List<PaycoMainBottomPopup> list) {
        this.mPopupList = list;
    }

    /**
     * False for both a null and an empty list, so callers need no separate null check.
     */
    public boolean hasPopups() {
        boolean z = false;
        if (this.mPopupList != null && !this.mPopupList.isEmpty()) {
            z = true;
        }
        return z;
    }

    public void setFloatingPopup(PaycoMainFloatingPopup floatingPopup) {
        this.mFloatingPopup = floatingPopup;
    }

    // Routes an operation code to the matching member; unknown codes yield null.
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // The remainder of the code modulo a seed-mixed value picks the member; case 3 casts
        // args[0] to the list type unchecked, so a list with other elements only fails later on
        // use.
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                return hasPopups();
            case 2:
                setFloatingPopup((PaycoMainFloatingPopup) args[0]);
                return null;
            case 3:
                setPopupList((List<PaycoMainBottomPopup>) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
