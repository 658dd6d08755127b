/*
 * Gson-mapped pair of a collection type string and untyped, nullable content.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CollectionEntry(
    @SerializedName("collectionType")
    var collectionType: String = IntMath.decode("", 0),
    @SerializedName("content")
    var content: Any? = null
)
