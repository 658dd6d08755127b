/*
 * Confirms the held JsResult when invoked; a null result does nothing.
 */
package app.ui

import android.webkit.JsResult

class JsConfirmAction2(private val result: JsResult?) : () -> Unit {

    override fun invoke() {
        result?.confirm()
    }
}
