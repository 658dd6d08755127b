/*
 * Zero-argument callback that forwards SentinelKey2, cast to UiAction, to presenter.handle.
 */
package app.ui

import kotlin.Unit

class ClickActionInvoker(val presenter: MemberActionHandler) : () -> Unit {
    override fun invoke() {
        val action = SentinelKey2
        presenter.handle(action as UiAction?)
    }
}
