/*
 * Builds a new list of six web view URL handlers in a fixed order, giving the scheme handler the
 * host's default title; invoke simply delegates to dispatchInvoke.
 */
package app.ui

import kotlin.collections.listOf

class MenuItemsProvider(
    private val host: WebPageState
) : () -> List<WebViewUrlHandler?> {
    fun dispatchInvoke(): List<WebViewUrlHandler?> {
        return listOf<WebViewUrlHandler?>(
                IntentLauncherHandler(),
                UrlInterceptor(),
                SchemeUrlHandler(host.getDefaultTitle()),
                PaycoUrlInterceptor(),
                PageUrlInterceptor(),
                AppSchemeUrlHandler(),
            )
    }

    override fun invoke(): List<WebViewUrlHandler?> {
        return dispatchInvoke()
    }
}
