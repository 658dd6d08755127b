/*
 * Suspend function object that opens the web view menu for a URL. It builds an ActivityLauncher11
 * request with the WEBVIEW menu type, the QR animation, three false flags and the URL, then starts
 * the activity.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.gnb.SubGnbType
import kotlinx.coroutines.CoroutineScope

class OpenWebViewCoroutine(private val activity: Activity, private val url: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ActivityLauncher11(activity)
            .putMenuType(SubGnbType.WEBVIEW)
            .setAnimationType(AnimationType.QR)
            .putFlagJ(false)
            .putFlagI(false)
            .putTextC(url)
            .putBoxedFlag(false)
            .startActivity()
    }
}
