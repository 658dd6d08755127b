/*
 * Gson-mapped card input; the JSON key directInput fills canUserEditInput, which is nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CardInputData(
    @SerializedName("code")
    val code: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("directInput")
    val canUserEditInput: Boolean? = false
)
