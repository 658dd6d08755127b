/*
 * Gson model of one inquiry ticket, with each JSON key fixed by SerializedName so that renaming a
 * property keeps the key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Both date-times are kept as unparsed strings.
 */
data class InquiryTicket(
    @SerializedName("attachments") val attachments: List<Attachment>,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("createdDateTime") val createdDateTime: String,
    @SerializedName("status") val status: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("ticketId") val ticketId: String,
    @SerializedName("updatedDateTime") val updatedDateTime: String
)
