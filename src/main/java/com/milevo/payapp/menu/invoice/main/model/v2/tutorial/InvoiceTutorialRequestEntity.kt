/*
 * Carries a tutorial type and an optional next URL in a Parcelable request. The type is parcelled
 * as its name string, followed by the URL.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.tutorial

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.InvoiceTutorialRequestEntityCreator
import app.ui.TutorialTypes

public data class InvoiceTutorialRequestEntity(
    @SerializedName("tutorial_type") public val type: TutorialTypes.TutorialType,
    @SerializedName("nextUrl") public val nextUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // type is non-null, so a name string is always written here, while nextUrl may write null.
        writeString(type.name)
        writeString(nextUrl)
    }

    public companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<InvoiceTutorialRequestEntity> = InvoiceTutorialRequestEntityCreator()
    }
}
