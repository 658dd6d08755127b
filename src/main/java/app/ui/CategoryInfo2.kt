/*
 * Category code and name, read from JSON fields of the same names via Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CategoryInfo2(
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryName")
    val categoryName: String
)
