/*
 * Gson maps the JSON keys desc and title onto this immutable pair.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DescribedItem(
    @SerializedName("desc")
    val description: String,
    @SerializedName("title")
    val title: String
)
