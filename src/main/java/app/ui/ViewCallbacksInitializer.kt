package app.ui

import kotlin.jvm.JvmStatic

object ViewCallbacksInitializer {
    @JvmStatic
    fun initialize() {
        CallbackRegistry().apply {
            messageHandler = { context, text -> LinkLauncher.INSTANCE.invoke(context, text) }
            bannerHandler = BannerClickHandler5::openFeatureBanner
            linkHandler = WebViewLauncher2
            clearHandlers()
        }
    }
}
