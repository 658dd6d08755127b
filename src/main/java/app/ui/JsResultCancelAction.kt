/*
 * Cancels a pending WebView JavaScript dialog result. A null result makes it a no-op.
 */
package app.ui

import android.webkit.JsResult

class JsResultCancelAction(
    val jsResult: JsResult?,
) : Function0<Unit> {
    override fun invoke() {
        jsResult?.cancel()
    }
}
