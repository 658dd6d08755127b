package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson model whose description is read from the JSON key desc, beside title.
 */
data class TitledDescription(
    @SerializedName("desc") val description: String,
    @SerializedName("title") val title: String
)
