/*
 * Holds the home tab list and the personalized tab list, each with its selected tab, filled
 * through Gson field annotations and passed as a Parcelable. The select methods keep each tab's
 * isSelected flag in step with its selected field.
 */
package com.milevo.payapp.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.ui.PaycoHomeMenuInfoCreator

data class PaycoHomeMenuInfo(
    @field:Expose @field:SerializedName("selectedTab") var selectedTab: HomeMenu,
    @field:Expose @field:SerializedName("selectedPersonalizedTab") var selectedPersonalizedTab: HomeMenu,
    @field:Expose @field:SerializedName("tabs") val tabs: List<HomeMenu> = emptyList(),
    @field:Expose @field:SerializedName("personalizedTabs") val personalizedTabs: List<HomeMenu> = emptyList(),
) : Parcelable {

    /**
     * Flags every tab with a matching code and stores the first match. If nothing matches, all
     * flags are cleared, then first throws NoSuchElementException and selectedTab keeps its old
     * value.
     */
    fun selectTab(tabCode: String) {
        tabs.forEach { tab ->
            tab.isSelected = (tab.tabCode == tabCode)
        }

        selectedTab = tabs.first { tab -> tab.tabCode == tabCode }
    }

    /**
     * Applies the same rules as selectTab to personalizedTabs.
     */
    fun selectPersonalizedTab(tabCode: String) {
        personalizedTabs.forEach { tab ->
            tab.isSelected = (tab.tabCode == tabCode)
        }

        selectedPersonalizedTab = personalizedTabs.first { tab -> tab.tabCode == tabCode }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        selectedTab.writeToParcel(this, flags)
        selectedPersonalizedTab.writeToParcel(this, flags)
        // Each list is written after its size, so a reader must consume fields in exactly this
        // order; two tabs become the int 2 followed by two tab records.
        writeInt(tabs.size)
        tabs.forEach { tab -> tab.writeToParcel(this, flags) }
        writeInt(personalizedTabs.size)
        personalizedTabs.forEach { tab -> tab.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoHomeMenuInfo> = PaycoHomeMenuInfoCreator()
    }
}
