/*
 * Gson-mapped wrapper for a single phone string under the key phone.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("phone")
    val phone: String
)
