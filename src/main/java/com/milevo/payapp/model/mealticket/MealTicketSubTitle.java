/*
 * Models a subtitle item whose only own state is its title, tagged SUB_TITLE when built from a
 * string.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;

/**
 * 서브 타이틀
 */
public class MealTicketSubTitle extends MealTicketItemBase {

    public String mTitle;

    public MealTicketSubTitle(Parcel in, String title) {
        // The base class reads its own fields from the parcel, but the title comes from the
        // argument, not the parcel.
        super(in);
        mTitle = title;
    }

    public MealTicketSubTitle(String title) {
        super(ItemTypes.ITEM_TYPE.SUB_TITLE);
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
