/*
 * Confirms the wrapped JavaScript dialog result when invoked, if present.
 */
package app.ui

import android.webkit.JsResult

class JsConfirmCallback2(private val result: JsResult?) : Function0<Unit> {
    override fun invoke() {
        result?.confirm()
    }
}
