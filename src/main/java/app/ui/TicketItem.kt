/*
 * Holds one ticket record parsed by Gson, with each property bound to its JSON key through
 * @SerializedName, so renaming a Kotlin property does not change which key it reads.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The date fields are kept as unparsed strings.
 */
data class TicketItem(
    @SerializedName("ticketId") val ticketId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("categoryFullName") val categoryFullName: String,
    @SerializedName("status") val status: String,
    @SerializedName("statusName") val statusName: String,
    @SerializedName("createdDateTime") val createdDateTime: String,
    @SerializedName("updatedDateTime") val updatedDateTime: String,
    @SerializedName("displayDate") val displayDate: String
)
