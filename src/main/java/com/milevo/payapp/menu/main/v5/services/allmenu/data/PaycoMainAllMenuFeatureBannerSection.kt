/*
 * Holds a feature-banner entry for the all-menu list, so the list can treat it like any other
 * IntegratedMenuProvider section and pass it as a Parcelable. Its menu type is always
 * FEATURE_BANNER and its label is sectionCode. writeToParcel writes bannerKey and then
 * sectionCode, so the SectionBannerCreator in CREATOR must read them back in that same order.
 */
package com.milevo.payapp.menu.main.v5.services.allmenu.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.IntegratedMenuProvider
import app.ui.SectionBannerCreator

data class PaycoMainAllMenuFeatureBannerSection(
    val bannerKey: String,
    val sectionCode: String?
) : Parcelable, IntegratedMenuProvider {
    private val sectionMenuType: AllMenuType
        get() = AllMenuType.FEATURE_BANNER

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainAllMenuFeatureBannerSection> = SectionBannerCreator()
    }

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
        parcel.writeString(bannerKey)
        parcel.writeString(sectionCode)
    }

}
