/*
 * Gson maps the JSON fields isSuccessful, resultCode and resultMessage onto this immutable result
 * holder.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MerchantResult(
    @SerializedName("isSuccessful") val isSuccessful: Boolean,
    @SerializedName("resultCode") val resultCode: Int,
    @SerializedName("resultMessage") val resultMessage: String
)
