/*
 * Holds a confirmation dialog's title and message, which Gson fills from the confirmTitle and
 * confirmMessage JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ConfirmDialogInfo2(
    @SerializedName("confirmTitle") val title: String?,
    @SerializedName("confirmMessage") val message: String?,
) {
    /**
     * Joins both fields with no separator, and a null field prints as "null", so title "A" with a
     * null message gives "Anull".
     */
    override fun toString(): String {
        return "$title$message"
    }
}
