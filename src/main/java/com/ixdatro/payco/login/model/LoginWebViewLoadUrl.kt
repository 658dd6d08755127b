/*
 * Pairs a nullable URL with a flag, made Parcelable by @Parcelize.
 */
package com.ixdatro.payco.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginWebViewLoadUrl(
    val url: String?,
    val isAppScheme: Boolean,
) : Parcelable
