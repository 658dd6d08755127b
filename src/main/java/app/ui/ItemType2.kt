/*
 * Gson model whose clientList is read from the JSON key clientList.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ItemType2(
    @SerializedName("clientList")
    var clientList: List<MerchantInfo5>
)
