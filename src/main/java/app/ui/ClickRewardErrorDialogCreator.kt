/*
 * Rebuilds ClickRewardErrorDialogData from a Parcel for Android's Parcelable machinery, and also
 * allocates typed arrays for it; the reads follow one fixed field order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardErrorDialogData
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent

internal class ClickRewardErrorDialogCreator : Parcelable.Creator<ClickRewardErrorDialogData> {
    override fun newArray(size: Int): Array<ClickRewardErrorDialogData?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): ClickRewardErrorDialogData {
        // Reads an int as a boolean (nonzero means true), two nullable strings, then two
        // parcelables using the data class's class loader; this order must match how the data was
        // written.
        return ClickRewardErrorDialogData(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readParcelable<TargetCouponItemEvent>(ClickRewardErrorDialogData::class.java.classLoader), parcel.readParcelable<CouponCollectionBannerBasic>(ClickRewardErrorDialogData::class.java.classLoader))
    }
}
