/*
 * Suspend function object that builds a launch intent with the webview menu type and the given
 * URL, then starts it from the held activity for a result.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity
import kotlinx.coroutines.CoroutineScope

class WebViewLaunchCoroutine(
    private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val intent = ActivityLauncher11(activity).apply {
            putFlagJ(false)
            putMenuType(SubGnbType.WEBVIEW)
            putTextC(url)
        }.intent

        // The activity's result handling has to check for request code 200 to recognise this
        // launch.
        activity.startActivityForResult(intent, 200)
    }
}
