/*
 * Creates a CallbackRegistry and assigns its message, banner and link handlers. It then calls
 * clearHandlers on the same registry after all three assignments.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlin.jvm.JvmStatic
import kotlin.jvm.functions.Function2

object ViewCallbacksInitializer {
    @JvmStatic
    fun initialize() {
        CallbackRegistry().apply {
            messageHandler = LinkLauncher.INSTANCE
            bannerHandler = object : Function2<Context, FeatureBanner, Unit> {
                // Forwards the context and banner to BannerClickHandler5.openFeatureBanner.
                override fun invoke(context: Context, banner: FeatureBanner) = BannerClickHandler5.openFeatureBanner(context, banner)
            }
            linkHandler = WebViewLauncher2
            clearHandlers()
        }
    }
}
