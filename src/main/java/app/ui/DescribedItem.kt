package app.ui

import com.google.gson.annotations.SerializedName

internal data class DescribedItem(
    @SerializedName("desc")
    val description: String,
    @SerializedName("title")
    val title: String
)
