/*
 * Gson model holding one owner name from the familyMaskedOwnerName key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AuthDetail(
    @SerializedName("familyMaskedOwnerName")
    val familyMaskedOwnerName: String
)
