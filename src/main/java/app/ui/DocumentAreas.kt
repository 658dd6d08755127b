/*
 * Gson-mapped group of four optional content areas of a document; a field is null when its JSON
 * key is absent or null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DocumentAreas(
    @SerializedName("descArea")
    val descArea: List<TitledDescription>?,
    @SerializedName("grayBoxArea")
    val grayBoxArea: String?,
    @SerializedName("redBoxArea")
    val redBoxArea: List<BannerItem2>?,
    @SerializedName("secondDescArea")
    val secondDescArea: List<DescribedItem>?
)
