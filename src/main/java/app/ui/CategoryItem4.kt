/*
 * Holds one category's code and display name read from JSON. It exposes the name as label and the
 * local isChecked flag, false unless given, as isEnabled.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/** 거래 카테고리 항목 (CategoryList3.tradeCategoryList) */
data class CategoryItem4(
    @SerializedName("categoryCode")
    val categoryCode: String,

    @SerializedName("categoryName")
    val categoryName: String,

    val isChecked: Boolean = false
) : ValueProvider {

    override val label: String
        get() = categoryName

    override val isEnabled: Boolean
        get() = isChecked
}
