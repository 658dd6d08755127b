/*
 * Holds an overdue-state summary: a title plus a list of per-category items, filled by Gson from
 * the "title" and "summary" JSON keys or built through the constructors and setters. It can travel
 * through an Android Parcel. The Parcel constructor reads fields back in the same order
 * writeToParcel writes them, title first and then the typed item list, so both must change
 * together.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.OverdueStateSummaryCreator;

import java.util.List;

public class OverdueStateSummary implements Parcelable {
    @SerializedName("title")
    public String mTitle = null;

    @SerializedName("summary")
    public List<OverdueStateSummaryItem> mOverdueStateSummaryItems = null;

    public OverdueStateSummary() {
    }

    public OverdueStateSummary(String title, List<OverdueStateSummaryItem> items) {
        mTitle = title;
        mOverdueStateSummaryItems = items;
    }

    /**
     * Reads the title, then rebuilds the list with the item CREATOR; a list written as null by
     * writeTypedList comes back as null, not empty.
     */
    public OverdueStateSummary(Parcel src) {
        mTitle = src.readString();
        mOverdueStateSummaryItems = src.createTypedArrayList(OverdueStateSummaryItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeTypedList(mOverdueStateSummaryItems);
    }

    /**
     * Parcel readers use this creator to rebuild instances, including when an enclosing object
     * reads a typed list of them.
     */
    public static final Parcelable.Creator<OverdueStateSummary> CREATOR = new OverdueStateSummaryCreator();

    public void setTitle(String title) {
        mTitle = title;
    }
    public void setOverdueStateSummaryItems(List<OverdueStateSummaryItem> items) {
        mOverdueStateSummaryItems = items;
    }
}
