/*
 * Holds one selectable merchant group: a title, an integer tag and a selection flag. These come
 * from Gson, from a copied SelectionState, or from a Parcel. The flag travels through a Parcel as
 * int 1 or 0, and reads and writes must keep the title, tag, flag order. Restoration goes through
 * MealTicketGroupCreator.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketGroupCreator;
import app.ui.SelectionState;

public class MealTicketMerchantsGroup extends MealTicketItemBase implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("groupTag")
    public int groupTag;

    /**
     * The JSON key is custom_isSelected, not isSelected.
     */
    @SerializedName("custom_isSelected")
    public boolean isSelected;

    public MealTicketMerchantsGroup(Parcel in) {
        title = in.readString();
        groupTag = in.readInt();
        // Only a stored 1 reads back as true; any other int gives false.
        isSelected = in.readInt() == 1;
    }

    public MealTicketMerchantsGroup(SelectionState state) {
        title = state.label;
        groupTag = state.index;
        isSelected = state.selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(groupTag);
        dest.writeInt(isSelected ? 1 : 0);
    }

    public static final Creator<MealTicketMerchantsGroup> CREATOR = new MealTicketGroupCreator();
}
