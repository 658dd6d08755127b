/*
 * A home tab with a code, label and type, read through Gson fields marked with Expose and passed
 * between components as a Parcelable. writeToParcel stores the three strings first and then both
 * flags as ints, 1 for true and 0 for false. The reader behind HomeMenuCreator has to consume them
 * in that same order.
 */
package com.milevo.payapp.model.home

import android.os.Parcel
import android.os.Parcelable
import app.ui.HomeMenuCreator
import app.ui.MenuType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeMenu(
    @field:Expose @field:SerializedName("tabCode") val tabCode: String?,
    @field:Expose @field:SerializedName("tabLabel") val tabLabel: String?,
    @field:Expose @field:SerializedName("tabType") val tabType: String?,
    @field:Expose @field:SerializedName("isSelected") var isSelected: Boolean = false,
    @field:Expose @field:SerializedName("isSelectable") val isSelectable: Boolean = true,
) : Parcelable {

    /**
     * Maps tabCode through MenuType.MENU.fromMenuName, so what a null or unknown code yields
     * depends on that lookup.
     */
    fun getMenu(): MenuType.MENU = MenuType.MENU.fromMenuName(tabCode)

    fun updateSelection(selected: Boolean) {
        isSelected = selected
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(tabCode)
        writeString(tabLabel)
        writeString(tabType)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isSelectable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeMenu> = HomeMenuCreator()
    }
}
