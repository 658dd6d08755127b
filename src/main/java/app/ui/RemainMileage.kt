/*
 * Holds a member's remaining mileage for a query date, mapped by Gson through the serialized
 * names; the total amount is nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RemainMileage(
    @SerializedName("memberKey")
    val memberKey: String,
    @SerializedName("queryDate")
    val queryDate: String,
    @SerializedName("totalRemainMileageAmount")
    val totalRemainMileageAmount: Long? = null
)
