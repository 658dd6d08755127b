/*
 * Carries meal-ticket group, ticket, count, limit, price and optional merged-id values as a
 * Parcelable intent extra: writeToParcel flattens them and the companion CREATOR rebuilds
 * instances from a parcel.
 */
package com.milevo.payapp.menu.mealticket.bundle

import android.os.Parcel
import android.os.Parcelable
import app.ui.MealTicketBundleCreator2

data class MealTicketBundleIntentExtra(
    val mealTicketGroupId: String,
    val mealTicketId: String,
    val restCount: Int,
    val maxLimitPerDay: Int,
    val pricePerTicket: Int,
    val mealTicketMergedId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, so whatever reads the parcel must read them back in
     * this same order and with the same types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mealTicketGroupId)
        out.writeString(mealTicketId)
        out.writeInt(restCount)
        out.writeInt(maxLimitPerDay)
        out.writeInt(pricePerTicket)
        // Parcel.writeString accepts null, so a missing merged id is written as null.
        out.writeString(mealTicketMergedId)
    }

    override fun toString(): String {
        return "${mealTicketGroupId}" +
                "${mealTicketId}" +
                "$restCount" +
                "$maxLimitPerDay" +
                "${pricePerTicket}" +
                "${mealTicketMergedId}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealTicketBundleIntentExtra> = MealTicketBundleCreator2()
    }
}
