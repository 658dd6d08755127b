/*
 * Carries a nullable label and URL string, reports whether each is present, and parcels both for
 * the creator object to rebuild.
 */
package com.milevo.payapp.model.home.financev2.loancondition

import android.os.Parcel
import android.os.Parcelable
import app.ui.LoanConditionLinkCreator

data class LoanConditionLink(
    @JvmField val label: String? = "",
    @JvmField val url: String? = ""
) : Parcelable {
    val labelValue: String?
        get() {
            return this.label
        }
    val urlValue: String?
        get() {
            return this.url
        }
    val hasLabel: Boolean
        get() {
            // Null and zero-length labels both count as missing, so a link built with default
            // values reports false.
            if (this.label == null || this.label.isEmpty()) {
                return false
            }
            return true
        }
    val hasUrl: Boolean
        get() {
            if (this.url == null || this.url.isEmpty()) {
                return false
            }
            return true
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Label is written before url, so reading the parcel must take the two strings in this
        // same order.
        parcel.writeString(this.label)
        parcel.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanConditionLink> = LoanConditionLinkCreator()
    }
}
