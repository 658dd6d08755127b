/*
 * A pair of strings that Gson maps from the JSON fields "key" and "value".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KeyValue2(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
