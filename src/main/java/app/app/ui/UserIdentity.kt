/*
 * Holds one user's identity details, read from or written to JSON through Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName key rather than the Kotlin property name, so a property can be
 * renamed without affecting parsing, while editing a key string changes which JSON field fills it.
 */
data class UserIdentity(
    @SerializedName("idNo") val idNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("maskedEmail") val maskedEmail: String,
    @SerializedName("maskedMobile") val maskedMobile: String,
    @SerializedName("name") val name: String,
    @SerializedName("genderCode") val genderCode: String,
    @SerializedName("birthdayMMdd") val birthday: String,
    @SerializedName("ageGroup") val ageGroup: String,
    @SerializedName("address") val address: Address2,
)
