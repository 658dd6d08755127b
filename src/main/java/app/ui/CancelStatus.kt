/*
 * Holds a cancellation status that Gson fills from JSON, with each key mapped to the same-named
 * property.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CancelStatus(
    @SerializedName("state"           ) val state           : String,
    @SerializedName("cancelDate"      ) val cancelDate      : String,
    @SerializedName("cancelAmount"    ) val cancelAmount    : String,
    @SerializedName("cancelMethodList") val cancelMethodList: List<CardColorItem>
)
