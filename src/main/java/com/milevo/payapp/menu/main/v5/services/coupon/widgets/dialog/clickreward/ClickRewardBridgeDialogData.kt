/*
 * Packs a brand name, earned points, an optional target URL and an optional coupon event or
 * collection banner into a Parcel. writeToParcel fixes the order in which the fields are written,
 * and the reader must follow it.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent
import app.ui.ClickRewardDialogDataCreator

data class ClickRewardBridgeDialogData(
    val brandName: String = "",
    val earnedPoint: String = "",
    var targetUrl: String? = "",
    val targetCouponItemEvent: TargetCouponItemEvent? = null,
    val couponCollectionBanner: CouponCollectionBannerBasic? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandName)
        parcel.writeString(earnedPoint)
        parcel.writeString(targetUrl)
        // The cast lets writeParcelable take the event, and a null value is written as a null
        // marker.
        parcel.writeParcelable(targetCouponItemEvent as Parcelable?, flags)
        parcel.writeParcelable(couponCollectionBanner as Parcelable?, flags)
    }

    companion object {
        /**
         * CREATOR must read the fields back in the same order writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClickRewardBridgeDialogData> = ClickRewardDialogDataCreator()
    }
}
