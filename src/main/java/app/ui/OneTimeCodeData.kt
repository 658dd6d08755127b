/*
 * Gson maps the JSON field onetimeCode into oneTimeCode, which stays null when that field is
 * absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OneTimeCodeData(
    @SerializedName("onetimeCode")
    val oneTimeCode: String? = null
) : ApiResponse11()
