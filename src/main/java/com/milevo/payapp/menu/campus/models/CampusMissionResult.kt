/*
 * Holds a titled list of Banner missions, read from the JSON keys "title" and "items", and passes
 * it between Android components as a Parcelable. Reading back is done by
 * CampusMissionResultCreator, which has to read fields in the order writeToParcel writes them.
 */
package com.milevo.payapp.menu.campus.models

import android.os.Parcel
import android.os.Parcelable
import app.ui.CampusMissionResultCreator
import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.entity.appapi.Banner

data class CampusMissionResult(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val missions: MutableList<Banner>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        // The count is written before the banners so the reader knows how many parcelables follow.
        dest.writeInt(this.missions.size)
        for (mission in this.missions) {
            dest.writeParcelable(mission, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampusMissionResult> = CampusMissionResultCreator()

        /**
         * Each call builds a new mutable list, so callers adding to one empty result do not affect
         * another.
         */
        fun empty(): CampusMissionResult = CampusMissionResult("", mutableListOf())
    }
}
