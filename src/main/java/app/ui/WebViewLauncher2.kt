package app.ui

import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

object WebViewLauncher2 : Lambda<Unit>(3),
Function3<Context, String, String, Unit> {
    override fun invoke(p1: Context, p2: String, p3: String) {
        openFlow(
            p1, ActivityIntentBuilder(p1)
                .putMenuType(SubGnbType.WEBVIEW)
                .putTitle(p2)
                .putUrl(p3)
                .putFlagV(true)
                .putFlagW(false)
                .putFlagG(true)
                .putFlagH(false)
                .putFlagR(false)
                .putFlagT(false)
        )
    }
}
