/*
 * A no-argument callback whose matching branch first calls showPasswordLocked on the auth
 * presenter. It then turns path into a URL with the redirect handler's wrapUrl and loads that URL
 * into the WebView. Every other reduced id returns null.
 */
package app.ui

import android.webkit.WebView

/**
 * 경로를 리디렉션 URL로 변환해 WebView에 로드하는 콜백.
 * 로드 전에 [AuthController.showPasswordLocked]를 먼저 호출한다.
 */
class WebViewUrlLoader(
    val auth: FidoAuthPresenter2,
    val redirectHandler: PaycoRedirectHandler,
    val path: String,
    val webView: WebView,
) : () -> Unit {
    private fun refreshAndLoad(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> {
                // The lock is shown before the URL is built or loaded.
                auth.showPasswordLocked()
                val url = PaycoRedirectHandler.wrapUrl(redirectHandler, path)
                webView.loadUrl(url)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        refreshAndLoad(406952)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return refreshAndLoad(id, *args)
    }
}
