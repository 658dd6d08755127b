/*
 * Carries a coupon search's date range and category under the same JSON names, exposed as a
 * ValueProvider.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CouponSearchFilter(
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("categoryName") val categoryName: String,
    val isChecked: Boolean = false
) : ValueProvider {
    /**
     * isChecked has no serialized name and defaults to false.
     */
    override val isEnabled: Boolean
        get() = isChecked

    override val label: String
        get() = categoryName
}
