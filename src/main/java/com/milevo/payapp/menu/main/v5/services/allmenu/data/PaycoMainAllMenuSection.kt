/*
 * Holds one all-menu section read from JSON by Gson: name, code, type string, image URL and menu
 * list. getMenuType turns the sectionType string into an AllMenuType, and getLabel returns
 * sectionCode. writeToParcel writes the four strings and then the menus, in the order
 * SectionCreator must read them.
 */
package com.milevo.payapp.menu.main.v5.services.allmenu.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.IntegratedMenuProvider
import app.ui.SectionCreator
import com.google.gson.annotations.SerializedName

data class PaycoMainAllMenuSection(
    @SerializedName("sectionName")
    val sectionName: String? = "",

    @SerializedName("sectionCode")
    val sectionCode: String? = "",

    @SerializedName("sectionType")
    val sectionType: String? = "",

    @SerializedName("imageUrl")
    val imageUrl: String? = "",

    @SerializedName("menus")
    val menus: List<PaycoMainAllMenu>? = emptyList(),
) : Parcelable, IntegratedMenuProvider {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainAllMenuSection> = SectionCreator()
    }

    /**
     * Declared outside the constructor, so equals, copy and writeToParcel all ignore it.
     */
    @JvmField
    var isFirstItem: Boolean = false

    fun hasName(): Boolean = !this.sectionName.isNullOrEmpty()

    /**
     * valueOf is case-sensitive: "FEATURE_BANNER" maps to FEATURE_BANNER, but "feature_banner" or
     * "" throws and falls back to NONE.
     */
    private val sectionMenuType: AllMenuType
        get() = if (this.sectionType != null) {
            try {
                AllMenuType.valueOf(this.sectionType)
            } catch (e: Exception) {
                AllMenuType.NONE
            }
        } else AllMenuType.NONE

    /**
     * Gives false for a null list as well as an empty one.
     */
    fun hasMenus(): Boolean = this.menus?.isNotEmpty() ?: false

    override fun getMenuType(): AllMenuType? {
        return this.sectionMenuType
    }

    override fun getLabel(): String? {
        return this.sectionCode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionName)
        parcel.writeString(sectionCode)
        parcel.writeString(sectionType)
        parcel.writeString(imageUrl)
        // The flag 0 or 1 keeps null apart from an empty list, which writes 1 and then a size of
        // 0.
        if(menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menus.size)
            for(menu in menus) {
                menu.writeToParcel(parcel, flags)
            }
        }
    }

}
