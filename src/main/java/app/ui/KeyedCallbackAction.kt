/*
 * Binds one item to a callback so it can later run without arguments.
 */
package app.ui

import kotlin.Unit

class KeyedCallbackAction(
    val callback: (ComposeItem) -> Unit,
    val item: ComposeItem,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
