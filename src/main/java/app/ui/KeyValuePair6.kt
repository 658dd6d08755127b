/*
 * Gson model mapping JSON "key" to title and "value" to nextUrl.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KeyValuePair6 (
    @field: SerializedName("key") val title : String?,
    @field: SerializedName("value") val nextUrl : String?
)
