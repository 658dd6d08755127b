/*
 * Handles a back press on the login web view: when the web client reports it can go back, it hides
 * the view through onVisibilityChanged(false); otherwise it finishes the activity.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BackPressHandler4(
    val activity: PaycoLoginWebViewActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val isInWebView = PaycoLoginWebViewActivity.getWebClient(activity).canGoBack

        if (isInWebView) {
            activity.onVisibilityChanged(false)
        } else {
            activity.finish()
        }
    }
}
