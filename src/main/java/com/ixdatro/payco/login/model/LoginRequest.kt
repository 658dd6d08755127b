/*
 * Lets any parcelable login request supply query parameters and a web view URL, and handle its own
 * activity result.
 */
package com.ixdatro.payco.login.model

import android.os.Parcelable

import androidx.activity.result.ActivityResult

import app.ui.LoginCallback

interface LoginRequest : Parcelable {
    val queryParameterList: List<PaycoLoginQueryParameter>?
    val webViewLoadUrl: LoginWebViewLoadUrl
    fun handleResult(result: ActivityResult, callback: LoginCallback)
}
