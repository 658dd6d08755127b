/*
 * Carries attachment metadata that Gson maps from the JSON keys named like each property.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Size and createdDateTime are kept as raw strings, so any numeric or date handling is left to
 * callers.
 */
data class AttachmentInfo(
    @SerializedName("attachmentId")
    val attachmentId: String,
    
    @SerializedName("contentType")
    val contentType: String,
    
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    
    @SerializedName("disposition")
    val disposition: String,
    
    @SerializedName("fileName")
    val fileName: String,
    
    @SerializedName("size")
    val size: String
)
