/*
 * Holds one message as read from JSON by Gson, with each field bound to the key of the same name.
 * The three getters return the stored strings unchanged, with no parsing or formatting.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MessageDetail(
    @SerializedName("attachments")
    val attachments: List<Attachment> = emptyList(),
    @SerializedName("content")
    val content: String,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("displayDate")
    val displayDate: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeName")
    val typeName: String
) {
    fun getContentRaw(): String = content

    fun getDisplayDateText(): String = displayDate

    fun getTypeLabel(): String = typeName
}
