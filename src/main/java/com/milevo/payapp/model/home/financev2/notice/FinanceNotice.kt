/*
 * Holds a list of notices mapped from the JSON key "notices" by Gson, and parcels that list so the
 * creator object can rebuild it.
 */
package com.milevo.payapp.model.home.financev2.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.FinanceNoticeCreator

data class FinanceNotice(
    @SerializedName("notices")
    @JvmField val notices: List<Notice> = ArrayList()
) : Parcelable {
    fun getNotices(): List<Notice> {
        return this.notices
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as the count followed by each notice's own parcel data.
        parcel.writeInt(this.notices.size)
        // With an empty list, the parcel holds only a zero count.
        for (notice in this.notices) {
            notice.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceNotice> = FinanceNoticeCreator()
    }
}
