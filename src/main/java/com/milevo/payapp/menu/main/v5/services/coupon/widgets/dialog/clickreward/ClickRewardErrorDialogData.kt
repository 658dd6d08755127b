/*
 * Carries the error state for a click-reward dialog through a Parcel: writeToParcel writes the
 * five fields in constructor order, and CREATOR reads them back in that same order, so both must
 * change together.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent

data class ClickRewardErrorDialogData(
    val eventClosed: Boolean = false,
    val errorMessage: String = "",
    val targetUrl: String? = null,
    val targetCouponItemEvent: TargetCouponItemEvent? = null,
    val couponCollectionBanner: CouponCollectionBannerBasic? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an Int, 1 for true and 0 for false, and createFromParcel treats
        // only 1 as true.
        parcel.writeInt(if (eventClosed) 1 else 0)
        parcel.writeString(errorMessage)
        parcel.writeString(targetUrl)
        parcel.writeParcelable(targetCouponItemEvent, flags)
        parcel.writeParcelable(couponCollectionBanner, flags)
    }

    companion object CREATOR : Parcelable.Creator<ClickRewardErrorDialogData> {
        /**
         * Each read must match the write at the same position, and each nested Parcelable is
         * loaded with its own class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): ClickRewardErrorDialogData = ClickRewardErrorDialogData(
            parcel.readInt() == 1,
            parcel.readString().toString(),
            parcel.readString(),
            parcel.readParcelable(TargetCouponItemEvent::class.java.classLoader),
            parcel.readParcelable(CouponCollectionBannerBasic::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<out ClickRewardErrorDialogData?> = arrayOfNulls(size)
    }
}
