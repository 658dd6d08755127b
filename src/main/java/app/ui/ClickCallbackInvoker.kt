/*
 * Turns a nullable ComposeItem callback into a no-argument click action bound to one item.
 */
package app.ui

internal class ClickCallbackInvoker(
    private val callback: ((ComposeItem) -> Unit)?,
    private val model: ComposeItem
) : Function0<Unit> {

    override fun invoke() {
        if (callback != null) callback(model)
    }
}
