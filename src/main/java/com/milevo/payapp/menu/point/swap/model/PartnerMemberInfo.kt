/*
 * Models a selectable partner member row: two strings that Gson maps from JSON, plus a mutable
 * checked flag. It is shown as view type 5 of ViewItem and passed between components as a
 * Parcelable. The parcel holds partnerIdKey, then displayIdText, then checked as an int, and
 * PartnerMemberInfoCreator has to read them in that order.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PartnerMemberInfoCreator
import app.ui.ViewItem
import com.google.gson.annotations.SerializedName

data class PartnerMemberInfo(
    @SerializedName("partnerIdKey") @JvmField val partnerIdKey: String,
    @SerializedName("displayIdText") @JvmField val displayIdText: String,
    @JvmField var checked: Boolean) : ViewItem(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerMemberInfo> = PartnerMemberInfoCreator()
    }

    override fun getViewType(): Int {
        return 5
    }

    /**
     * Returns partner id key.
     */
    fun getPartnerIdKeyText() = partnerIdKey

    /**
     * Returns display user id.
     */
    fun getDisplayIdKeyText() = displayIdText

    /**
     * equals and hashCode both include checked, so this call changes the hash of an instance that
     * is already stored in a hash-based collection.
     */
    fun updateChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerMemberInfo) return false

        if (partnerIdKey != other.partnerIdKey) return false
        if (displayIdText != other.displayIdText) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partnerIdKey.hashCode()
        result = 31 * result + displayIdText.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerIdKey)
        dest.writeString(displayIdText)
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (checked) 1 else 0)
    }
}
