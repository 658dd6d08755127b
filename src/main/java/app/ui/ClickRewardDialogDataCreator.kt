/*
 * Rebuilds ClickRewardBridgeDialogData from a Parcel: three strings, then a TargetCouponItemEvent
 * and a CouponCollectionBannerBasic, both read with that class's class loader.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardBridgeDialogData
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent

internal class ClickRewardDialogDataCreator : Parcelable.Creator<ClickRewardBridgeDialogData> {
    /**
     * Reads must follow the order the fields were written in; any mismatch shifts every later
     * value.
     */
    override fun createFromParcel(parcel: Parcel) = ClickRewardBridgeDialogData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<TargetCouponItemEvent>(ClickRewardBridgeDialogData::class.java.classLoader),
        parcel.readParcelable<CouponCollectionBannerBasic>(ClickRewardBridgeDialogData::class.java.classLoader),
    )

    /**
     * Returns an array of nulls for the framework to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<ClickRewardBridgeDialogData>(size)
}
