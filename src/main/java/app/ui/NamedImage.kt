/*
 * Gson model pairing a nullable name with an image URL read from the "biImageUrl" key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NamedImage(
    @SerializedName("name")
    val name: String?,
    @SerializedName("biImageUrl")
    val imageUrl: String?
)
