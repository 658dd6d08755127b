/*
 * Holds one field definition read from JSON by Gson, with each property tied to its JSON key
 * through SerializedName.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills options and value, typed Any, with whatever the JSON holds, such as maps, lists,
 * strings or Doubles, so callers must check the type before using them.
 */
data class FieldItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("encrypt")
    val encrypt: Boolean,
    @SerializedName("fieldId")
    val fieldId: Int,
    @SerializedName("holdingText")
    val holdingText: Boolean,
    @SerializedName("length")
    val length: Int,
    @SerializedName("options")
    val options: Any,
    @SerializedName("placeholder")
    val placeholder: String,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Any
)
