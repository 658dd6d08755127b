package app.ui

import kotlin.jvm.JvmStatic

object ViewCallbacksInitializer {
    @JvmStatic
    fun initialize() {
        CallbackRegistry().apply {
            messageHandler = BannerClickHandler5
            bannerHandler = LinkLauncher
            linkHandler = WebViewLauncher2
            clearHandlers()
        }
    }
}
