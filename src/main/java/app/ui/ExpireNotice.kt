/*
 * Gson model of an expiry notice; each field is nullable, so a missing JSON key leaves it null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ExpireNotice(
    @SerializedName("expireInfo")
    val expireInfo: NotificationMessageConfig?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("messageIconUrl")
    val messageIconUrl: String?,

    @SerializedName("title")
    val title: String?,
) {
    companion object {
        const val DEFAULT_CODE = 0
    }
}
