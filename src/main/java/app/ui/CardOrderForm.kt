/*
 * Holds one card order's details as nullable strings, each mapped by Gson to a JSON key of the
 * same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so a whole form can travel through Java serialization; a JSON key that
 * is absent leaves its field null.
 */
data class CardOrderForm(
    @SerializedName("visaYn")
    val visaYn: String?,

    @SerializedName("tmoneyYn")
    val tmoneyYn: String?,

    @SerializedName("englishFirstName")
    val englishFirstName: String?,

    @SerializedName("englishLastName")
    val englishLastName: String?,

    @SerializedName("zipCode")
    val zipCode: String?,

    @SerializedName("roadNameAddressYn")
    val roadNameAddressYn: String?,

    @SerializedName("roadNameAddressCode")
    val roadNameAddressCode: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("addressDetail")
    val addressDetail: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("lettering")
    val lettering: String?
) : Serializable
