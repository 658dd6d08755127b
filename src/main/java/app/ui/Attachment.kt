/*
 * Holds one attachment's metadata mapped from JSON by Gson, with each property read from the JSON
 * key of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only attachmentId is non-null; the other fields are optional, and size and createdDateTime stay
 * as unparsed strings.
 */
data class Attachment(
    @SerializedName("attachmentId") val attachmentId: String,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("createdDateTime") val createdDateTime: String? = null,
    @SerializedName("disposition") val disposition: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("downloadUrl") val downloadUrl: String? = null
)
