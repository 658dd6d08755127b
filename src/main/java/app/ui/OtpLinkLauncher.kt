/*
 * Holds two link handlers and two static entry points. Each entry point takes an activity, a URL
 * and a bundle, and each returns true. One starts the OTP request activity with an order id taken
 * from the URL. The other only sets a loading state.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.otp.request.OtpRequestActivity

object OtpLinkLauncher {

    @JvmField
    val deepLinkHandler: ActivityInterceptor = ActivityUrlHandler()
    @JvmField
    val fallbackLinkHandler: ActivityInterceptor = ExternalLinkOpener()

    @JvmStatic
    fun openOtpFromUri(
        activity: Activity,
        url: String?,
        data: Bundle?
    ): Boolean = with(activity) {
        // A missing query parameter falls back to an empty order id.
        val orderId = Uri.parse(url)?.getQueryParameter("") ?: ""

        startActivity(
            OtpRequestActivity.newIntent(
                this,
                orderId
            )
        )
        true
    }

    @JvmStatic
    fun openOtpFromLink(
        activity: Activity,
        url: String?,
        data: Bundle?
    ): Boolean = with(activity) {
        ActivityLauncher7.setLoadingState(this, true)
        true
    }
}
