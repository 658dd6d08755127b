/*
 * Gson model pairing an optional client id with an optional access token.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ClientToken(@SerializedName("client_id") val targetClientId: String?,
                       @SerializedName("access_token") val targetToken: String?)
