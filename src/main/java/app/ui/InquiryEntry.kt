/*
 * A Gson-mapped pair of nullable title and message fields read from JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InquiryEntry(
    @SerializedName("title")
    val title: String?,

    @SerializedName("message")
    val message: String?
)
