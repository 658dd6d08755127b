/*
 * Holds one button's fields as Gson fills them by their SerializedName keys, keeping the raw
 * enable flag private behind a getter and a boolean check.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ButtonItem(
    @SerializedName("buttonEnableYn")
    private val buttonEnableYn: String? = null,
    @SerializedName("gaLabel")
    val gaLabel: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null
) {
    fun getButtonEnabledValue(): String? = buttonEnableYn

    fun isButtonEnabled(): Boolean {
        // A null flag always gives false, since the safe call yields null.
        return buttonEnableYn?.uppercase(Locale.ROOT) == ""
    }
}
