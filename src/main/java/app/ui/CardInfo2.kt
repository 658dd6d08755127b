/*
 * Card record that Gson fills by each field's serialized name: masked number, image URL and
 * tmoneyYn.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CardInfo2(
    @SerializedName("maskingNumber") var maskingNumber: String = "",
    @SerializedName("imageUrl") var imageUrl: String = "",
    @SerializedName("tmoneyYn") var tmoneyYn: String = ""
)
