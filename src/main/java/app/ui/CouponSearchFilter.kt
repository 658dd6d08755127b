package app.ui

import com.google.gson.annotations.SerializedName

data class CouponSearchFilter(
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("categoryName") val categoryName: String,
    val isChecked: Boolean = false
) : ValueProvider {
    override fun isEnabled(): Boolean = isChecked

    override fun getLabel(): String = categoryName
}
