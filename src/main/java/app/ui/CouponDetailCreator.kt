/*
 * Rebuilds a MyCouponDetail from a Parcel by reading its fields in one fixed sequence. It reads
 * four enum names, then strings and numbers, then three nested objects each guarded by an int
 * flag, three string lists, and a flagged, counted list of link buttons. newArray supplies the
 * typed array the Parcelable framework requests.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.CouponLinkButton
import com.milevo.payapp.menu.coupon.renewal.model.CouponRewardInfo
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail
import com.milevo.payapp.menu.coupon.renewal.model.PaymentButton
import com.milevo.payapp.menu.coupon.renewal.model.UseBtnInfo
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardType
import com.milevo.payapp.menu.coupon.renewal.types.CouponSerialType
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.menu.coupon.renewal.types.CouponType

class CouponDetailCreator : Parcelable.Creator<MyCouponDetail> {

    override fun createFromParcel(parcel: Parcel): MyCouponDetail {
        // Each enum is stored as its name. A null string throws through !!, and a name that is not
        // in the enum makes valueOf throw IllegalArgumentException.
        val couponType = CouponType.valueOf(parcel.readString()!!)
        val couponState = CouponState.valueOf(parcel.readString()!!)
        val couponSerialType = CouponSerialType.valueOf(parcel.readString()!!)

        // Arguments are evaluated in the order written, which is the parcel read order, so moving
        // one argument shifts every later read. Fields read with !! must be present in the parcel,
        // while the rest may be null.
        return MyCouponDetail(
            couponServiceType = couponType,
            couponState = couponState,
            couponSerialType = couponSerialType,
            couponRewardType = CouponRewardType.valueOf(parcel.readString()!!),
            couponId = parcel.readString()!!,
            couponStatusCode = parcel.readInt(),
            userNo = parcel.readLong(),
            couponServiceName = parcel.readString(),
            dtlShopName = parcel.readString(),
            couponReward = parcel.readString(),
            maxAmt = parcel.readString()!!,
            expireAt = parcel.readString()!!,
            issueDt = parcel.readString()!!,
            couponTitle = parcel.readString()!!,
            eventTitle = parcel.readString()!!,
            sIssueKey = parcel.readString(),
            eventNo = parcel.readString()!!,
            useCnddLmtT = parcel.readString()!!,
            useCnddLmtF = parcel.readString()!!,
            useBtnName = parcel.readString(),
            payModalRewardReAmt = parcel.readString()!!,
            webPageUrl = parcel.readString()!!,
            useBtnInfo = if (parcel.readInt() == 0) null else UseBtnInfo.CREATOR.createFromParcel(parcel),
            couponRewardInfo = if (parcel.readInt() == 0) null else CouponRewardInfo.CREATOR.createFromParcel(parcel),
            paymentButton = if (parcel.readInt() == 0) null else PaymentButton.CREATOR.createFromParcel(parcel),
            shopImageUrls = parcel.createStringArrayList(),
            shopNameList = parcel.createStringArrayList(),
            shopIdList = parcel.createStringArrayList(),
            buttons = parcel.readInt()
                .let { hasButtons ->
                    hasButtons != 0
                }
                .run {
                    // A nonzero flag means a count follows and then that many CouponLinkButton
                    // entries. For example, a flag of 1 and a count of 2 reads two buttons.
                    if (this) {
                        val listSize = parcel.readInt()

                        ArrayList<CouponLinkButton>(listSize).apply {
                            repeat(listSize) {
                                add(
                                    CouponLinkButton.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    } else {
                        // A zero flag yields null rather than an empty list, and no count is read.
                        null
                    }
                }
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<MyCouponDetail?> = arrayOfNulls(size)
}
