/*
 * A Gson-mapped wrapper that pairs a required "header" with a nullable "data" payload of type T.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResponseEnvelope3<T>(
    @SerializedName(value = "header") var header: ApiResponse19,
    @SerializedName(value = "data") var data: T?
)
