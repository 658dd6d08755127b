package app.ui

import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationTargetException

class PaycoWebViewErrorLoader(
    val presenter: ScreenHost,
    val request: ProfileResponse,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes the request url, or the web view error message when there is none, to the presenter
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.showWebViewContent(
            request.url ?: run {
                val context = AppHolder.instance.context
                val messageId = ResourceIds2.string.paycoid_webview_error_msg
                // the error message is looked up reflectively
                val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                try {
                    method.isAccessible = true
                    method.invoke(context, messageId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as String)
    }
}
