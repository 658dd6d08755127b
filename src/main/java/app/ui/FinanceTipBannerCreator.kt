/*
 * Rebuilds finance tip banners from a parcel and creates arrays of them, as the Parcelable
 * contract requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

class FinanceTipBannerCreator : Parcelable.Creator<FinanceTipBanner> {
    /**
     * Reads five strings, any of which may be null, in the exact order they were written.
     */
    override fun createFromParcel(source: Parcel): FinanceTipBanner =
        FinanceTipBanner(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

    override fun newArray(size: Int): Array<FinanceTipBanner?> = arrayOfNulls(size)
}
