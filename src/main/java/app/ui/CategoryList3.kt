/*
 * Holds three category lists that Gson fills from JSON fields with the same names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CategoryList3(
    @SerializedName("dateCategoryList")
    val dateCategoryList: List<CouponSearchFilter>,
    @SerializedName("tradeCategoryList")
    val tradeCategoryList: List<CategoryItem4>,
    @SerializedName("memberCategoryList")
    val memberCategoryList: List<CategoryItem3>?
)
