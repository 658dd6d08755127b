/*
 * Gson maps JSON keys name and detailList onto these nullable, defaulted properties.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class QueryParam(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detailList")
    val detailList: List<String>? = null,
)
