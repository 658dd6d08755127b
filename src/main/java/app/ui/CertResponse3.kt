/*
 * Holds a certificate reply that Gson fills by JSON key, and each field stays empty when its key
 * is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// Certificate response payload
class CertResponse3 : Serializable {
    @SerializedName("resultCode")
    var resultCode: String = ""
    @SerializedName("message")
    var message: String = ""
    @SerializedName("pkcs12")
    var pkcs12: String = ""
}
