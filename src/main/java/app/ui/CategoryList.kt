/*
 * Gson maps the JSON "categories" array onto a list of PointCategory.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CategoryList(
    @SerializedName("categories") val categories: List<PointCategory>,
)
