/*
 * Empties the page state's current URL, then calls onClear only when it is non-null.
 */
package app.ui

import kotlin.Unit

class ClearSearchLambda(private val state: WebPageState, private val onClear: Function0<Unit>?) : Function0<Unit> {
    override fun invoke() {
        state.currentUrl.setValue("")
        onClear?.invoke()
    }
}
