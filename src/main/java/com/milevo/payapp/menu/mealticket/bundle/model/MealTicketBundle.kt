/*
 * Holds three meal ticket identifiers, mapped to JSON keys for Gson, and writes them into an
 * Android Parcel so the bundle can pass between components.
 */
package com.milevo.payapp.menu.mealticket.bundle.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.MealTicketBundleCreator

data class MealTicketBundle(
    @SerializedName("mealTicketGroupId") val mealTicketGroupId: String,
    @SerializedName("mealTicketId") val mealTicketId: String,
    @SerializedName("mealTicketMergedId") val mealTicketMergedId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator must read the strings back in this same order, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(mealTicketGroupId)
            writeString(mealTicketId)
            writeString(mealTicketMergedId)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, where Android looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MealTicketBundle> = MealTicketBundleCreator()
    }

}
