/*
 * Holds a merchant's name, image URL, terms group code, registration flag and code, each bound by
 * Gson to its named JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MerchantContact(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("biImageUrl")
    var biImageUrl: String = "",

    @SerializedName("termsGroupCode")
    var termsGroupCode: String = "",

    @SerializedName("isRegistered")
    var isRegistered: String = "",

    @SerializedName("code")
    var code: String = ""
)
