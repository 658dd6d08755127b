/*
 * Carries a list of meal tickets and an invalid-status object, tagged with the MEAL_TICKET item
 * type by the constructors that do not take a type or a Parcel. It parcels the base item type
 * first, then the status, the tickets and the header flag, and the Parcel constructor reads them
 * back in that same order. The header flag starts true and is cleared from outside by
 * MealTicketHome.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketInformationCreator;

import java.util.ArrayList;
import java.util.List;

public class MealTicketInformation extends MealTicketItemBase
{
    @SerializedName("mealTickets")
    public List<MealTicket> mMealTickets;

    @SerializedName("invalidStatus")
    public InvalidStatus mInvalidStatus;

    public boolean mMealTicketInformationHeaderVisibility = true;

    public MealTicketInformation()
    {
        super(ItemTypes.ITEM_TYPE.MEAL_TICKET);
    }

    /**
     * super(parcel) reads only the item type from the Parcel; the status and the tickets come from
     * the arguments, not from the Parcel.
     */
    public MealTicketInformation(Parcel parcel, InvalidStatus mInvalidStatus, List<MealTicket> mMealTickets)
    {
        super(parcel);

        this.mInvalidStatus = mInvalidStatus;
        this.mMealTickets = mMealTickets;
    }

    public MealTicketInformation(ItemTypes.ITEM_TYPE itemType, InvalidStatus mInvalidStatus, List<MealTicket> mMealTickets)
    {
        super(itemType);

        this.mInvalidStatus = mInvalidStatus;
        this.mMealTickets = mMealTickets;
    }

    public MealTicketInformation(InvalidStatus mInvalidStatus, List<MealTicket> mMealTickets)
    {
        super(ItemTypes.ITEM_TYPE.MEAL_TICKET);

        this.mInvalidStatus = mInvalidStatus;
        this.mMealTickets = mMealTickets;
    }

    public MealTicketInformation(Parcel in)
    {
        super(in);

        mInvalidStatus = in.readParcelable(InvalidStatus.class.getClassLoader());
        mMealTickets = in.createTypedArrayList(MealTicket.CREATOR);
        // Any nonzero byte means the header is visible.
        mMealTicketInformationHeaderVisibility = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MealTicketInformation> CREATOR = new MealTicketInformationCreator();

    public boolean isHeaderVisible()
    {
        return mMealTicketInformationHeaderVisibility;
    }

    /**
     * True only when the ticket list is non-null and non-empty; for example, three tickets give
     * true, while a null or empty list gives false.
     */
    public boolean isInvalid()
    {
        return mMealTickets != null && mMealTickets.size() != 0;
    }

    public void setInvalidStatus(InvalidStatus invalidStatus)
    {
        mInvalidStatus = invalidStatus;
    }

    public InvalidStatus getInvalidStatus()
    {
        return mInvalidStatus;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(mInvalidStatus, i);
        parcel.writeTypedList(mMealTickets);
        parcel.writeByte((byte) (mMealTicketInformationHeaderVisibility ? 1 : 0));
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so callers never get null and
     * any tickets they add stay attached to this object.
     */
    public List<MealTicket> getMealTickets()
    {
        if(mMealTickets == null)
        {
            mMealTickets = new ArrayList<>();
        }

        return mMealTickets;
    }

    public void setMealTickets(List<MealTicket> mealTickets)
    {
        this.mMealTickets = mealTickets;
    }
}
