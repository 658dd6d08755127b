/*
 * Rebuilds PaycoMainAllMenuFeatureBannerSection instances from Parcels for Android's Parcelable
 * framework.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuFeatureBannerSection

class SectionBannerCreator : Parcelable.Creator<PaycoMainAllMenuFeatureBannerSection> {
    override fun createFromParcel(parcel: Parcel): PaycoMainAllMenuFeatureBannerSection {
        // Parcel reads are positional, so these two strings must be read in the order they were
        // written, and readString may return null for either.
        return PaycoMainAllMenuFeatureBannerSection(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int) = arrayOfNulls<PaycoMainAllMenuFeatureBannerSection>(size)
}
