/*
 * Opens a web view screen: given a Context and two strings, it builds an ActivityLauncher11 with
 * the WEBVIEW menu type, both strings and a fixed set of flags, then starts the activity.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

object WebViewLauncher2 : Lambda<Unit>(3),
Function3<Context, String, String, Unit> {
    /**
     * p2 goes to putTextD and p3 to putTextC, so callers must pass the strings in that order.
     */
    override fun invoke(p1: Context, p2: String, p3: String) {
        ActivityLauncher11(p1)
            .putMenuType(SubGnbType.WEBVIEW)
            .putTextD(p2)
            .putTextC(p3)
            .putFlagJ(true)
            .putFlagI(false)
            .putFlagB(true)
            .putFlagA(false)
            .putFlagG(false)
            .putFlagF(false)
            .startActivity()
    }
}
