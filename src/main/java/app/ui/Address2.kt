/*
 * Holds a postal address as three non-null strings, and Gson maps the JSON keys zipCode, address
 * and addressDetail onto them.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Address2(
    @SerializedName("zipCode") val zipCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("addressDetail") val addressDetail: String
)
