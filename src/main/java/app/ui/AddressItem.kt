/*
 * Holds one address as nullable strings mapped from JSON keys by Gson, and is Serializable so it
 * can be passed through Java serialization.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressItem(
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("addressDetail") var addressDetail: String? = null,
    @SerializedName("roadNameAddressCode") var roadNameAddressCode: String? = null,
    @SerializedName("roadNameAddressYn") var roadNameAddressYn: String? = null // String 타입
): Serializable
