/*
 * Holds two nullable strings that Gson fills from the JSON fields supportMethod and title, exposed
 * through read-only getters.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CancelPointInfo(
    @SerializedName("supportMethod")
    private val supportMethod: String?,
    @SerializedName("title")
    private val title: String?
) {

    fun getSupportMethodLabel(): String? {
        return supportMethod
    }

    fun getTitleLabel(): String? {
        return title
    }
}
