/*
 * Gson model holding one nullable flag per identity field, each filled from the JSON key of the
 * same name; keys absent from the JSON leave their flag null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class IdentityInfo(
    @SerializedName("realName") val realName: Boolean?,
    @SerializedName("gender") val gender: Boolean?,
    @SerializedName("nationalInfo") val nationalInfo: Boolean?,
    @SerializedName("birthDate") val birthDate: Boolean?,
    @SerializedName("ci") val ci: Boolean?
)
