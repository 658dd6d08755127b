/*
 * Describes a login request that a web view serves from a URL built out of its query parameters,
 * then turns the returned activity result into a success, error or cancel callback. The same
 * fields are flattened for a Parcel: a presence flag, the parameter count and each parameter,
 * followed by five strings in declaration order, so reading back must use that exact order.
 */
package com.ixdatro.payco.login.model

import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult

import app.ui.AppSchemeLoginRequestCreator
import app.ui.KeySeed
import app.ui.LoginCallback
import app.ui.LoginUrlBuilder2
import app.ui.PaycoLoginIntentParser
import app.ui.StringDecoder

data class AppSchemeLoginRequest(
    val webViewQueryParameters: List<PaycoLoginQueryParameter>? = null,
    val serviceProviderCode: String = "",
    val clientId: String = "",
    val token: String = "",
    val langType: String = "",
    val mode: String = "",
) : LoginRequest {

    override val queryParameterList: List<PaycoLoginQueryParameter>?
        get() = webViewQueryParameters

    override val webViewLoadUrl: LoginWebViewLoadUrl
        get() = LoginWebViewLoadUrl(LoginUrlBuilder2.buildLoginUrl(queryParameterList), true)

    /**
     * Result code 49 reports success with a new LoginResult, and 51 reports an error carrying the
     * extra's message or an empty string when absent; any other code, such as -1 or 0, counts as a
     * cancel.
     */
    override fun handleResult(result: ActivityResult, callback: LoginCallback) {
        when (result.resultCode) {
            49 -> callback.onLoginSuccess(com.ixdatro.payco.login.model.LoginResult())
            51 -> {
                val extra = result.data
                val errorMessage = extra?.getStringExtra(
                    StringDecoder.decode("", (KeySeed.value() xor -0x65a6).toShort())
                )
                callback.onLoginError(errorMessage ?: "")
            }
            else -> callback.onCancel()
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 1 or 0 keeps null apart from an empty list: an empty list writes 1 then 0.
        if (webViewQueryParameters != null) {
            parcel.writeInt(1)
            parcel.writeInt(webViewQueryParameters.size)
            for (paycoLoginQueryParameter in webViewQueryParameters) {
                paycoLoginQueryParameter.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(serviceProviderCode)
        parcel.writeString(clientId)
        parcel.writeString(token)
        parcel.writeString(langType)
        parcel.writeString(mode)
    }

    /**
     * The companion also acts as the intent parser.
     */
    companion object : PaycoLoginIntentParser() {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeLoginRequest> = AppSchemeLoginRequestCreator()

        // the parser has no operation behind an opcode
        override fun dispatch(_opq: Int, vararg _args: Any?): Any? = null
    }
}
