/*
 * Holds a reward name read by Gson from the "rewardName" key; Parcelize lets Android components
 * pass it around.
 */
package com.milevo.payapp.menu.point.linkaccount.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonLncMyPoint(
    @JvmField @SerializedName("rewardName") val rewardName: String
) : Parcelable {

    /**
     * Returns rewardName unchanged as the title.
     */
    fun getRewardTitle(): String {
        return rewardName
    }

}
