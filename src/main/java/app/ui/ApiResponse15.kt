/*
 * Gson-mapped response envelope with a status code, a message and an optional card color list.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResponse15(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: CardColorList?
)
