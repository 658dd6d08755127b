/*
 * Holds two Gson-serialized string fields, mutable so deserialization or callers can fill them.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KcpSessionInfo(
    @SerializedName("kcpResponseJsessionId")
    var kcpResponseJsessionId: String = "",
    @SerializedName("issueKey")
    var issueKey: String = "",
)
