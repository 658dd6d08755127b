/*
 * Holds an authentication response read by Gson; any key missing from the JSON keeps its
 * empty-string or zero default.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AuthResult5 : Serializable {
    @SerializedName("resultCode")
    var resultCode = ""

    @SerializedName("message")
    var message = ""

    @SerializedName("validTime")
    var validTime: Long = 0
    @SerializedName("authCode")
    var authCode = ""
}
