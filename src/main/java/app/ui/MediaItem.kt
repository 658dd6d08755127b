/*
 * Gson-mapped record of image URL, name and description; each defaults to null when its key is
 * absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName(value = "imageUrl") val imageUrl: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "description") val description: String? = null,
)
