/*
 * Holds one support ticket message as read from JSON with Gson, and binds each property to the
 * JSON key named in its SerializedName annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only attachments and contents are declared nullable, so a reply without those keys still parses;
 * every other property is typed non-null.
 */
data class TicketMessage(
    @SerializedName("attachments") val attachments: List<String>?,
    @SerializedName("categoryFullName") val categoryFullName: String,
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("content") val content: String,
    @SerializedName("contents") val contents: List<MessageDetail>?,
    @SerializedName("createdDateTime") val createdDateTime: String,
    @SerializedName("displayDate") val displayDate: String,
    @SerializedName("status") val status: String,
    @SerializedName("statusName") val statusName: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("ticketId") val ticketId: String,
    @SerializedName("updatedDateTime") val updatedDateTime: String
)
