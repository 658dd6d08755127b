/*
 * Holds a click-reward status string and result message read through Gson, derives an
 * earned-status enum and two flags from the string, and can be passed in a Parcel.
 */
package com.milevo.payapp.model.home.targetcoupon.clickreward

import android.os.Parcel
import android.os.Parcelable
import app.ui.ClickRewardPointStatusCreator
import app.ui.CouponCollectionType
import com.google.gson.annotations.SerializedName

data class ClickRewardPointStatus(
    @SerializedName("clickRewardStatus")
    var clickRewardStatus: String,

    @SerializedName("clickRewardResultMessage")
    var clickRewardResultMessage: String = ""

) : Parcelable {
    /**
     * Recomputed on each read: an unknown or differently cased string makes valueOf throw, so it
     * falls back to NONE, leaving both flags false.
     */
    val clickRewardEarnedStatus: CouponCollectionType.CLICK_REWARD_EARNED_STATUS
        get() = try {
            CouponCollectionType.CLICK_REWARD_EARNED_STATUS.valueOf(clickRewardStatus)
        } catch (e: Exception) {
            CouponCollectionType.CLICK_REWARD_EARNED_STATUS.NONE
        }
    val isEventClose: Boolean
        get() = clickRewardEarnedStatus == CouponCollectionType.CLICK_REWARD_EARNED_STATUS.EVENT_CLOSE
    val isPointComplete: Boolean
        get() = clickRewardEarnedStatus == CouponCollectionType.CLICK_REWARD_EARNED_STATUS.POINT_COMPLETE

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the status before the message, so CREATOR must read them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clickRewardStatus)
        parcel.writeString(clickRewardResultMessage)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClickRewardPointStatus> = ClickRewardPointStatusCreator()
    }
}
