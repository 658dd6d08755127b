/*
 * Coroutine body that opens url in a web view screen that can go back, with a slide transition,
 * then writes debug logs of the tag, the Uri builder and the url.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope

class WebViewLaunchAction(
    val activity: Activity,
    val url: String,
    val tag: String,
    val builder: Uri.Builder
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ActivityIntentBuilder(activity)
            .putMenuType(SubGnbType.WEBVIEW_CAN_GO_BACK)
            .setAnimationType(ActivityTransitions2.AnimationType.SLIDE)
            .putClearTop(false)
            .putSingleTop(false)
            .putUrl(url)
            .startActivity()

        Log2.d.print(
            "",
            "" + tag
        )
        // builder is only logged here; the launched screen gets its address from url alone.
        Log2.d.print(
            "",
            "" + builder
        )
        Log2.d.print(
            "",
            "" + url
        )
    }
}
