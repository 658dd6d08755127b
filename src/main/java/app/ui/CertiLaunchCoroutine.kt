/*
 * Launches a webview screen for the stored url from the bridge activity when invoked, then applies
 * a slide-out exit transition.
 */
package app.ui

import com.milevo.payapp.api.base.handler.impl.FdsCddCertiBridgeActivity
import com.milevo.payapp.menu.gnb.SubGnbType

class CertiLaunchCoroutine(private val activity: FdsCddCertiBridgeActivity, private val url: String) {

    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        0x6F695004 -> {
            val intent = ActivityIntentBuilder(activity).putFlag(false).putMenuType(SubGnbType.WEBVIEW).putText(url).intent
            // The result is delivered to the bridge activity's onActivityResult with request code
            // 2001.
            activity.startActivityForResult(intent, 2001)
            ActivityTransitions.exitSlideOut(activity)
            Unit
        }
        else -> null    }

    operator fun invoke(): Any? = dispatch(0x6f695004)
}
