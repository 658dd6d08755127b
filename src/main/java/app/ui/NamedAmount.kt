package app.ui

import com.google.gson.annotations.SerializedName

/**
 * @param name {string} 항목 이름
 * @param amount {string} 금액
 */
data class NamedAmount(
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: String?,
)
