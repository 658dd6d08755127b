/*
 * Reward entry mapped by Gson, holding a title, text, an image URL and a link URL.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RewardItem(
    @SerializedName("title")
    val title : String,
    @SerializedName("text")
    val text : String,
    @SerializedName("imgUrlAos")
    val imgUrlAos : String,
    @SerializedName("urlAos")
    val urlAos :String
    ){

    companion object {
        /**
         * Shared constant with the value zero.
         */
        const val ZERO_INDEX = 0
    }
}
